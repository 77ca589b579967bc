/*
 * Holds the mutation's response data as a map keyed by field name and pulls out the
 * createOrUpdateLineageNodeReplacementRule result.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateLineageNodeReplacementRuleMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateLineageNodeReplacementRule>> {

    private static final String OPERATION_NAME = "createOrUpdateLineageNodeReplacementRule";

    public CreateOrUpdateLineageNodeReplacementRuleMutationResponse() {
    }

    public CreateOrUpdateLineageNodeReplacementRule createOrUpdateLineageNodeReplacementRule() {
        Map<String, CreateOrUpdateLineageNodeReplacementRule> data = getData();
        // The lookup uses the fixed operation name, and null comes back when data is missing or
        // has no such entry.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

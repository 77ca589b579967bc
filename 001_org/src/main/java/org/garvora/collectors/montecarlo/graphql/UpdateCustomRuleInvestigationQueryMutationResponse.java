/*
 * Typed wrapper over the updateCustomRuleInvestigationQuery mutation result, whose data map is
 * keyed by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateCustomRuleInvestigationQueryMutationResponse extends GraphQLResult<Map<String, UpdateCustomRuleInvestigationQuery>> {


    private static final String OPERATION_NAME = "updateCustomRuleInvestigationQuery";

    public UpdateCustomRuleInvestigationQuery updateCustomRuleInvestigationQuery() {
        Map<String, UpdateCustomRuleInvestigationQuery> data = getData();
        // Returns null either when no data came back or when the map lacks the operation key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

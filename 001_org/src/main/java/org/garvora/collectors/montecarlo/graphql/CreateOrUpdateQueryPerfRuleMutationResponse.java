/*
 * Pulls the createOrUpdateQueryPerfRule result out of the response data map, giving null if there
 * is no data or no entry under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class CreateOrUpdateQueryPerfRuleMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateQueryPerfRule>> {

    private static final String OPERATION_NAME = "createOrUpdateQueryPerfRule";

    public CreateOrUpdateQueryPerfRule createOrUpdateQueryPerfRule() {
        Map<String, CreateOrUpdateQueryPerfRule> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

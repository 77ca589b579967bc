/*
 * Wraps the result of getMonteCarloConfigTemplateUpdateState. The data map is keyed by field name,
 * and the getter returns the entry under the operation name. It gives null when the data is absent
 * or has no such key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetMonteCarloConfigTemplateUpdateStateQueryResponse extends GraphQLResult<Map<String, MonteCarloConfigTemplateUpdateAsyncState>> {

    private static final String OPERATION_NAME = "getMonteCarloConfigTemplateUpdateState";

    public MonteCarloConfigTemplateUpdateAsyncState getMonteCarloConfigTemplateUpdateState() {
        Map<String, MonteCarloConfigTemplateUpdateAsyncState> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

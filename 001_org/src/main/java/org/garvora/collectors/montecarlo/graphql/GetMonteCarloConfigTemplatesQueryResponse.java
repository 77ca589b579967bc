/*
 * Wraps the result of getMonteCarloConfigTemplates and returns the connection stored under the
 * operation name. It gives null when there is no data or no matching key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetMonteCarloConfigTemplatesQueryResponse extends GraphQLResult<Map<String, MonteCarloConfigTemplateConnection>> {

    private static final String OPERATION_NAME = "getMonteCarloConfigTemplates";

    public MonteCarloConfigTemplateConnection getMonteCarloConfigTemplates() {
        Map<String, MonteCarloConfigTemplateConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

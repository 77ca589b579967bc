/*
 * Reads the list of generated custom rules from a GraphQL result keyed by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetGeneratedRulesQueryResponse extends GraphQLResult<Map<String, List<CustomRule>>> {

    private final static String OPERATION_NAME = "getGeneratedRules";

    public List<CustomRule> getGeneratedRules() {
        Map<String, List<CustomRule>> data = getData();
        // Returns null if the result has no data or no such key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

/*
 * Pulls the generateCollectorTemplate mutation result out of the response data map, where it is
 * keyed by the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GenerateCollectorTemplateMutationResponse extends GraphQLResult<Map<String, GenerateCollectorTemplate>> {

    private static final String OPERATION_NAME = "generateCollectorTemplate";

    @SuppressWarnings("unchecked")
    public GenerateCollectorTemplate generateCollectorTemplate() {
        Map<String, GenerateCollectorTemplate> data = getData();
        // Returns null both when the response has no data and when the map has no entry under that
        // name, as when the result is keyed by an alias.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

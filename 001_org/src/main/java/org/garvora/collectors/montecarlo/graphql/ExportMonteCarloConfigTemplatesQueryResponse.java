/*
 * Reads a GraphQL result whose data map is keyed by operation name. The accessor returns the
 * exportMonteCarloConfigTemplates entry, or null when data is null or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ExportMonteCarloConfigTemplatesQueryResponse extends
        GraphQLResult<Map<String, MonteCarloConfigTemplateExportResponse>> {

    private static final String OPERATION_NAME = "exportMonteCarloConfigTemplates";

    public MonteCarloConfigTemplateExportResponse exportMonteCarloConfigTemplates() {
        Map<String, MonteCarloConfigTemplateExportResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

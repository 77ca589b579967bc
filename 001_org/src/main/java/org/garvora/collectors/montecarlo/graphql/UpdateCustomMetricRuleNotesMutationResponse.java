/*
 * Typed wrapper over the updateCustomMetricRuleNotes mutation result, whose data map is keyed by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateCustomMetricRuleNotesMutationResponse extends GraphQLResult<Map<String, UpdateCustomMetricRuleNotes>> {


    private static final String OPERATION_NAME = "updateCustomMetricRuleNotes";

    public UpdateCustomMetricRuleNotes updateCustomMetricRuleNotes() {
        Map<String, UpdateCustomMetricRuleNotes> data = getData();
        // Yields null when the response had no data or when the map lacks that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

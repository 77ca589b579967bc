/*
 * Wraps the decoded result of the convertConfigTemplateToUiMonitors mutation, whose data map is
 * keyed by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ConvertConfigTemplateToUiMonitorsMutationResponse extends GraphQLResult<Map<String, ConvertConfigTemplateToUiMonitors>> {

    private static final String OPERATION_NAME = "convertConfigTemplateToUiMonitors";

    public ConvertConfigTemplateToUiMonitorsMutationResponse() {
    }

    public ConvertConfigTemplateToUiMonitors convertConfigTemplateToUiMonitors() {
        Map<String, ConvertConfigTemplateToUiMonitors> data = getData();
        // Returns null both when no data map was decoded and when the map has no entry under the
        // operation's key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

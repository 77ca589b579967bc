/*
 * Typed wrapper for the deleteServicenowIntegration response, whose data is a map keyed by
 * operation name; the accessor returns this operation's entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteServicenowIntegrationMutationResponse extends GraphQLResult<Map<String, DeleteServiceNowIntegration>> {

    private static final String OPERATION_NAME = "deleteServicenowIntegration";

    /**
     * Yields null when the response carried no data or when the deleteServicenowIntegration key is
     * absent.
     */
    public DeleteServiceNowIntegration deleteServicenowIntegration() { 
        Map<String, DeleteServiceNowIntegration> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

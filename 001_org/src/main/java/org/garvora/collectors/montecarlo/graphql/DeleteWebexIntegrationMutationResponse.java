/*
 * Typed wrapper for the deleteWebexIntegration response, whose data is a map keyed by operation
 * name; the accessor returns that operation's entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteWebexIntegrationMutationResponse extends GraphQLResult<Map<String, DeleteWebexIntegration>> {

    private static final String OPERATION_NAME = "deleteWebexIntegration";

    /**
     * Null comes back when the response had no data or when the map has no deleteWebexIntegration
     * key.
     */
    public DeleteWebexIntegration deleteWebexIntegration() { 
        Map<String, DeleteWebexIntegration> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

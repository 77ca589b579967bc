/*
 * Typed result of the Webex mutation. The accessor reads its field key from the data map and
 * yields null if no data came back.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateWebexIntegrationMutationResponse extends GraphQLResult<Map<String, CreateWebexIntegration>> {

    private static final String OPERATION_NAME = "createWebexIntegration";

    public CreateWebexIntegration createWebexIntegration() {
        Map<String, CreateWebexIntegration> data = getData();
        return data != null ? data.get("createWebexIntegration") : null;
    }

}

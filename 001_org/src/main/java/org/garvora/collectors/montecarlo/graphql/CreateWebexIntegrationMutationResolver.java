/*
 * Server-side contract for creating a Webex integration; only the token is annotated as required.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateWebexIntegrationMutationResolver  {

    
    CreateWebexIntegration createWebexIntegration(String name,@NotNull String token) throws Exception;

    }

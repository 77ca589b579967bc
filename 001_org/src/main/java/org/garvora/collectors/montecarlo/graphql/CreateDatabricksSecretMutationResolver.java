/*
 * Contract for resolving createDatabricksSecret; of its five arguments only databricksConfig
 * carries a NotNull constraint, and the call returns a CreateDatabricksSecret.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface CreateDatabricksSecretMutationResolver {

    
    CreateDatabricksSecret createDatabricksSecret(
                ConnectionTestOptions connectionOptions,
                @javax.validation.constraints.NotNull SparkDatabricksInput databricksConfig,
                String scopeName,
                String scopePrincipal,
                String secretName
            ) throws Exception;

}

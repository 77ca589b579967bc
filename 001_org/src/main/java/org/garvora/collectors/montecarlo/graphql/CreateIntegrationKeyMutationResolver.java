/*
 * Contract for resolving createIntegrationKey; description and scope are NotNull-constrained,
 * warehouseIds is not.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface CreateIntegrationKeyMutationResolver {

    
    CreateIntegrationKey createIntegrationKey(@javax.validation.constraints.NotNull String description, @javax.validation.constraints.NotNull IntegrationKeyScope scope, java.util.List<String> warehouseIds) throws Exception;

}

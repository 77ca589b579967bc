/*
 * Declares the contract for fetching one Resource from a uuid and a name, neither marked not-null.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetResourceQueryResolver {
    public Resource getResource(
            java.lang.String uuid,
            java.lang.String name
    ) throws Exception;
}

/*
 * Declares the contract for listing Resource objects; the method takes no arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetResourcesQueryResolver {
    public java.util.List<Resource> getResources(
    ) throws Exception;
}

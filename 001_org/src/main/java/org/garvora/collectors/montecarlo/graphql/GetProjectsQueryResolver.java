/*
 * Declares the resolver for getProjects, taking dwId, search and warehouseType and returning
 * Projects.
 */
package org.garvora.collectors.montecarlo.graphql;

@SuppressWarnings("unused")
public interface GetProjectsQueryResolver {
    Projects getProjects(String dwId, String search, String warehouseType) throws Exception;
}

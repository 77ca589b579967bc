/*
 * Declares one method that maps an integrationId to a list of BigQueryProject, and may throw any
 * Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

@SuppressWarnings("all")
public interface GetBqProjectsQueryResolver {

    List<BigQueryProject> getBqProjects(String integrationId) throws Exception;
}

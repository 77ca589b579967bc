/*
 * Resolver contract for listProjects: the warehouse id is required, while first and after are
 * optional.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ListProjectsQueryResolver {
    ListProjectsResponse listProjects(@NotNull String warehouseId, Integer first, String after) throws Exception;
}

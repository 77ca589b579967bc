/*
 * Declares dbtProjects, which takes a Connection plus paging arguments and returns a non-null
 * DbtProjectConnection.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ConnectionResolver {
    @NotNull
    DbtProjectConnection dbtProjects(Connection connection, Integer first, String after, String order, Integer limit, Integer offset) throws Exception;

}

/*
 * Declares one RCA lookup where mcon and dwId are annotated @NotNull and statusFilter is not.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetTableRcasQueryResolver {

    List<ExtendedRca> getTableRcas(@NotNull String mcon, @NotNull String dwId, String statusFilter) throws Exception;

}

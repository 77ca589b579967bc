/*
 * Declares the getDeltaLogs query; only mcon is marked @NotNull, so the paging and filter
 * arguments may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetDeltaLogsQueryResolver {

    DeltaLogConnection getDeltaLogs(@NotNull String mcon, String column, String cursor, Integer pageSize, String term) throws Exception;

}

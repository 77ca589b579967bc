/*
 * Declares getExternalSourcePathsSample, where fullTableId is marked @NotNull and limit may be
 * null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetExternalSourcePathsSampleQueryResolver {

    TableSourceSample getExternalSourcePathsSample(@NotNull String fullTableId, Integer limit) throws Exception;

}

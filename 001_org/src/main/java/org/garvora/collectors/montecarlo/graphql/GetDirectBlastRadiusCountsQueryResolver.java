/*
 * Declares the getDirectBlastRadiusCounts query; both mcon and lookbackRange are marked @NotNull
 * for bean validation.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetDirectBlastRadiusCountsQueryResolver {

    BlastRadiusCount getDirectBlastRadiusCounts(@NotNull String mcon, @NotNull LookbackRange lookbackRange) throws Exception;

}

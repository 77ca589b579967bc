/*
 * Declares one query method that takes three @NotNull strings and returns a
 * TimeAxisDeltaDetectionResult. It may throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DetectTimeAxisIntrinsicDeltaQueryResolver {

    public TimeAxisDeltaDetectionResult detectTimeAxisIntrinsicDelta(@NotNull String mcon, @NotNull String timeAxis, @NotNull String anchorEvent) throws Exception;

}

/*
 * Declares the getCustomVolumeDatapoints query. Its uuid and timeInterval are marked @NotNull,
 * while metricName and includeDatapoints may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetCustomVolumeDatapointsQueryResolver {

    GetCustomVolumeDatapointsResponse getCustomVolumeDatapoints(
            @NotNull String uuid,
            @NotNull String timeInterval,
            String metricName,
            Boolean includeDatapoints
    ) throws Exception;

}

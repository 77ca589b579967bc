/*
 * Declares the resolvers for the fields of ThresholdsData. Each one receives the parent
 * ThresholdsData as root, returns that field's value and may throw any Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface ThresholdsDataResolver  {

    FieldHealth fieldHealth(ThresholdsData root, String ignored, String namespace, String startTime, String endTime) throws Exception;

    List<DimensionTracking> dimensionTracking(ThresholdsData root, String ignored) throws Exception;

    Dynamic dynamic(ThresholdsData root, String ignored) throws Exception;
}

/*
 * Declares a no-argument resolver that returns thresholds data or throws.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetThresholdsQueryResolver {
    ThresholdsData getThresholds() throws Exception;
}

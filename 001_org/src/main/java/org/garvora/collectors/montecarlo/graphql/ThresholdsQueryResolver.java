/*
 * Declares the root resolver for the thresholds query, which returns a ThresholdsData or throws
 * any Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface ThresholdsQueryResolver {

    ThresholdsData thresholds() throws Exception;
}

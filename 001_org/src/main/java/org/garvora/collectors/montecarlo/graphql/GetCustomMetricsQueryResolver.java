/*
 * Declares the resolver contract for getCustomMetrics, which returns Metrics for an mcon and takes
 * optional before, after and first arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetCustomMetricsQueryResolver {

    Metrics getCustomMetrics(String mcon, String before, String after, Integer first)
          throws Exception;

}

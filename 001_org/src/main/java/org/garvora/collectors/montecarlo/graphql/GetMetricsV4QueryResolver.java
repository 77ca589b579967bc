/*
 * Declares getMetricsV4, which returns Metrics; @NotNull marks mcon, fullTableId and filter as
 * required.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("all")
public interface GetMetricsV4QueryResolver {
        Metrics getMetricsV4(@NotNull String mcon, @NotNull String fullTableId, String field, @NotNull MetricsFilter filter, Integer first) throws Exception;
    }

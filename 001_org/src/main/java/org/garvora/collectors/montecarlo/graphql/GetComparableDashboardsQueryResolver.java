/*
 * Declares the comparable dashboards query, with its single mcon marked @NotNull for bean
 * validation.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetComparableDashboardsQueryResolver {

    public List<ComparableDashboardType> getComparableDashboards(
        @NotNull String mcon
        ) throws Exception;
}

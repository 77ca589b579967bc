/*
 * Declares the contract for listing Report objects for an insightName marked not-null.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetReportsQueryResolver {
    public java.util.List<Report> getReports(
            @javax.validation.constraints.NotNull java.lang.String insightName
    ) throws Exception;
}

/*
 * Declares the contract for fetching a report URL from an insightName and reportName, both marked
 * not-null, and a nullable createdBefore string.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetReportUrlQueryResolver {
    public ResponseURL getReportUrl(
            @javax.validation.constraints.NotNull java.lang.String insightName,
            @javax.validation.constraints.NotNull java.lang.String reportName,
            java.lang.String createdBefore
    ) throws Exception;
}

/*
 * Declares the handler for getTableFieldsMonitorDetails: mcon and monitorId are required, and the
 * first, after, last, before and time-range arguments are optional.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetTableFieldsMonitorDetailsQueryResolver {
    TableFieldMonitorDetails getTableFieldsMonitorDetails(Integer first, String after, Integer last, String before, @NotNull String mcon, @NotNull String monitorId, String startTime, String endTime) throws Exception;
}

package org.garvora.collectors.montecarlo.graphql;

/**
 * Contract for getTableMonitorValidationStatuses. It takes the paging arguments first, after, last
 * and before.
 */
public interface GetTableMonitorValidationStatusesQueryResolver {

    /**
    * Get table monitors statuses backfill period
    */
    TableMonitorStatuses getTableMonitorValidationStatuses(Integer first, String after, Integer last, String before) throws Exception;

}

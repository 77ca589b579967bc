/*
 * Declares one resolver that returns a TableAnomaly's events connection from paging and time-range
 * arguments; it may throw any Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TableAnomalyResolver {
    
    @NotNull
    EventConnection events(TableAnomaly source, Integer first, String after, String timeField, Integer startTime, Integer endTime) throws Exception;
};

/*
 * Declares one resolver method that returns the runs connection of an AirflowTask from
 * paging-style arguments; @NotNull marks the result as required.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Airflow task
 */
public interface AirflowTaskResolver {
    @NotNull
    AirflowTaskRunConnection runs(AirflowTask airflowTask, Integer first, String after, String airflowInstanceId, Integer limit, Integer minDuration) throws Exception;
}

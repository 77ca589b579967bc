package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UploadAirflowDagResultMutationResolver {

    /**
     * Create Airflow Dag result.
     *
     * @param dagId                   The dag id generating the event.
     * @param endDate                 End date of the run.
     * @param env                     The environment within which the event occurs.
     * @param executionDate           The date for which the run is executing.
     * @param payload                 JSON-encoded payload representing the event.
     * @param reason                  The reason for the state of the airflow state.
     * @param resourceName            Name of the resource to be associated with the data of these warnings.
 Usually the data product table name.
     * @param runId                   The run id associated with the result.
     * @param startDate               Start date of the run.
     * @param state                   The state of the dag run
     * @param success                 Whether the result is a success or not.
     */
        UploadAirflowDagResult uploadAirflowDagResult(
    @NotNull  String dagId,
    @NotNull  String endDate,
    @NotNull  AirflowEnvInput env,
    @NotNull  String executionDate,
    @NotNull  String payload,
     String reason,
     String resourceName,
    @NotNull  String runId,
    @NotNull  String startDate,
    @NotNull  String state,
     boolean success) throws Exception;
}

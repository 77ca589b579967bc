/*
 * Declares the server-side contract for the uploadAirflowTaskResult mutation, with one parameter
 * per mutation argument.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UploadAirflowTaskResultMutationResolver {

    public UploadAirflowTaskResult uploadAirflowTaskResult(int attemptNumber,@NotNull String dagId,Double duration,@NotNull String endDate,@NotNull AirflowEnvInput env,String exceptionMessage,@NotNull String executionDate,String logUrl,String nextRetryDate,@NotNull String payload,String resourceName,@NotNull String runId,@NotNull String startDate,@NotNull String state,boolean success,@NotNull String taskId) throws Exception ;


}

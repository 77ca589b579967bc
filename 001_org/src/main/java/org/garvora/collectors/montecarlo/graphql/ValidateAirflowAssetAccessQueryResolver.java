package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface ValidateAirflowAssetAccessQueryResolver {

    /**
     * Validate access to Airflow
     *
     * @param validationNames names of validations
     * @param dagId DAG id
     * @param etlContainerUuid ETL container id
     *
     * @return an instance of ValidateDataAssetAccessResponse
     * @throws Exception in case of errors
     */
    ValidateDataAssetAccessResponse validateAirflowAssetAccess(List<String> validationNames, @NotNull String dagId, @NotNull String etlContainerUuid) throws Exception;

}

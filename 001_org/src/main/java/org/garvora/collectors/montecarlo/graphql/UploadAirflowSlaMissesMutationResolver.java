package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UploadAirflowSlaMissesMutationResolver {

    /**
     * Create Airflow Sla Misses.
     *
     * @param dagId                   The dag id generating the last sla miss.
     * @param env                     The environment within which the events occur.
     * @param payload                 JSON-encoded payload representing sla misses.
     * @param resourceName            Name of the resource to be associated with the data of these warnings.
 Usually the data product table name.
     */
        UploadAirflowSlaMisses uploadAirflowSlaMisses(
    @NotNull  String dagId,
    @NotNull  AirflowEnvInput env,
    @NotNull  String payload,
     String resourceName) throws Exception;
}

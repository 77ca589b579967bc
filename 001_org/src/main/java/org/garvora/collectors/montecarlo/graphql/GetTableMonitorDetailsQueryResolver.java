package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetTableMonitorDetailsQueryResolver {

    /**
    * Get a list of monitors by table and monitor type
    */
    List<TableMonitorDetail> getTableMonitorDetails(@NotNull String mcon, @NotNull TableMonitorType monitorType, @NotNull String monitorUuid, String cursor) throws Exception;

}

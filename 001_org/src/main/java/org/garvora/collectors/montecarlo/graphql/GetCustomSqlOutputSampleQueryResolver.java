/*
 * Declares one query that resolves a custom SQL output sample from a custom monitor uuid and an
 * output uuid, both marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetCustomSqlOutputSampleQueryResolver {

    CustomSQLOutputSample getCustomSqlOutputSample(@NotNull String customMonitorUuid, @NotNull String outputUuid) throws Exception;

}

/*
 * Declares the resolver contract for getCustomFreshnessDatapoints, with ruleUuid and warehouseUuid
 * marked @NotNull while startTime and limited may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetCustomFreshnessDatapointsQueryResolver {

    GetCustomFreshnessDatapointsResponse getCustomFreshnessDatapoints(@NotNull String ruleUuid, @NotNull String warehouseUuid, String startTime, Boolean limited)
          throws Exception;

}

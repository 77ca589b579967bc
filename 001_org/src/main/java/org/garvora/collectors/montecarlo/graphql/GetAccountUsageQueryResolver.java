/*
 * Contract for resolving usage objects, optionally bounded by start and end time strings.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetAccountUsageQueryResolver {
    List<AccountUsageObject> getAccountUsage(String startTime, String endTime) throws Exception;
}

/*
 * Declares the resolver for user-defined monitors, taking type filters and the paging arguments
 * after, before, first and last.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetAllUserDefinedMonitorsQueryResolver {

    UserDefinedMonitorConnection getAllUserDefinedMonitors(List<String> types,
            String after, String before, Integer first, Integer last) throws Exception;

}

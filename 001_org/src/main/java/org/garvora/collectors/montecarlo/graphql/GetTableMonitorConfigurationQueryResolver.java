/*
 * Declares one lookup of a TableMonitorConfiguration by mcon, which may throw.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetTableMonitorConfigurationQueryResolver {

    TableMonitorConfiguration getTableMonitorConfiguration(String mcon) throws Exception;

}

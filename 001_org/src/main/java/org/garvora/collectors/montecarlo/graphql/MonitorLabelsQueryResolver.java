/*
 * Declares the resolver for the deprecated, argument-free monitorLabels query.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface MonitorLabelsQueryResolver {

    @Deprecated
    List<MonitorLabel> monitorLabels() throws Exception;

}

/*
 * Declares the handler for updateMonitorLabels; the labels list, monitorType and monitorUuid are
 * all marked NotNull for Bean Validation.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface UpdateMonitorLabelsMutationResolver {

    /**
     * Update labels on a monitor
     */
    UpdateMonitorLabels updateMonitorLabels(@javax.validation.constraints.NotNull List<String> labels, @javax.validation.constraints.NotNull String monitorType, @javax.validation.constraints.NotNull String monitorUuid) throws Exception;
}

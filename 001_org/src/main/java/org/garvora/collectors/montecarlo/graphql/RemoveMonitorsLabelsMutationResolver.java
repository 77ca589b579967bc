/*
 * Contract for resolving the removeMonitorsLabels mutation, which takes non-null lists of monitor
 * ids and labels.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface RemoveMonitorsLabelsMutationResolver {
    RemoveMonitorsLabels removeMonitorsLabels(@NotNull List<String> monitorIds, @NotNull List<String> labels) throws Exception;
        
}

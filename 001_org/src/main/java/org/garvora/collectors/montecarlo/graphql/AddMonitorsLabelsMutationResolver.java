/*
 * Contract for resolving the addMonitorsLabels mutation, which takes a list of monitor IDs and a
 * list of labels, both marked not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Mutation resolver interface for type 'Mutation'
 */
public interface AddMonitorsLabelsMutationResolver {
    AddMonitorsLabels addMonitorsLabels(@NotNull List<String> monitorIds, @NotNull List<String> labels) throws Exception;

}

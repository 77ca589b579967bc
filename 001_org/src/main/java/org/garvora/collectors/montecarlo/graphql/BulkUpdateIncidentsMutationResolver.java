/*
 * Contract for resolving the bulkUpdateIncidents mutation from non-null values and a non-null list
 * of strings.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface BulkUpdateIncidentsMutationResolver {

    BulkUpdateIncidents bulkUpdateIncidents(@NotNull BulkUpdateIncidentsValues values, @NotNull List<String> input) throws Exception;

}

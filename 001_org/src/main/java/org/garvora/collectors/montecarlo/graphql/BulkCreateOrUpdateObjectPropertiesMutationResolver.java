/*
 * Declares one operation that takes a non-null list of InputObjectProperty values and returns a
 * BulkCreateOrUpdateObjectProperties result. It may throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Bulk create or update object custom properties.
 */
public interface BulkCreateOrUpdateObjectPropertiesMutationResolver {

    BulkCreateOrUpdateObjectProperties bulkCreateOrUpdateObjectProperties(@NotNull List<InputObjectProperty> objectProperties) throws Exception;
}

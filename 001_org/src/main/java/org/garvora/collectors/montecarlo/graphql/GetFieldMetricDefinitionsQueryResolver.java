/*
 * Declares getFieldMetricDefinitions, where only fullTableId is marked @NotNull; fields and type
 * may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetFieldMetricDefinitionsQueryResolver {

    List<FieldMetricDefinition> getFieldMetricDefinitions(@NotNull String fullTableId, List<String> fields, FieldType type) throws Exception;

}

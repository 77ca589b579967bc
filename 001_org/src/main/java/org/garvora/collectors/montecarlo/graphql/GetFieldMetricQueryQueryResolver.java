/*
 * Contract that resolves a field metric query from a required metric input and may throw.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetFieldMetricQueryQueryResolver {

    FieldMetricQuery getFieldMetricQuery(@NotNull FieldMetricInput metricInput) throws Exception;

}

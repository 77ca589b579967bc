/*
 * Resolver contract for running a custom field metric query. Four of its arguments are marked
 * @NotNull; whereCondition is not.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface RunCustomFieldMetricQueryQueryResolver {

    SQLResponse runCustomFieldMetricQuery(@NotNull String dwId, @NotNull String sqlExpression, @NotNull String tableMcon, @NotNull String fieldName, String whereCondition) throws Exception;

}

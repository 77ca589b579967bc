/*
 * Declares the server-side contract for the createOrUpdateCustomFieldMetric mutation, with each
 * input argument as its own parameter.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface CreateOrUpdateCustomFieldMetricMutationResolver {

    CreateOrUpdateCustomFieldMetric createOrUpdateCustomFieldMetric(@NotNull FieldMetricCategory category, @NotNull String description, boolean isPercentage, @NotNull String name, @NotNull String sqlExpression, @NotNull List<MainFieldType> supportedFieldTypes, String uuid) throws Exception;
}

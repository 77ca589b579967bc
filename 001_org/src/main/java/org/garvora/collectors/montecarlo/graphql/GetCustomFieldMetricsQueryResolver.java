/*
 * Declares the resolver contract for getCustomFieldMetrics: one method that takes the query's
 * twelve arguments, none marked @NotNull, returns a CustomFieldMetricConnection and may throw any
 * exception.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetCustomFieldMetricsQueryResolver {

    CustomFieldMetricConnection getCustomFieldMetrics(MainFieldType fieldTypeFilter, Integer offset, String before, String after, Integer first, Integer last, String uuid, String name, String description, String sqlExpression, Boolean isPercentage, CustomFieldMetricModelCategory category)
          throws Exception;

}

/*
 * Declares the contract for resolving a query template from a queryTemplateId marked not-null,
 * plus a nullable warehouseUuid and a list of variable values.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetQueryTemplateQueryResolver {
    public QueryTemplateOutput getQueryTemplate(
            @javax.validation.constraints.NotNull java.lang.String queryTemplateId,
            java.lang.String warehouseUuid,
            java.util.List<QueryTemplateVariableValueInput> variableValues
    ) throws Exception;
}

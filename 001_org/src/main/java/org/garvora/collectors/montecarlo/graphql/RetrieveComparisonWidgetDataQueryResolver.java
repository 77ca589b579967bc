package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Generated mapping for GraphQL type "Query.retrieveComparisonWidgetData" defined as Java interface
 */
public interface RetrieveComparisonWidgetDataQueryResolver {

    /**
     * dataRequest must be non-null. The return value is not annotated and may be null.
     */
    DataResponseType retrieveComparisonWidgetData(@NotNull RetrieveComparisonWidgetDataRequestInput dataRequest) throws Exception;
}

/*
 * Resolver contract that turns a widget-data request input into a DataResponseType.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface RetrieveWidgetDataQueryResolver {

    DataResponseType retrieveWidgetData(@NotNull RetrieveWidgetDataRequestInput input) throws Exception;

}

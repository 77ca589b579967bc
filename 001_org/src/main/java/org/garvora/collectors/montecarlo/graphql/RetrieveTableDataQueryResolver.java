/*
 * Resolver contract that turns a table-data request input into a DataResponseType.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface RetrieveTableDataQueryResolver {

    DataResponseType retrieveTableData(@NotNull RetrieveTableDataRequestInput input) throws Exception;

}

/*
 * Contract for the getTablesForSql query, where dwId and sqlQuery carry @NotNull but the two time
 * bounds do not.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetTablesForSqlQueryResolver {
    List<SqlQueryTable> getTablesForSql(@NotNull String dwId, @NotNull String sqlQuery, String startTime, String endTime) throws Exception;

}

/*
 * Contract for serving getQueryLogHashesThatAffectTheseTables with nine filter and paging
 * arguments, none of them marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

@SuppressWarnings("unused")
public interface GetQueryLogHashesThatAffectTheseTablesQueryResolver {
    List<QueryLogHashes> getQueryLogHashesThatAffectTheseTables(String dwId, List<String> fullTableIds, List<String> mcons, Integer limit, Integer offset, String startTime, String endTime, List<String> users, Integer queryCharacters) throws Exception;
}

/*
 * Extracts the getQueryLogHashesThatAffectTheseTables list of query log hashes from a GraphQL
 * result's data map, which is keyed by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class GetQueryLogHashesThatAffectTheseTablesQueryResponse extends GraphQLResult<Map<String, List<QueryLogHashes>>> {

    private static final String OPERATION_NAME = "getQueryLogHashesThatAffectTheseTables";

    public List<QueryLogHashes> getQueryLogHashesThatAffectTheseTables() {
        Map<String, List<QueryLogHashes>> data = getData();
        // Null if the data map is missing or has no entry under that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

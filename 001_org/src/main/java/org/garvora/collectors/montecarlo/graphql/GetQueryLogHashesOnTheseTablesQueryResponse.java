/*
 * Reads the getQueryLogHashesOnTheseTables entry from a GraphQL result's data map and returns it
 * as a list of query log hashes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class GetQueryLogHashesOnTheseTablesQueryResponse extends GraphQLResult<Map<String, List<QueryLogHashes>>> {

    private static final String OPERATION_NAME = "getQueryLogHashesOnTheseTables";

    public List<QueryLogHashes> getQueryLogHashesOnTheseTables() {
        Map<String, List<QueryLogHashes>> data = getData();
        // Returns null when the response had no data or did not include that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

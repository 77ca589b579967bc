/*
 * Typed result of getQueryByQueryHash; the accessor reads the list under the operation name and
 * yields null when data is missing or lacks that entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetQueryByQueryHashQueryResponse extends GraphQLResult<Map<String, List<QueryDataObject>>> {

    private final static String OPERATION_NAME = "getQueryByQueryHash";

    public List<QueryDataObject> getQueryByQueryHash() {
        Map<String, List<QueryDataObject>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

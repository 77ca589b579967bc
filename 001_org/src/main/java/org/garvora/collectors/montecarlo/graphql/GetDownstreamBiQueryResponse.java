/*
 * Pulls the DownstreamBI list from the response data under "getDownstreamBi". Null comes back both
 * when data is missing and when the key is absent, as distinct from an empty list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetDownstreamBiQueryResponse extends GraphQLResult<Map<String, List<DownstreamBI>>> {

    private static final String OPERATION_NAME = "getDownstreamBi";

    public GetDownstreamBiQueryResponse() {
    }

    public List<DownstreamBI> getDownstreamBi() {
        Map<String, List<DownstreamBI>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

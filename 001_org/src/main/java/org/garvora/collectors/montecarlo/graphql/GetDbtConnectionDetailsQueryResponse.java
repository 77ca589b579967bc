/*
 * Wraps the result of a getDbtConnectionDetails query and returns the DbtConnectionDetails found
 * under that key in the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetDbtConnectionDetailsQueryResponse extends GraphQLResult<Map<String, DbtConnectionDetails>> {

    private static final String OPERATION_NAME = "getDbtConnectionDetails";

    public DbtConnectionDetails getDbtConnectionDetails() {
        Map<String, DbtConnectionDetails> data = getData();
        // Yields null if data is absent or lacks the key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

/*
 * Exposes the getTokenMetadata list from the response data, looked up by the fixed operation name.
 * It returns null when data is absent or does not hold that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetTokenMetadataQueryResponse extends GraphQLResult<Map<String, List<TokenMetadata>>> {

    private static final String OPERATION_NAME = "getTokenMetadata";

    public List<TokenMetadata> getTokenMetadata() {
        Map<String, List<TokenMetadata>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

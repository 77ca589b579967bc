package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * GetParsedQuery response implementation
 */
public class GetParsedQueryQueryResponse extends GraphQLResult<Map<String, ParsedQueryResult>> {

    /**
     * Must match the key under data; a request with a custom alias is keyed by that alias.
     */
    private static final String OPERATION_NAME = "getParsedQuery";

    /**
     * Gets result <T> with type {@link ParsedQueryResult } by the operation name: getParsedQuery
     *
     * @return result <T> with type {@link ParsedQueryResult } by the operation name: getParsedQuery
     */
    public ParsedQueryResult getParsedQuery() {
        Map<String, ParsedQueryResult> data = getData();
        // Null when there is no data or the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

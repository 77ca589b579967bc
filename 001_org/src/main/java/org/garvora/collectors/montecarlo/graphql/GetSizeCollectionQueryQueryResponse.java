/*
 * Wraps a GraphQL result whose data maps getSizeCollectionQuery to a SizeCollectionQuery; the
 * getter returns that entry, or null without data or key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetSizeCollectionQueryQueryResponse extends GraphQLResult<Map<String, SizeCollectionQuery>> {
    public SizeCollectionQuery getSizeCollectionQuery() {
        Map<String, SizeCollectionQuery> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

    private static final String OPERATION_NAME = "getSizeCollectionQuery";
}

/*
 * Extracts the field query from a GraphQL result by looking it up under the operation's name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetFieldQueryQueryResponse extends GraphQLResult<Map<String, FieldQuery>> {

    private final static String OPERATION_NAME = "getFieldQuery";

    public FieldQuery getFieldQuery() {
        Map<String, FieldQuery> data = getData();
        // A response without data returns null rather than failing.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

/*
 * Wraps a GraphQL result of WildcardTemplates values keyed by response name and returns the
 * getWildcardTemplates entry, or null if data or the key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetWildcardTemplatesQueryResponse extends GraphQLResult<Map<String, WildcardTemplates>> {

    private static final String OPERATION_NAME = "getWildcardTemplates";

    public GetWildcardTemplatesQueryResponse() {
    }

    public WildcardTemplates getWildcardTemplates() {
        Map<String, WildcardTemplates> data = getData();
        return (data != null) ? data.get(OPERATION_NAME) : null;
    }

}

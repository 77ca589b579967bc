/*
 * Pulls the QueryTemplateOutput stored under the getQueryTemplate key out of a GraphQL result's
 * data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetQueryTemplateQueryResponse extends GraphQLResult<Map<String, QueryTemplateOutput>> {

    private static final String OPERATION_NAME = "getQueryTemplate";

    public QueryTemplateOutput getQueryTemplate() {
        Map<String, QueryTemplateOutput> data = getData();
        // Returns null when the result carries no data or lacks the key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

/*
 * Wraps a GraphQL result whose data map is keyed by operation name; setWildcardTemplates() returns
 * the "setWildcardTemplates" entry, or null when the response carried no data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SetWildcardTemplatesMutationResponse extends GraphQLResult<Map<String, SetWildcardTemplates>> {

    private static final String OPERATION_NAME = "setWildcardTemplates";

    public SetWildcardTemplatesMutationResponse() {
    }

    public SetWildcardTemplates setWildcardTemplates() {
        Map<String, SetWildcardTemplates> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

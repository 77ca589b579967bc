/*
 * Typed GraphQL result whose data map is keyed by operation name; the accessor reads the entry
 * under "disableQueryLogEvents".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DisableQueryLogEventsMutationResponse extends GraphQLResult<Map<String, DisableQueryLogEvents>> {

    private static final String OPERATION_NAME = "disableQueryLogEvents";

    public DisableQueryLogEvents disableQueryLogEvents() {
        Map<String, DisableQueryLogEvents> data = getData();
        // Null when the response had no data or no entry under that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

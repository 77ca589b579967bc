/*
 * Typed GraphQL result whose data map is keyed by operation name; the accessor reads the entry
 * under "disableMetadataEvents".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DisableMetadataEventsMutationResponse extends GraphQLResult<Map<String, DisableMetadataEvents>> {

    private static final String OPERATION_NAME = "disableMetadataEvents";

    public DisableMetadataEvents disableMetadataEvents() {
        Map<String, DisableMetadataEvents> data = getData();
        // Null when the response had no data or no entry under that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

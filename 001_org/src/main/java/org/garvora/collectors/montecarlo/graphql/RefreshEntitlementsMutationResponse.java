/*
 * Reads the refreshEntitlements result out of a GraphQL reply whose data map is keyed by the
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class RefreshEntitlementsMutationResponse extends GraphQLResult<Map<String, RefreshEntitlements>> {
    private static final String OPERATION_NAME = "refreshEntitlements";

    public RefreshEntitlements refreshEntitlements() {
        Map<String, RefreshEntitlements> data = getData();
        // Returns null when the reply has no data or no entry for that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

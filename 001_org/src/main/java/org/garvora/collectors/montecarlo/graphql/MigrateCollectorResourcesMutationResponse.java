/*
 * Reads the migrateCollectorResources result out of a GraphQL response whose data maps result keys
 * to result objects.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class MigrateCollectorResourcesMutationResponse extends GraphQLResult<Map<String, MigrateCollectorResources>> {
    private static final String OPERATION_NAME = "migrateCollectorResources";

    public MigrateCollectorResourcesMutationResponse() {
    }

    public MigrateCollectorResources migrateCollectorResources() {
        // Returns null when the response has no data, as with an error-only response, or when the
        // key is absent.
        Map<String, MigrateCollectorResources> data = (Map)this.getData();
        return data != null ? (MigrateCollectorResources)data.get("migrateCollectorResources") : null;
    }
}

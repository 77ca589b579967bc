/*
 * Pulls the migrateToNotificationsV2 result out of a GraphQL response's data map. It returns null
 * when data is missing or the key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class MigrateToNotificationsV2MutationResponse extends GraphQLResult<Map<String, MigrateToNotificationsV2>> {
    private static final String OPERATION_NAME = "migrateToNotificationsV2";

    public MigrateToNotificationsV2MutationResponse() {
    }

    public MigrateToNotificationsV2 migrateToNotificationsV2() {
        Map<String, MigrateToNotificationsV2> data = (Map)this.getData();
        return data != null ? (MigrateToNotificationsV2)data.get("migrateToNotificationsV2") : null;
    }
}

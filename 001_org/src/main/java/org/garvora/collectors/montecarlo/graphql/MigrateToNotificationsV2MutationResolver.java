/*
 * Declares the server-side handler for the migrateToNotificationsV2 mutation, which takes one
 * boolean flag.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface MigrateToNotificationsV2MutationResolver {
    MigrateToNotificationsV2 migrateToNotificationsV2(boolean initialRun_panic) throws Exception;
}

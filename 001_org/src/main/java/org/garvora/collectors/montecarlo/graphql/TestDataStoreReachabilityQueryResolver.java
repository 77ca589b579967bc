/*
 * Declares the handler contract for the testDataStoreReachability query, keyed by a required
 * data-store name.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestDataStoreReachabilityQueryResolver {

    TestCredentialsV2Response testDataStoreReachability(@NotNull String dataStore) throws Exception;
}

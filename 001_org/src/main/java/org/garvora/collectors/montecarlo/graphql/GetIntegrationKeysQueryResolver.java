/*
 * Declares a lookup of IntegrationKeyMetadata entries by type and id, neither marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetIntegrationKeysQueryResolver {

    List<IntegrationKeyMetadata> getIntegrationKeys(String type, String id) throws Exception;

}

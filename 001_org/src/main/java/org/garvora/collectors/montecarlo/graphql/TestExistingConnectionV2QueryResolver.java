/*
 * Declares the testExistingConnectionV2 query. Both connectionId and connectionType are marked
 * @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestExistingConnectionV2QueryResolver {

    TestCredentialsV2Response testExistingConnectionV2(@NotNull String connectionId, @NotNull String connectionType) throws Exception;
}

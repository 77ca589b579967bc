/*
 * Declares one query returning a list of UserSettings for the envUuids list, which is annotated
 * @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetUserSettingsQueryResolver {

    List<UserSettings> getUserSettings(@NotNull List<String> envUuids) throws Exception;

}

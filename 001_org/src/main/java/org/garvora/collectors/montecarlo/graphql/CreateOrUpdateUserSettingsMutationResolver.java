/*
 * Contract for a handler taking comment, a non-null settings value and settingsParams, returning
 * CreateOrUpdateUserSettings or throwing.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateUserSettingsMutationResolver {

    public CreateOrUpdateUserSettings createOrUpdateUserSettings(String comment, @NotNull String settings, String settingsParams) throws java.lang.Exception;
}

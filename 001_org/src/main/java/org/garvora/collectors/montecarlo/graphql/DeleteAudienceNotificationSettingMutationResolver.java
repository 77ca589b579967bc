/*
 * Declares the deleteAudienceNotificationSetting mutation handler. The @NotNull annotation covers
 * the ids list but not its elements.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface DeleteAudienceNotificationSettingMutationResolver {

    DeleteAudienceNotificationSetting deleteAudienceNotificationSetting(
        @NotNull List<String> ids) throws Exception;

}

/*
 * Declares one method that takes a @NotNull label, a monitorUuids list and a uuid, and returns
 * CreateOrUpdateMonitorLabel.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateMonitorLabelMutationResolver {

    CreateOrUpdateMonitorLabel createOrUpdateMonitorLabel(@NotNull String label, List<String> monitorUuids, String uuid) throws Exception;

}

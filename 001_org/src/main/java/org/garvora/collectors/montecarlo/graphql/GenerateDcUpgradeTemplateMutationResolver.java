/*
 * Declares the handler for generateDcUpgradeTemplate, which takes one required dcId and returns
 * the upgrade template result.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GenerateDcUpgradeTemplateMutationResolver {

    GenerateDcUpgradeTemplate generateDcUpgradeTemplate(@NotNull String dcId) throws Exception;
}

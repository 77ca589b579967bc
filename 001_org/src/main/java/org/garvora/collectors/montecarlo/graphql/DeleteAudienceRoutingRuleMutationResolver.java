/*
 * Declares the deleteAudienceRoutingRule mutation handler. Only the ids list itself must be
 * non-null, not each element.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface DeleteAudienceRoutingRuleMutationResolver {

    DeleteAudienceRoutingRule deleteAudienceRoutingRule(
        @NotNull List<String> ids) throws Exception;

}

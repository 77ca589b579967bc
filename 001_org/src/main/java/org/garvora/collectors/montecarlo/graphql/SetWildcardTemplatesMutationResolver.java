/*
 * Contract for resolving the setWildcardTemplates mutation from a dcId and a non-null list of
 * template inputs.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface SetWildcardTemplatesMutationResolver {

    SetWildcardTemplates setWildcardTemplates(@NotNull String dcId, @NotNull List<WildcardTemplateInput> templates) throws Exception;
}

/*
 * Resolver contract for replacing a custom rule's investigation query; ruleUuid and
 * investigationQuery are both marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateCustomRuleInvestigationQueryMutationResolver {


    UpdateCustomRuleInvestigationQuery updateCustomRuleInvestigationQuery(
            @NotNull String ruleUuid,
            @NotNull String investigationQuery)
            throws Exception;

}

package org.garvora.collectors.montecarlo.graphql;

/**
 * Mutation resolver for {@link TriggerCustomRuleMutationRequest}
 */
public interface TriggerCustomRuleMutationResolver {

    /**
     * @return {@link TriggerCustomRule}
     */
    TriggerCustomRule triggerCustomRule(String customSqlContains, String descriptionContains, String ruleId) throws Exception;


}

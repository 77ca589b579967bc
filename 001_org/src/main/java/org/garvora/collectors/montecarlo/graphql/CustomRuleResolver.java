/*
 * Declares resolvers for two paged fields of a CustomRule; each takes the parent rule plus cursor
 * or page arguments and returns a connection.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CustomRuleResolver {

    @NotNull
    CustomRuleConnection generatedRules(CustomRule parent, Integer first, String after, String search, Integer page, Integer pageSize, CustomRuleModelRuleType ruleType, String sort) throws Exception;

    @NotNull
    CustomRuleQueryConnection queries(CustomRule parent, Integer first, String after, String search, Integer page, Integer pageSize) throws Exception;
}

/*
 * Declares the resolver contract for getCustomRule, which returns one CustomRule and takes three
 * nullable string arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetCustomRuleQueryResolver {

    CustomRule getCustomRule(String ruleId, String descriptionContains, String customSqlContains)
          throws Exception;

}

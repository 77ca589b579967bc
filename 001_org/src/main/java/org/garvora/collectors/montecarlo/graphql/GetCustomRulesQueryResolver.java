/*
 * Declares the resolver contract for getCustomRules: nine arguments, none marked @NotNull and
 * including two string lists, returning a CustomRuleConnection and allowed to throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetCustomRulesQueryResolver {

    CustomRuleConnection getCustomRules(List<String> entityMcons, List<String> metadataKeys, Integer offset, String before, String after, Integer first, Integer last, CustomRuleModelRuleType ruleType, String warehouseUuid)
          throws Exception;

}

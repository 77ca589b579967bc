/*
 * Declares the resolver for getNotificationSettingsForRulesWith; ruleType and warehouseUuid are
 * @NotNull, while fullTableIds and labelNames may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * GetNotificationSettingsForRulesWith query resolver
 */
public interface GetNotificationSettingsForRulesWithQueryResolver {

    List<AccountNotificationSetting> getNotificationSettingsForRulesWith(@NotNull String ruleType,
            @NotNull String warehouseUuid, List<String> fullTableIds, List<String> labelNames) throws Exception;
}

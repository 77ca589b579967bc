/*
 * Declares the resolver contract for getCustomSqlOutputDownload, which requires non-null
 * customRuleUuid and tableUuid arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetCustomSqlOutputDownloadQueryResolver {

    CustomSQLOutputDownload getCustomSqlOutputDownload(@NotNull String customRuleUuid, @NotNull String tableUuid)
          throws Exception;

}

/*
 * Declares the server-side contract for createOrUpdateCustomSqlTemplate, with sqlTemplate as the
 * only @NotNull argument.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface CreateOrUpdateCustomSqlTemplateMutationResolver {

    CreateOrUpdateCustomSQLTemplate createOrUpdateCustomSqlTemplate(String description,String dialect,String name,QueryResultType queryResultType,@NotNull String sqlTemplate,String uuid) throws Exception;

}

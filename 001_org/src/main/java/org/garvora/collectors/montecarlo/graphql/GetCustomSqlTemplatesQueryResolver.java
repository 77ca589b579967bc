/*
 * Declares the getCustomSqlTemplates query as one method whose twelve arguments, none marked
 * @NotNull, follow the same order as the request's input keys.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetCustomSqlTemplatesQueryResolver {

    CustomSQLTemplateConnection getCustomSqlTemplates(
            QueryResultType queryResultTypeFilter,
            Integer offset,
            String before,
            String after,
            Integer first,
            Integer last,
            String uuid,
            String name,
            String description,
            String sqlTemplate,
            String dialect,
            CustomSQLTemplateModelQueryResultType queryResultType
    ) throws Exception;

}

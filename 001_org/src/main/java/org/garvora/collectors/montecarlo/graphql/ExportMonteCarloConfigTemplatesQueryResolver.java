/*
 * Declares a resolver for exportMonteCarloConfigTemplates that takes the query's three arguments;
 * implementations may throw any Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface ExportMonteCarloConfigTemplatesQueryResolver {

    MonteCarloConfigTemplateExportResponse exportMonteCarloConfigTemplates(List<String> monitorUuids,
            List<String> notificationUuids, Boolean exportName) throws Exception;

}

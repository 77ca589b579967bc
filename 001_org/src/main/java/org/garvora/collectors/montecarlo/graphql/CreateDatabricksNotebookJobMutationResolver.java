/*
 * Contract for resolving createDatabricksNotebookJob; databricksConfig is NotNull-constrained,
 * while connectionOptions carries no constraint.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface CreateDatabricksNotebookJobMutationResolver {

    
    CreateDatabricksNotebookJob createDatabricksNotebookJob(ConnectionTestOptions connectionOptions, @javax.validation.constraints.NotNull SparkDatabricksInput databricksConfig) throws Exception;

}

/*
 * Resolver contract for updating a Databricks notebook job, given an unannotated jobUuid.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface UpdateDatabricksNotebookJobMutationResolver {


    UpdateDatabricksNotebookJob updateDatabricksNotebookJob(String jobUuid)
            throws Exception;

}

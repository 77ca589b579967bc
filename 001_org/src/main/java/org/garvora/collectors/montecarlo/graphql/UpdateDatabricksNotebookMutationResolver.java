/*
 * Resolver contract for updating a Databricks notebook; its sole argument is named jobUuid.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface UpdateDatabricksNotebookMutationResolver {


    UpdateDatabricksNotebook updateDatabricksNotebook(String jobUuid)
            throws Exception;

}

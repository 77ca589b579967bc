package org.garvora.collectors.montecarlo.graphql;

/**
 * Takes no arguments, and implementations may throw any checked exception.
 */
public interface GetCurrentDatabricksNotebookVersionQueryResolver {

    /**
     * Gets the current databricks notebook version
     */
    public String getCurrentDatabricksNotebookVersion() throws Exception;
}

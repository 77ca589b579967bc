/*
 * Declares the notebook link query method, which takes no arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetDatabricksNotebookLinkQueryResolver {
    DatabricksNotebookLink getDatabricksNotebookLink() throws Exception;
}

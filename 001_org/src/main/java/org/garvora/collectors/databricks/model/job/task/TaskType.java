/*
 * Lists the task kinds this model recognises, each tied to one fixed DatabricksKosTerms term that
 * getTypeResource returns unchanged.
 */
package org.garvora.collectors.databricks.model.job.task;

import org.apache.jena.rdf.model.Resource;
import org.garvora.DatabricksKosTerms;

public enum TaskType {
    NOTEBOOK(DatabricksKosTerms.DATABRICKS_TASK_TYPE_NOTEBOOK),
    SPARK_JAR(DatabricksKosTerms.DATABRICKS_TASK_TYPE_SPARK_JAR),
    PYTHON_SCRIPT(DatabricksKosTerms.DATABRICKS_TASK_TYPE_PYTHON_SCRIPT),
    SPARK_SUBMIT(DatabricksKosTerms.DATABRICKS_TASK_TYPE_SPARK_SUBMIT),
    PIPELINE(DatabricksKosTerms.DATABRICKS_TASK_TYPE_PIPELINE),
    PYTHON_WHEEL(DatabricksKosTerms.DATABRICKS_TASK_TYPE_PYTHON_WHEEL),
    SQL(DatabricksKosTerms.DATABRICKS_TASK_TYPE_SQL),
    DBT(DatabricksKosTerms.DATABRICKS_TASK_TYPE_DBT);

    /**
     * Set once for each constant in the constructor and never reassigned, so each kind maps to
     * exactly one term.
     */
    private final Resource typeResource;

    TaskType(Resource typeResource) {
        this.typeResource = typeResource;
    }

    public Resource getTypeResource() {
        return typeResource;
    }
}

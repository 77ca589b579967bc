/*
 * Databricks object kinds, each with the string name that the mint puts into qualified types;
 * FOLDER's name is "DIRECTORY".
 */
package org.garvora.collectors.databricks;

public enum DatabricksObjectType {
    NOTEBOOK("NOTEBOOK"),
    FOLDER("DIRECTORY"),
    LIBRARY("LIBRARY"),
    REPO("REPO"),
    JOB("JOB"),
    JOB_RUN("JOB_RUN"),
    JOB_TASK("JOB_TASK"),
    CLUSTER("CLUSTER"),
    UNKNOWN("UNKNOWN");

    private final String name;

    DatabricksObjectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

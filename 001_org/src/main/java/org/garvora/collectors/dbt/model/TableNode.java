/*
 * Read-only view of a node's database, schema, name and view flag.
 */
package org.garvora.collectors.dbt.model;

public interface TableNode {

    String getDatabase();

    String getSchema();

    String getName();

    boolean isView();
}

/*
 * Holds a table name with optional schema and catalog names; a name left out of the constructor
 * stays null, and each setter replaces one name.
 */
package com.brameto.mongodb.liveconnection.api;

public class TableInfo {
  private String m_tableName;
  private String m_schemaName;
  private String m_catalogName;

  public TableInfo(String t) {
    m_tableName = t;
  }

  /**
   * The second argument is the catalog, not the schema, so the schema name stays null here.
   */
  public TableInfo(String t, String c) {
    m_tableName = t;
    m_catalogName = c;
  }

  public TableInfo(String t, String s, String c) {
    m_tableName = t;
    m_schemaName = s;
    m_catalogName = c;
  }

  public String getTableName() {
    return m_tableName;
  }

  public void setTableName(String name) {
    m_tableName = name;
  }

  public String getSchemaName() {
    return m_schemaName;
  }

  public void setSchemaName(String name) {
    m_schemaName = name;
  }

  public String getCatalogName() {
    return m_catalogName;
  }

  public void setCatalogName(String name) {
    m_catalogName = name;
  }
}

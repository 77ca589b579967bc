package com.brameto.mongodb.liveconnection.api;

import com.brameto.mongodb.schema.map.nodes.SMCatalog;
import com.brameto.mongodb.schema.map.nodes.SMObject;
import com.brameto.mongodb.schema.map.nodes.SMSchema;
import com.brameto.mongodb.schema.map.nodes.SMSchemaMap;
import com.brameto.mongodb.schema.map.nodes.SMTable;

import java.util.Map;
import java.util.TreeMap;

/**
 * The result of a 'sample()' call to an ISEConnection. This has information about the
 * schema map and about any errors encountered during the sampling process (if any).
 */
public class SampleResult {
  private SMSchemaMap m_schemaMap;

  /**
   * Map containing error messages.
   * Key is the table name.
   * Value is the error message for that table.
   */
  private Map<String, String> m_tableErrors = new TreeMap<>();
  private String m_errorMessage = "";

  public SampleResult(SMSchemaMap sm) {
    m_schemaMap = sm;
  }

  /**
   * The entries are copied into this object's own map, so later changes to the caller's map are
   * not seen here.
   */
  public SampleResult(SMSchemaMap sm, Map<String, String> tableErrors, String errorMessage) {
    m_schemaMap = sm;
    m_tableErrors.putAll(tableErrors);
    m_errorMessage = errorMessage;
  }

  public SMSchemaMap getSchemaMap() {
    return m_schemaMap;
  }

  public void setSchemaMap(SMSchemaMap sm) {
    m_schemaMap = sm;
  }

  /**
   * This returns the live internal map; changes made by the caller alter this result.
   */
  public Map<String, String> getErrorTables() {
    return m_tableErrors;
  }

  /**
   * The output has one line per table, each ending in a newline. It is empty when no table errors
   * were recorded.
   */
  public String getErrorTablesAsString() {
    StringBuilder sb = new StringBuilder();
    for (String s : m_tableErrors.keySet()) {
      sb.append("Table: ");
      sb.append(s);
      sb.append(", Error message: ");
      sb.append(m_tableErrors.get(s));
      sb.append("\n");
    }
    return sb.toString();
  }

  public void setErrorTables(Map<String, String> tables) {
    m_tableErrors.clear();
    m_tableErrors.putAll(tables);
  }

  public String getErrorMessage() {
    return m_errorMessage;
  }

  public void setErrorMessage(String m) {
    m_errorMessage = m;
  }

  /**
   * Each table is moved from this sample's map into sm. Tables get their parents reassigned, so
   * this sample's own tree is altered as a side effect.
   */
  public void mergeIntoSchemaMap(SMSchemaMap sm) {
    // Need to iterate over the tables in this schema map and add them into the provided schema map.
    for (SMTable table : m_schemaMap.getTables()) {
      insertTableIntoSchemaMap(table, sm);
    }
  }

  private void insertTableIntoSchemaMap(SMTable table, SMSchemaMap sm) {
    // Need to figure out what schema / catalog this table belongs to in the
    // 'canonical' schema map.  Look through each parent to see if there is
    // a catalog or schema entry.
    SMSchema thisSchema = null;
    SMCatalog thisCatalog = null;
    SMObject curr = table.getParent();
    // The walk runs all the way to the root, overwriting on each hit. If there are nested schemas
    // or catalogs, the one nearest the root wins.
    while (curr != null) {
      if (curr instanceof SMSchema) {
        thisSchema = (SMSchema) curr;
      } else if (curr instanceof SMCatalog) {
        thisCatalog = (SMCatalog) curr;
      }
      curr = curr.getParent();
    }

    // Figure out how to insert the table
    if (thisCatalog != null) {
      SMCatalog parentCatalog = null;

      if (thisSchema != null) {
        SMSchema parentSchema = null;

        // There is a catalog entry for the table and a schema as well.
        for (SMCatalog catalog : sm.getCatalogs()) {
          // Names are matched with String.equals, so the match is exact and case-sensitive.
          if (catalog.getName().equals(thisCatalog.getName())) {
            parentCatalog = catalog;

            for (SMSchema schema : catalog.getSchemas()) {
              if (schema.getName().equals(thisSchema.getName())) {
                parentSchema = schema;
                break;
              }
            }

            break;
          }
        } // End of catalog for loop.

        // Reassign the parent of the table
        if (parentCatalog != null && parentSchema != null) {
          table.setParent(parentSchema);
          checkNameAndRenameIfNecessary(table, parentSchema);

          parentSchema.addTable(table);

          // This specific table needs to be added to the sm, along with its schema.
          sm.addSchema(parentSchema);
          sm.addTable(table);
        } else if (parentCatalog != null && parentSchema == null) {
          parentSchema = thisSchema;
          parentSchema.setParent(parentCatalog);
          parentCatalog.addSchema(parentSchema);

          // Add the schema to the parent
          sm.addSchema(parentSchema);

          // Add all of the tables of the parent to the SM
          for (SMTable t : parentSchema.getTables()) {
            sm.addTable(t);
          }
        } else {
          parentCatalog = thisCatalog;
          parentCatalog.setParent(sm);
          sm.addCatalog(parentCatalog);

          parentSchema = thisSchema;
          parentSchema.setParent(parentCatalog);
          sm.addSchema(parentSchema);

          // Add all tables to the sm
          for (SMTable t : parentSchema.getTables()) {
            sm.addTable(t);
          }
        }
      } else {
        // There is a catalog entry for the table, but no schema information.
        for (SMCatalog catalog : sm.getCatalogs()) {
          if (catalog.getName().equals(thisCatalog.getName())) {
            parentCatalog = catalog;
            break;
          }
        }

        // Only the table is moved here. In the else branch the whole sample catalog and all its
        // tables are adopted.
        if (parentCatalog != null) {
          // Add the table directly to the catalog
          table.setParent(parentCatalog);
          checkNameAndRenameIfNecessary(table, parentCatalog);

          parentCatalog.addTable(table);

          sm.addTable(table);
        } else {
          // Catalog does not already exist. Need to add it to the sm, along with all of its tables.
          parentCatalog = thisCatalog;
          parentCatalog.setParent(sm);
          sm.addCatalog(parentCatalog);

          for (SMTable t : parentCatalog.getTables()) {
            sm.addTable(t);
          }
        }
      }
    } else if (thisSchema != null) {
      // There is a schema object, but no catalog. Figure out how to insert.
      SMSchema parentSchema = null;

      for (SMSchema schema : sm.getSchemas()) {
        if (schema.getName().equals(thisSchema.getName())) {
          parentSchema = schema;
          break;
        }
      }

      // Reassign the parent of the table
      if (parentSchema != null) {
        table.setParent(parentSchema);
        checkNameAndRenameIfNecessary(table, parentSchema);

        parentSchema.addTable(table);

        sm.addTable(table);
      } else {
        // No existing schema, so need to add the whole thing.
        parentSchema = thisSchema;
        parentSchema.setParent(sm);
        sm.addSchema(parentSchema);

        for (SMTable t : parentSchema.getTables()) {
          sm.addTable(t);
        }
      }
    } else {
      // The table does not belong to a schema or catalog.
      table.setParent(sm);
      checkNameAndRenameIfNecessary(table, sm);

      sm.addTable(table);
    }
  }

  /**
   * Iterate over the parent (schema, catalog, smSchemaMap) to ensure that the table's name is unique within the parent.
   * If there is a name conflict, this will append _1, _2, etc until there is no conflict.
   *
   * @param table the table to check and rename
   * @param parent the parent whose tables are checked for conflicts
   */
  private void checkNameAndRenameIfNecessary(SMTable table, SMObject parent) {
    // The rename must happen before addTable. That way only tables already under the parent are
    // checked, and the final name is set before insertion.
    if (hasNameConflict(table, parent)) {
      // Append _1 onto the name
      String baseName = table.getName();
      int indexToAppend = 1;
      // Suffixes always build on the original base name. If foo and foo_1 both exist, the result
      // is foo_2, never foo_1_1.
      table.setName(baseName + "_" + indexToAppend);

      // Check each time if the name now conflicts (e.g. a table is called foo and there is another called foo_1)
      while (hasNameConflict(table, parent)) {
        indexToAppend++;
        table.setName(baseName + "_" + indexToAppend);
      }
    }
  }

  /**
   * A table equal to the candidate is not a conflict. Re-merging the same table therefore leaves
   * its name unchanged. Parents other than a schema, catalog or schema map never report a
   * conflict.
   */
  private boolean hasNameConflict(SMTable table, SMObject parent) {
    if (parent instanceof SMSchema) {
      SMSchema schema = (SMSchema) parent;
      for (SMTable t : schema.getTables()) {
        if (t.getName().equals(table.getName())) {
          // Make sure this isn't really the same table in another schema map
          if (!t.equals(table)) {
            return true;
          }
        }
      }
      return false;
    }

    if (parent instanceof SMCatalog) {
      SMCatalog c = (SMCatalog) parent;
      for (SMTable t : c.getTables()) {
        if (t.getName().equals(table.getName())) {
          if (!t.equals(table)) {
            return true;
          }
        }
      }
      return false;
    }

    if (parent instanceof SMSchemaMap) {
      SMSchemaMap tableParent = (SMSchemaMap) parent;
      for (SMTable t : tableParent.getTables()) {
        if (t.getName().equals(table.getName())) {
          if (!t.equals(table)) {
            return true;
          }
        }
      }
      return false;
    }

    return false;
  }
}

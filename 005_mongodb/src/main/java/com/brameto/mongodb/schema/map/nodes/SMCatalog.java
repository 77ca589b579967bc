/*
 * A catalog node holding its child schemas and tables in insertion order. addSchema and addTable
 * skip a node the list already contains (by equals), so adding it again does nothing. The getters
 * hand out the live lists, where adds bypass that check. Parent links are not set here.
 */
package com.brameto.mongodb.schema.map.nodes;

import java.util.ArrayList;
import java.util.List;

/** A catalog: holds schemas and the tables that sit directly under it. */
public class SMCatalog extends SMObject {
    private final List<SMSchema> m_schemas = new ArrayList<>();
    private final List<SMTable> m_tables = new ArrayList<>();

    public SMCatalog(String name, SMDefinition definition, SMObject parent) {
        super(name, definition, parent);
    }

    public List<SMSchema> getSchemas() {
        return m_schemas;
    }

    public List<SMTable> getTables() {
        return m_tables;
    }

    public void addSchema(SMSchema schema) {
        if (!m_schemas.contains(schema)) {
            m_schemas.add(schema);
        }
    }

    public void addTable(SMTable table) {
        if (!m_tables.contains(table)) {
            m_tables.add(table);
        }
    }
}

/*
 * A schema node holding its child tables in insertion order. addTable ignores a table already in
 * the list, but getTables returns the live list, where adds are unchecked.
 */
package com.brameto.mongodb.schema.map.nodes;

import java.util.ArrayList;
import java.util.List;

/** A schema: holds the tables that sit directly under it. */
public class SMSchema extends SMObject {
    private final List<SMTable> m_tables = new ArrayList<>();

    public SMSchema(String name, SMDefinition definition, SMObject parent) {
        super(name, definition, parent);
    }

    public List<SMTable> getTables() {
        return m_tables;
    }

    public void addTable(SMTable table) {
        if (!m_tables.contains(table)) {
            m_tables.add(table);
        }
    }
}

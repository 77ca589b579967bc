package com.brameto.mongodb.schema.map.nodes;

import java.util.ArrayList;
import java.util.List;

/** A table (a collection, or a virtual table whose "parent" attribute names its parent table). */
public class SMTable extends SMObject {
    private final List<SMColumn> m_columns = new ArrayList<>();

    public SMTable(String name, SMDefinition definition, SMObject parent) {
        super(name, definition, parent);
    }

    /** The live column list. */
    public List<SMColumn> getColumns() {
        // Column order here is the order serialize writes.
        return m_columns;
    }

    /**
     * Unlike the other add methods, this one doesn't check whether the column is already listed.
     */
    public void addColumn(SMColumn column) {
        m_columns.add(column);
    }
}

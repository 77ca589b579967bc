package com.brameto.mongodb.schema.map.nodes;

/** A column of a table. */
public class SMColumn extends SMObject {
    /**
     * Only records the parent; the column joins a table's list through SMTable.addColumn.
     */
    public SMColumn(String name, SMDefinition definition, SMObject parent) {
        super(name, definition, parent);
    }
}

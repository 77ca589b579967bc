/*
 * Wraps a list of table field descriptors as a serializable value, filled through the constructor,
 * the setter or the nested Builder, with toString rendering the list through
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TableFields implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the caller's list reference with no copy, so later changes to that list show through
     * getTableFields.
     */
    private List<TableFieldDescriptor> tableFields;

    public TableFields(){}

    public TableFields(List<TableFieldDescriptor> tableFields) {
        this.tableFields = tableFields;
    }

    public List<TableFieldDescriptor> getTableFields() {
        return tableFields;
    }

    public void setTableFields(List<TableFieldDescriptor> tableFields) {
        this.tableFields = tableFields;
    }

    @Override
    public String toString() {
        // Only null is checked, so a null list gives "{  }" while an empty list is still rendered
        // as a tableFields entry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (tableFields != null) {
            joiner.add("tableFields: " + GraphQLRequestSerializer.getEntry(tableFields));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }


    public static class Builder {
        private List<TableFieldDescriptor> tableFields;

        public Builder setTableFields(List<TableFieldDescriptor> tableFields) {
            this.tableFields = tableFields;
            return this;
        }

        public TableFields build() {
            return new TableFields(
                tableFields
            );
        }
    }
}

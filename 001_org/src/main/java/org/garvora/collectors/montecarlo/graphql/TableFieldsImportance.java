/*
 * Wraps a list of per-field importance entries as a serializable value; the constructor, setter
 * and nested Builder all just store the list, and toString renders it through
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TableFieldsImportance implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Keeps the list reference it is given rather than a copy, so changes made by the caller
     * afterwards are visible through getTableFields.
     */
    private List<TableFieldImportance> tableFields;

    public TableFieldsImportance(){}

    public TableFieldsImportance(List<TableFieldImportance> tableFields) {
        this.tableFields = tableFields;
    }

    public List<TableFieldImportance> getTableFields() {
        return tableFields;
    }

    public void setTableFields(List<TableFieldImportance> tableFields) {
        this.tableFields = tableFields;
    }

    @Override
    public String toString() {
        // A null list leaves the joiner empty and yields "{  }"; an empty but non-null list still
        // produces a tableFields entry.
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
        private List<TableFieldImportance> tableFields;

        public Builder setTableFields(List<TableFieldImportance> tableFields) {
            this.tableFields = tableFields;
            return this;
        }

        public TableFieldsImportance build() {
            return new TableFieldsImportance(
                tableFields
            );
        }
    }
}

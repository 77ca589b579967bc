/*
 * Describes one column by two strings, a name and a type. It is filled through the constructors,
 * setters or the fluent Builder, whose build passes both values to the two-argument constructor.
 * toString shows only the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SourceColumn implements Serializable {

    private static final long serialVersionUID = 1L;

    private String columnName;
    private String columnType;

    public SourceColumn() {
    }

    /**
     * Both parameters are Strings in the order name then type, so swapped arguments compile
     * without error.
     */
    public SourceColumn(String columnName, String columnType) {
        this.columnName = columnName;
        this.columnType = columnType;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnType() {
        return columnType;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    @Override
    public String toString() {
        // Entries follow the order columnName, columnType. For example, name "id" with type null
        // renders "{ columnName: " plus the rendered "id" and " }", and both null gives "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (columnName != null) {
            joiner.add("columnName: " + GraphQLRequestSerializer.getEntry(columnName));
        }
        if (columnType != null) {
            joiner.add("columnType: " + GraphQLRequestSerializer.getEntry(columnType));
        }
        return joiner.toString();
    }

    public static SourceColumn.Builder builder() {
        return new SourceColumn.Builder();
    }

    public static class Builder {

        private String columnName;
        private String columnType;

        public Builder() {
        }

        public Builder setColumnName(String columnName) {
            this.columnName = columnName;
            return this;
        }

        public Builder setColumnType(String columnType) {
            this.columnType = columnType;
            return this;
        }

        /**
         * Each call yields a new column from the builder's current values, so reusing the builder
         * does not alter earlier columns.
         */
        public SourceColumn build() {
            return new SourceColumn(columnName, columnType);
        }

    }
}

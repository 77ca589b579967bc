/*
 * Describes one table field with four strings: a field name, a SQL name and two type names, one of
 * them marked as the database type. Values arrive through the four-argument constructor, the
 * setters or the fluent Builder. toString prints the ones that are set, in declaration order, as a
 * brace-wrapped literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableFieldDescriptor implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fieldName;
    private String sqlName;
    /**
     * fieldTypeDb and fieldType are separate strings; nothing here links them or checks that they
     * agree.
     */
    private String fieldTypeDb;
    private String fieldType;

    public TableFieldDescriptor() {
    }

    /**
     * The argument order is fieldName, sqlName, fieldTypeDb, fieldType. All four are strings, so
     * swapped arguments compile without error and only show up as wrong data.
     */
    public TableFieldDescriptor(String fieldName, String sqlName, String fieldTypeDb, String fieldType) {
        this.fieldName = fieldName;
        this.sqlName = sqlName;
        this.fieldTypeDb = fieldTypeDb;
        this.fieldType = fieldType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getSqlName() {
        return sqlName;
    }

    public void setSqlName(String sqlName) {
        this.sqlName = sqlName;
    }

    public String getFieldTypeDb() {
        return fieldTypeDb;
    }

    public void setFieldTypeDb(String fieldTypeDb) {
        this.fieldTypeDb = fieldTypeDb;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each string is added only when non-null; with just fieldName and fieldType set, the
        // result is "{ fieldName: ..., fieldType: ... }" and sqlName and fieldTypeDb are missing.
        if (fieldName != null) {
            joiner.add("fieldName: " + GraphQLRequestSerializer.getEntry(fieldName));
        }
        if (sqlName != null) {
            joiner.add("sqlName: " + GraphQLRequestSerializer.getEntry(sqlName));
        }
        if (fieldTypeDb != null) {
            joiner.add("fieldTypeDb: " + GraphQLRequestSerializer.getEntry(fieldTypeDb));
        }
        if (fieldType != null) {
            joiner.add("fieldType: " + GraphQLRequestSerializer.getEntry(fieldType));
        }
        return joiner.toString();
    }

    public static TableFieldDescriptor.Builder builder() {
        return new TableFieldDescriptor.Builder();
    }

    public static class Builder {

        private String fieldName;
        private String sqlName;
        private String fieldTypeDb;
        private String fieldType;

        public Builder() {
        }

        public Builder setFieldName(String fieldName) {
            this.fieldName = fieldName;
            return this;
        }

        public Builder setSqlName(String sqlName) {
            this.sqlName = sqlName;
            return this;
        }

        public Builder setFieldTypeDb(String fieldTypeDb) {
            this.fieldTypeDb = fieldTypeDb;
            return this;
        }

        public Builder setFieldType(String fieldType) {
            this.fieldType = fieldType;
            return this;
        }

        /**
         * The Builder passes its fields to the constructor in the same order, so any field left
         * unset stays null.
         */
        public TableFieldDescriptor build() {
            return new TableFieldDescriptor(fieldName, sqlName, fieldTypeDb, fieldType);
        }

    }
}

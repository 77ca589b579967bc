/*
 * Pairs a fieldType string with a TableRef value, matching what FieldMetadataResponseProjection
 * selects. Like the other records here, it can be filled through setters, the two-argument
 * constructor or the Builder. toString prints only the non-null values and hands the nested table
 * to the serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class FieldMetadata implements Serializable {

    private static final long serialVersionUID = 1L;
    private String fieldType;
    /**
     * Java serialization of a FieldMetadata succeeds only if this TableRef is null or is itself
     * Serializable; otherwise writing the object throws NotSerializableException.
     */
    private TableRef table;

    public FieldMetadata() {
    }

    public FieldMetadata(String fieldType, TableRef table) {
        this.fieldType = fieldType;
        this.table = table;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public TableRef getTable() {
        return table;
    }

    public void setTable(TableRef table) {
        this.table = table;
    }

    /**
     * Generates string in format {@code { fieldType: "value", table: value  }}
     */
    @Override
    public String toString() {
        // With neither value set, no entry is added and the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        if (this.fieldType != null) {
            joiner.add("fieldType: " + GraphQLRequestSerializer.getEntry(this.fieldType));
        }
        if (this.table != null) {
            // The whole TableRef object goes to getEntry, so its text form comes from the
            // serializer, not from this class.
            joiner.add("table: " + GraphQLRequestSerializer.getEntry(this.table));
        }

        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String fieldType;
        private TableRef table;

        public Builder setFieldType(String fieldType) {
            this.fieldType = fieldType;
            return this;
        }

        public Builder setTable(TableRef table) {
            this.table = table;
            return this;
        }

        public FieldMetadata build() {
            // Creates a new instance on each call. The TableRef reference is passed on as is, so
            // the builder and every instance built from it share the same TableRef object.
            return new FieldMetadata(fieldType, table);
        }
    }
}

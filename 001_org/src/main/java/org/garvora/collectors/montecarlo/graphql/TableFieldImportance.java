/*
 * Holds one table field's importance record as a mutable, serializable bean: a name, a flag, a
 * score, a database type string and a FieldType. It can be filled through the constructor, through
 * setters, or through the nested Builder. toString renders only the properties that are not null
 * as a brace-wrapped, comma-separated list. Each value there is formatted by
 * GraphQLRequestSerializer.getEntry, so the text follows GraphQL literal syntax rather than Java's
 * default object form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableFieldImportance implements Serializable {
    /**
     * Java serialization compares this value when reading a stream, and rejects a stream written
     * with a different number.
     */
    private static final long serialVersionUID = 1L;
    
    private String fieldName;
    /**
     * Boxed types let every property be null, and toString treats null as absent and leaves that
     * entry out.
     */
    private Boolean isImportant;
    private Double importanceScore;
    private String fieldTypeDb;
    private FieldType fieldType;

    /**
     * Leaves every property null so that an instance can be filled later through the setters.
     */
    public TableFieldImportance() {
    }

    public TableFieldImportance(String fieldName, Boolean isImportant, Double importanceScore, String fieldTypeDb, FieldType fieldType) {
        this.fieldName = fieldName;
        this.isImportant = isImportant;
        this.importanceScore = importanceScore;
        this.fieldTypeDb = fieldTypeDb;
        this.fieldType = fieldType;
    }

    public String getFieldName() { return fieldName; }
    public void setFieldName(String fieldName) { this.fieldName = fieldName; }

    public Boolean getIsImportant() { return isImportant; }
    public void setIsImportant(Boolean isImportant) { this.isImportant = isImportant; }

    public Double getImportanceScore() { return importanceScore; }
    public void setImportanceScore(Double importanceScore) { this.importanceScore = importanceScore; }

    public String getFieldTypeDb() { return fieldTypeDb; }
    public void setFieldTypeDb(String fieldTypeDb) { this.fieldTypeDb = fieldTypeDb; }

    public FieldType getFieldType() { return fieldType; }
    public void setFieldType(FieldType fieldType) { this.fieldType = fieldType; }

    @Override
    public String toString() {
        // The prefix and suffix are added even with no entries, so an instance with every property
        // null prints "{  }" with two spaces. Entries follow declaration order: with only
        // fieldName and importanceScore set, the output has those two entries joined by ", ".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (fieldName != null) {
            joiner.add("fieldName: " + GraphQLRequestSerializer.getEntry(fieldName));
        }
        if (isImportant != null) {
            joiner.add("isImportant: " + GraphQLRequestSerializer.getEntry(isImportant));
        }
        if (importanceScore != null) {
            joiner.add("importanceScore: " + GraphQLRequestSerializer.getEntry(importanceScore));
        }
        if (fieldTypeDb != null) {
            joiner.add("fieldTypeDb: " + GraphQLRequestSerializer.getEntry(fieldTypeDb));
        }
        if (fieldType != null) {
            joiner.add("fieldType: " + GraphQLRequestSerializer.getEntry(fieldType));
        }
        return joiner.toString();
    }
    
    /**
     * Each call returns a new Builder, so separate builders never share values.
     */
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Collects the same five values as the outer class, and each setter returns the builder so
     * calls can chain. Any value that is never set stays null in the built object.
     */
    public static class Builder {
        private String fieldName;
        private Boolean isImportant;
        private Double importanceScore;
        private String fieldTypeDb;
        private FieldType fieldType;

        public Builder setFieldName(String fieldName) { this.fieldName = fieldName; return this; }

        public Builder setIsImportant(Boolean isImportant) { this.isImportant = isImportant; return this; }

        public Builder setImportanceScore(Double importanceScore) { this.importanceScore = importanceScore; return this; }

        public Builder setFieldTypeDb(String fieldTypeDb) { this.fieldTypeDb = fieldTypeDb; return this; }

        public Builder setFieldType(FieldType fieldType) { this.fieldType = fieldType; return this; }

        /**
         * Each call creates a new instance from the current values, so one builder can produce
         * several objects, and later setter calls do not change objects already built.
         */
        public TableFieldImportance build() {
            return new TableFieldImportance(fieldName, isImportant, importanceScore, fieldTypeDb, fieldType);
        }
    }
}

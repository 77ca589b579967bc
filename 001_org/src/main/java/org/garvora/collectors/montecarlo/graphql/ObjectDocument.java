/*
 * Represents a document describing one object. It holds identifiers, a type and a display name,
 * four optional metadata parts and a list of property entries. It is a mutable Serializable bean:
 * the all-args constructor, the setters and the nested Builder all store references as given, with
 * no copying or validation. toString renders the non-null fields in declaration order through
 * GraphQLRequestSerializer.getEntry, so the output lists only what is set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class ObjectDocument implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * These are five String fields in a row, and the constructor takes them in this exact order.
     * Mixing them up at a call site still compiles.
     */
    private String mcon;
    private String resourceId;
    private String objectId;
    private String objectType;
    private String displayName;
    /**
     * Any of the metadata parts may be null. Nothing in this class ties any of them to objectType.
     */
    private FieldMetadata fieldMetadata;
    private TableMetadata tableMetadata;
    private BiMetadata biMetadata;
    private VectorIndexMetadata vectorIndexMetadata;
    /**
     * Stored by reference, so a caller that keeps and changes the list changes this document too.
     */
    private List<ObjectPropertyEntry> properties;

    public ObjectDocument() {
    }

    /**
     * Assigns every argument straight to its field, so null is accepted for any of the ten.
     */
    public ObjectDocument(String mcon, String resourceId, String objectId, String objectType, String displayName, FieldMetadata fieldMetadata, TableMetadata tableMetadata, BiMetadata biMetadata, VectorIndexMetadata vectorIndexMetadata, List<ObjectPropertyEntry> properties) {
        this.mcon = mcon;
        this.resourceId = resourceId;
        this.objectId = objectId;
        this.objectType = objectType;
        this.displayName = displayName;
        this.fieldMetadata = fieldMetadata;
        this.tableMetadata = tableMetadata;
        this.biMetadata = biMetadata;
        this.vectorIndexMetadata = vectorIndexMetadata;
        this.properties = properties;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public FieldMetadata getFieldMetadata() {
        return fieldMetadata;
    }

    public void setFieldMetadata(FieldMetadata fieldMetadata) {
        this.fieldMetadata = fieldMetadata;
    }

    public TableMetadata getTableMetadata() {
        return tableMetadata;
    }

    public void setTableMetadata(TableMetadata tableMetadata) {
        this.tableMetadata = tableMetadata;
    }

    public BiMetadata getBiMetadata() {
        return biMetadata;
    }

    public void setBiMetadata(BiMetadata biMetadata) {
        this.biMetadata = biMetadata;
    }

    public VectorIndexMetadata getVectorIndexMetadata() {
        return vectorIndexMetadata;
    }

    public void setVectorIndexMetadata(VectorIndexMetadata vectorIndexMetadata) {
        this.vectorIndexMetadata = vectorIndexMetadata;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * document.
     */
    public List<ObjectPropertyEntry> getProperties() {
        return properties;
    }

    public void setProperties(List<ObjectPropertyEntry> properties) {
        this.properties = properties;
    }


    @Override
    public String toString() {
        // Each field is added only when it is non-null, in declaration order. With every field
        // null the result is "{  }". Example: with only objectId and displayName set there are two
        // entries, objectId first.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (resourceId != null) {
            joiner.add("resourceId: " + GraphQLRequestSerializer.getEntry(resourceId));
        }
        if (objectId != null) {
            joiner.add("objectId: " + GraphQLRequestSerializer.getEntry(objectId));
        }
        if (objectType != null) {
            joiner.add("objectType: " + GraphQLRequestSerializer.getEntry(objectType));
        }
        if (displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (fieldMetadata != null) {
            joiner.add("fieldMetadata: " + GraphQLRequestSerializer.getEntry(fieldMetadata));
        }
        if (tableMetadata != null) {
            joiner.add("tableMetadata: " + GraphQLRequestSerializer.getEntry(tableMetadata));
        }
        if (biMetadata != null) {
            joiner.add("biMetadata: " + GraphQLRequestSerializer.getEntry(biMetadata));
        }
        if (vectorIndexMetadata != null) {
            joiner.add("vectorIndexMetadata: " + GraphQLRequestSerializer.getEntry(vectorIndexMetadata));
        }
        if (properties != null) {
            // The property list is passed to getEntry as a single value, forming one entry.
            joiner.add("properties: " + GraphQLRequestSerializer.getEntry(properties));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors the ten fields. Unset builder fields stay null, and build may be called at any time,
     * even with nothing set.
     */
    public static class Builder {

        private String mcon;
        private String resourceId;
        private String objectId;
        private String objectType;
        private String displayName;
        private FieldMetadata fieldMetadata;
        private TableMetadata tableMetadata;
        private BiMetadata biMetadata;
        private VectorIndexMetadata vectorIndexMetadata;
        private List<ObjectPropertyEntry> properties;

        /**
         * Each setter overwrites the previous value and returns this, so a later call to the same
         * setter wins.
         */
        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder setObjectId(String objectId) {
            this.objectId = objectId;
            return this;
        }

        public Builder setObjectType(String objectType) {
            this.objectType = objectType;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setFieldMetadata(FieldMetadata fieldMetadata) {
            this.fieldMetadata = fieldMetadata;
            return this;
        }

        public Builder setTableMetadata(TableMetadata tableMetadata) {
            this.tableMetadata = tableMetadata;
            return this;
        }

        public Builder setBiMetadata(BiMetadata biMetadata) {
            this.biMetadata = biMetadata;
            return this;
        }

        public Builder setVectorIndexMetadata(VectorIndexMetadata vectorIndexMetadata) {
            this.vectorIndexMetadata = vectorIndexMetadata;
            return this;
        }

        public Builder setProperties(List<ObjectPropertyEntry> properties) {
            this.properties = properties;
            return this;
        }

        /**
         * Arguments follow the constructor's order exactly. Because the first five are all String,
         * a reordering here would compile and silently swap values.
         */
        public ObjectDocument build() {
            return new ObjectDocument(mcon, resourceId, objectId, objectType, displayName, fieldMetadata, tableMetadata, biMetadata, vectorIndexMetadata, properties);
        }

    }
}

/*
 * Holds one link between a table field and a BI item (account, identifier, name, type, node id,
 * plus created and last-seen strings) as a serializable value that also fulfils Node through
 * getId. Instances come from the all-argument constructor, from setters on an empty instance, or
 * from the nested Builder, whose build hands its staged fields to that constructor. toString
 * renders the set fields as a brace-wrapped, comma-separated name: value list through
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class TableFieldToBi implements Serializable, Node {

    /**
     * Fixed serialization version; changing it makes streams written with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;

    @NotNull
    private TableField field;

    private String biAccountId;

    @NotNull
    private String biIdentifier;

    @NotNull
    private String biName;

    @NotNull
    private TableFieldToBiModelBiType biType;

    private String biNodeId;

    @NotNull
    private String createdOn;

    @NotNull
    private String lastSeen;

    public TableFieldToBi(){}

    /**
     * Arguments are assigned by position and seven of them are Strings, so a swapped pair still
     * compiles but misassigns silently; Builder.build depends on this exact order.
     */
    public TableFieldToBi(String id, TableField field, String biAccountId, String biIdentifier, String biName, TableFieldToBiModelBiType biType, String biNodeId, String createdOn, String lastSeen) {
        this.id = id;
        this.field = field;
        this.biAccountId = biAccountId;
        this.biIdentifier = biIdentifier;
        this.biName = biName;
        this.biType = biType;
        this.biNodeId = biNodeId;
        this.createdOn = createdOn;
        this.lastSeen = lastSeen;
    }

    /**
     * Fulfils Node with the link's own id, not the id of the nested field.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) { this.id = id; }

    public TableField getField() {
        return field;
    }

    public void setField(TableField field) {
        this.field = field;
    }

    public String getBiAccountId() {
        return biAccountId;
    }

    public void setBiAccountId(String biAccountId) {
        this.biAccountId = biAccountId;
    }

    public String getBiIdentifier() {
        return biIdentifier;
    }

    public void setBiIdentifier(String biIdentifier) {
        this.biIdentifier = biIdentifier;
    }

    public String getBiName() {
        return biName;
    }

    public void setBiName(String biName) {
        this.biName = biName;
    }

    public TableFieldToBiModelBiType getBiType() {
        return biType;
    }

    public void setBiType(TableFieldToBiModelBiType biType) {
        this.biType = biType;
    }

    public String getBiNodeId() {
        return biNodeId;
    }

    public void setBiNodeId(String biNodeId) {
        this.biNodeId = biNodeId;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(String lastSeen) {
        this.lastSeen = lastSeen;
    }

    @Override
    public String toString() {
        // Each non-null field appends "name: entry" in declaration order and null fields are
        // skipped; with only id and biName set the result is "{ id: …, biName: … }", and with
        // every field null it is "{  }", the prefix and suffix alone.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (field != null) {
            joiner.add("field: " + GraphQLRequestSerializer.getEntry(field));
        }
        if (biAccountId != null) {
            joiner.add("biAccountId: " + GraphQLRequestSerializer.getEntry(biAccountId));
        }
        if (biIdentifier != null) {
            joiner.add("biIdentifier: " + GraphQLRequestSerializer.getEntry(biIdentifier));
        }
        if (biName != null) {
            joiner.add("biName: " + GraphQLRequestSerializer.getEntry(biName));
        }
        if (biType != null) {
            joiner.add("biType: " + GraphQLRequestSerializer.getEntry(biType));
        }
        if (biNodeId != null) {
            joiner.add("biNodeId: " + GraphQLRequestSerializer.getEntry(biNodeId));
        }
        if (createdOn != null) {
            joiner.add("createdOn: " + GraphQLRequestSerializer.getEntry(createdOn));
        }
        if (lastSeen != null) {
            joiner.add("lastSeen: " + GraphQLRequestSerializer.getEntry(lastSeen));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Mutable staging object: each setter overwrites its field and returns this, unset fields stay
     * null, and build runs no checks, so repeated build calls give separate instances with the
     * same values.
     */
    public static class Builder {
        private String id;

        private TableField field;

        private String biAccountId;

        private String biIdentifier;

        private String biName;

        private TableFieldToBiModelBiType biType;

        private String biNodeId;

        private String createdOn;

        private String lastSeen;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setField(TableField field) {
            this.field = field;
            return this;
        }

        public Builder setBiAccountId(String biAccountId) {
            this.biAccountId = biAccountId;
            return this;
        }

        public Builder setBiIdentifier(String biIdentifier) {
            this.biIdentifier = biIdentifier;
            return this;
        }

        public Builder setBiName(String biName) {
            this.biName = biName;
            return this;
        }

        public Builder setBiType(TableFieldToBiModelBiType biType) {
            this.biType = biType;
            return this;
        }

        public Builder setBiNodeId(String biNodeId) {
            this.biNodeId = biNodeId;
            return this;
        }

        public Builder setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
            return this;
        }

        public Builder setLastSeen(String lastSeen) {
            this.lastSeen = lastSeen;
            return this;
        }

        public TableFieldToBi build() {
            // Passes the staged values in the constructor's parameter order; reordering either
            // side shifts String values into the wrong fields.
            return new TableFieldToBi(
                id, field, biAccountId, biIdentifier, biName, biType, biNodeId, createdOn, lastSeen
            );
        }
    }
}

/*
 * Holds one downstream BI record as six strings, filled through the constructor, the setters or
 * the nested Builder. toString renders the non-null fields as a brace-wrapped, comma-separated
 * list of name: value pairs, each value formatted by GraphQLRequestSerializer.getEntry. The class
 * is Serializable, so the six fields take part in Java serialization under serialVersionUID 1.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class FieldDownstreamBi implements Serializable {
    /**
     * Kept at 1L; changing it makes previously serialized instances fail to deserialize into this
     * class.
     */
    private static final long serialVersionUID = 1L;

    private String biAccountId;
    private String biIdentifier;
    private String biName;
    private String biType;
    private String biNodeId;
    /**
     * Held as a plain string; nothing here parses or checks its format.
     */
    private String lastSeen;

    public FieldDownstreamBi() {
    }

    /**
     * Arguments go in the order account id, identifier, name, type, node id, last seen. Since all
     * are String, a swapped pair still compiles.
     */
    public FieldDownstreamBi(String biAccountId, String biIdentifier, String biName, String biType, String biNodeId, String lastSeen) {
        this.biAccountId = biAccountId;
        this.biIdentifier = biIdentifier;
        this.biName = biName;
        this.biType = biType;
        this.biNodeId = biNodeId;
        this.lastSeen = lastSeen;
    }

    public String getBiAccountId() {
        return this.biAccountId;
    }

    public void setBiAccountId(String biAccountId) {
        this.biAccountId = biAccountId;
    }

    public String getBiIdentifier() {
        return this.biIdentifier;
    }

    public void setBiIdentifier(String biIdentifier) {
        this.biIdentifier = biIdentifier;
    }

    public String getBiName() {
        return this.biName;
    }

    public void setBiName(String biName) {
        this.biName = biName;
    }

    public String getBiType() {
        return this.biType;
    }

    public void setBiType(String biType) {
        this.biType = biType;
    }

    public String getBiNodeId() {
        return this.biNodeId;
    }

    public void setBiNodeId(String biNodeId) {
        this.biNodeId = biNodeId;
    }

    public String getLastSeen() {
        return this.lastSeen;
    }

    public void setLastSeen(String lastSeen) {
        this.lastSeen = lastSeen;
    }

    @Override
    public String toString() {
        // With every field null, the result is only the prefix and suffix, "{  }". With only
        // biName and biType set, it reads "{ biName: ..., biType: ... }", following declaration
        // order.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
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
        if (lastSeen != null) {
            joiner.add("lastSeen: " + GraphQLRequestSerializer.getEntry(lastSeen));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Gathers the six values through chained setters, each returning the builder; fields left
     * unset stay null.
     */
    public static class Builder {

        private String biAccountId;
        private String biIdentifier;
        private String biName;
        private String biType;
        private String biNodeId;
        private String lastSeen;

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
        public Builder setBiType(String biType) {
            this.biType = biType;
            return this;
        }
        public Builder setBiNodeId(String biNodeId) {
            this.biNodeId = biNodeId;
            return this;
        }
        public Builder setLastSeen(String lastSeen) {
            this.lastSeen = lastSeen;
            return this;
        }

        /**
         * Each call creates a new instance from the current values, so one builder can produce
         * several objects. Later setter calls do not change objects already built.
         */
        public FieldDownstreamBi build() {
            return new FieldDownstreamBi(biAccountId, biIdentifier, biName, biType, biNodeId, lastSeen);
        }
    }
}

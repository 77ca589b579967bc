/*
 * Holds one table reference, given by mcon, fullTableId and dwId, as a serializable value for
 * GraphQL input. Values come in through the all-args constructor, the setters or the Builder.
 * toString renders the fields that are set in GraphQL input-literal form, using the library's
 * value serializer for each value.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ToggleTableInputItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mcon;
    private String fullTableId;
    private String dwId;

    /**
     * No-args constructor leaves all three fields null until the setters fill them.
     */
    public ToggleTableInputItem() {
    }

    public ToggleTableInputItem(String mcon, String fullTableId, String dwId) {
        this.mcon = mcon;
        this.fullTableId = fullTableId;
        this.dwId = dwId;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public String getFullTableId() {
        return fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    public String getDwId() {
        return dwId;
    }

    public void setDwId(String dwId) {
        this.dwId = dwId;
    }

    @Override
    public String toString() {
        // Null fields are skipped entirely: with only mcon set the output is "{ mcon: " plus its
        // serialized value plus " }", and with none set it is "{  }", since StringJoiner still
        // writes the prefix and suffix.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (fullTableId != null) {
            joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(fullTableId));
        }
        if (dwId != null) {
            joiner.add("dwId: " + GraphQLRequestSerializer.getEntry(dwId));
        }
        return joiner.toString();
    }

    /**
     * Entry point for the fluent builder; each setter returns the builder so calls chain.
     */
    public static ToggleTableInputItem.Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String mcon;
        private String fullTableId;
        private String dwId;

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        public ToggleTableInputItem build() {
            // Fields never set on the builder reach the item as null and are then left out of
            // toString.
            return new ToggleTableInputItem(mcon, fullTableId, dwId);
        }
    }
}

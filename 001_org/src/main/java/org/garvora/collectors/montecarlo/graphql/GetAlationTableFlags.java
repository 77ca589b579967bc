/*
 * Holds a table flag as a serializable pair: a TableFlagType value and a free-text reason. The
 * two-argument constructor, the setters and the nested Builder all fill the same two fields, and
 * toString prints whichever of them is non-null, always in the order flagType then flagReason.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class GetAlationTableFlags implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Neither field is annotated or checked, so either can be null, and toString then omits it.
     */
    private TableFlagType flagType;
    private String flagReason;

    public GetAlationTableFlags() {
    }

    public GetAlationTableFlags(TableFlagType flagType, String flagReason) {
        this.flagType = flagType;
        this.flagReason = flagReason;
    }

    public TableFlagType getFlagType() {
        return flagType;
    }

    public void setFlagType(TableFlagType flagType) {
        this.flagType = flagType;
    }

    public String getFlagReason() {
        return flagReason;
    }

    public void setFlagReason(String flagReason) {
        this.flagReason = flagReason;
    }

    @Override
    public String toString() {
        // With only flagReason set the output is "{ flagReason: ... }", and with neither set it is
        // "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (flagType != null) {
            joiner.add("flagType: " + GraphQLRequestSerializer.getEntry(flagType));
        }
        if (flagReason != null) {
            joiner.add("flagReason: " + GraphQLRequestSerializer.getEntry(flagReason));
        }
        return joiner.toString();
    }

    public static GetAlationTableFlags.Builder builder() {
        return new GetAlationTableFlags.Builder();
    }

    public static class Builder {

        private TableFlagType flagType;
        private String flagReason;

        public Builder() {
        }

        public Builder setFlagType(TableFlagType flagType) {
            this.flagType = flagType;
            return this;
        }

        public Builder setFlagReason(String flagReason) {
            this.flagReason = flagReason;
            return this;
        }

        /**
         * Returns a new instance per call; values never set on the builder stay null.
         */
        public GetAlationTableFlags build() {
            return new GetAlationTableFlags(flagType, flagReason);
        }

    }
}

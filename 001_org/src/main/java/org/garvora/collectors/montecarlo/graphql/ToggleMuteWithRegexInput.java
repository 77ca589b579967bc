/*
 * Holds the arguments for muting or unmuting by a rule regex: a warehouse id, the regex string,
 * the mute flag, optional event types and a client mutation id. It is filled through setters, the
 * five-argument constructor or the nested Builder, none of which check their input. toString()
 * serializes it as a GraphQL input-object literal, joining "name: value" pairs formatted by
 * GraphQLRequestSerializer.getEntry and skipping null references.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Input type for mute table with regex.
 * 
 */
public class ToggleMuteWithRegexInput implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String dwId;
    @NotNull
    private String ruleRegex;
    /**
     * Primitive, so it defaults to false and is always present in the serialized output.
     */
    private boolean mute;
    private List<MutedEventType> mutedEventTypes;
    private String clientMutationId;

    public ToggleMuteWithRegexInput() {
    }

    public ToggleMuteWithRegexInput(String dwId, String ruleRegex, boolean mute, List<MutedEventType> mutedEventTypes, String clientMutationId) {
        this.dwId = dwId;
        this.ruleRegex = ruleRegex;
        this.mute = mute;
        this.mutedEventTypes = mutedEventTypes;
        this.clientMutationId = clientMutationId;
    }

    public String getDwId() {
        return dwId;
    }

    public void setDwId(String dwId) {
        this.dwId = dwId;
    }

    public String getRuleRegex() {
        return ruleRegex;
    }

    public void setRuleRegex(String ruleRegex) {
        this.ruleRegex = ruleRegex;
    }

    public boolean getMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public List<MutedEventType> getMutedEventTypes() {
        return mutedEventTypes;
    }

    public void setMutedEventTypes(List<MutedEventType> mutedEventTypes) {
        this.mutedEventTypes = mutedEventTypes;
    }

    public String getClientMutationId() {
        return clientMutationId;
    }

    public void setClientMutationId(String clientMutationId) {
        this.clientMutationId = clientMutationId;
    }

    @Override
    public String toString() {
        // Example: dwId and ruleRegex set with mute true give "{ dwId: <entry>, ruleRegex:
        // <entry>, mute: <entry> }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        
        // The null guards stay even on the @NotNull fields, because nothing here enforces the
        // constraint before toString() runs.
        if (dwId != null) {
            joiner.add("dwId: " + GraphQLRequestSerializer.getEntry(dwId));
        }
        if (ruleRegex != null) {
            joiner.add("ruleRegex: " + GraphQLRequestSerializer.getEntry(ruleRegex));
        }
        joiner.add("mute: " + GraphQLRequestSerializer.getEntry(mute));
        if (mutedEventTypes != null) {
            joiner.add("mutedEventTypes: " + GraphQLRequestSerializer.getEntry(mutedEventTypes));
        }
        if (clientMutationId != null) {
            joiner.add("clientMutationId: " + GraphQLRequestSerializer.getEntry(clientMutationId));
        }

        return joiner.toString();
    }

    public static Builder builder(){
        return new Builder();
    }

    public static class Builder{

        private String dwId;
        private String ruleRegex;
        private boolean mute;
        private List<MutedEventType> mutedEventTypes;
        private String clientMutationId;


        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        public Builder setRuleRegex(String ruleRegex) {
            this.ruleRegex = ruleRegex;
            return this;
        }

        public Builder setMute(boolean mute) {
            this.mute = mute;
            return this;
        }

        public Builder setMutedEventTypes(List<MutedEventType> mutedEventTypes) {
            this.mutedEventTypes = mutedEventTypes;
            return this;
        }

        public Builder setClientMutationId(String clientMutationId) {
            this.clientMutationId = clientMutationId;
            return this;
        }


        /**
         * The Builder performs no validation, so build() can return an input whose required fields
         * are null.
         */
        public ToggleMuteWithRegexInput build() {
            return new ToggleMuteWithRegexInput(dwId, ruleRegex, mute, mutedEventTypes, clientMutationId);
        }

    }

}

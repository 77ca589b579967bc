/*
 * Holds the arguments of a single-table mute or unmute request and renders them as a GraphQL
 * input-object literal. A caller fills it through the public setters, the six-argument constructor
 * or the nested Builder, whose build() passes its fields to that constructor in declaration order.
 * toString() is the serialization path. It joins each field as "name: value" inside braces,
 * formats each value with GraphQLRequestSerializer.getEntry, and skips any reference field that is
 * null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * Input type for toggle mute table info.
 * 
 */
public class ToggleMuteTableInput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mcon;
    private String fullTableId;
    private String dwId;
    /**
     * A primitive, so it defaults to false and can never be absent; for that reason toString()
     * always emits it, unlike the nullable fields around it.
     */
    private boolean mute;
    private List<MutedEventType> mutedEventTypes;
    private String clientMutationId;

    public ToggleMuteTableInput() {
    }

    /**
     * Stores every argument as given, with no null checks and no copy of the list, so a later
     * change to the passed list is visible through this object.
     */
    public ToggleMuteTableInput(String mcon, String fullTableId, String dwId, boolean mute, List<MutedEventType> mutedEventTypes, String clientMutationId) {
        this.mcon = mcon;
        this.fullTableId = fullTableId;
        this.dwId = dwId;
        this.mute = mute;
        this.mutedEventTypes = mutedEventTypes;
        this.clientMutationId = clientMutationId;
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
        // Example: with only fullTableId set and mute left false, the result is "{ fullTableId:
        // <entry>, mute: <entry> }"; with every reference field null, only mute appears between
        // the braces.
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
        // Added without a null guard because a boolean is never null; its position between dwId
        // and mutedEventTypes fixes where it appears in the output.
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

    /**
     * Collects the same six values as the outer class. Unset reference fields stay null and mute
     * stays false, which toString() later omits or prints as false.
     */
    public static class Builder{

        private String mcon;
        private String fullTableId;
        private String dwId;
        private boolean mute;
        private List<MutedEventType> mutedEventTypes;
        private String clientMutationId;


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
         * Each call builds a fresh input from the current builder values, so one builder can
         * produce several inputs that share the same list reference.
         */
        public ToggleMuteTableInput build() {
            return new ToggleMuteTableInput(mcon, fullTableId, dwId, mute, mutedEventTypes, clientMutationId);
        }

    }

}

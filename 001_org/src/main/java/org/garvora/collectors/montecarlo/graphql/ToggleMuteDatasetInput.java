/*
 * Request input for muting or unmuting one dataset, identified by the dwId and dsId pair. Callers
 * fill it through the constructor, the setters or the Builder, and toString renders it in GraphQL
 * input-object syntax for the request body. Fields left null are dropped from that text, while
 * mute is always written.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ToggleMuteDatasetInput implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String dwId;
    @NotNull
    private String dsId;
    /**
     * Being a primitive, mute cannot be null and defaults to false, so an unset value still sends
     * mute: false.
     */
    private boolean mute;
    /**
     * The list reference is stored as given, so later changes to the caller's list show up in the
     * rendered input.
     */
    private List<MutedEventType> mutedEventTypes;
    private String clientMutationId;

    public ToggleMuteDatasetInput() {
    }

    public ToggleMuteDatasetInput(
            String dwId,
            String dsId,
            boolean mute,
            List<MutedEventType> mutedEventTypes,
            String clientMutationId) {
        this.dwId = dwId;
        this.dsId = dsId;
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


    public String getDsId() {
        return dsId;
    }

    public void setDsId(String dsId) {
        this.dsId = dsId;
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



    /**
     * Each present value is formatted by the library serializer and joined with commas inside
     * braces. For example, a fresh instance with nothing set renders as { mute: false }, because
     * every nullable field is skipped.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.dwId != null) {
            joiner.add("dwId: " + GraphQLRequestSerializer.getEntry(this.dwId));
        }
        if (this.dsId != null) {
            joiner.add("dsId: " + GraphQLRequestSerializer.getEntry(this.dsId));
        }
        // Added with no null check, since a boolean always has a value.
        joiner.add("mute: " + GraphQLRequestSerializer.getEntry(this.mute));
        if (this.mutedEventTypes != null) {
            joiner.add("mutedEventTypes: " + GraphQLRequestSerializer.getEntry(this.mutedEventTypes));
        }
        if (this.clientMutationId != null) {
            joiner.add("clientMutationId: " + GraphQLRequestSerializer.getEntry(this.clientMutationId));
        }
        return joiner.toString();
    }



    public static Builder builder() {
        return new Builder();
    }
    /**
     * Collects values in its own fields and copies them into a new input only when build is
     * called, so one Builder can produce several instances.
     */
    public static class Builder {

        private String dwId;
        private String dsId;
        private boolean mute;
        private List<MutedEventType> mutedEventTypes;
        private String clientMutationId;
        
        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }
        
        public Builder setDsId(String dsId) {
            this.dsId = dsId;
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
         * Arguments go in constructor order; a mute never set on the Builder stays false.
         */
        public ToggleMuteDatasetInput build() {
            return new ToggleMuteDatasetInput(dwId, dsId, mute, mutedEventTypes, clientMutationId);
        }

    }

}

/*
 * Result of the single-table mute toggle, carrying one WarehouseTable under muted and the echoed
 * clientMutationId. It can be built through setters, the two-argument constructor or the Builder.
 * toString() renders whichever of the two fields are non-null as a brace-wrapped GraphQL-style
 * literal, each value formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * The return type for toggling a table.
 * 
 */
public class ToggleMuteTablePayload implements Serializable {

    private static final long serialVersionUID = 1L;

    private WarehouseTable muted;
    private String clientMutationId;

    public ToggleMuteTablePayload() {
    }

    public ToggleMuteTablePayload(WarehouseTable muted, String clientMutationId) {
        this.muted = muted;
        this.clientMutationId = clientMutationId;
    }

    public WarehouseTable getMuted() {
        return muted;
    }

    public void setMuted(WarehouseTable muted) {
        this.muted = muted;
    }

    public String getClientMutationId() {
        return clientMutationId;
    }

    public void setClientMutationId(String clientMutationId) {
        this.clientMutationId = clientMutationId;
    }

    @Override
    public String toString() {
        // With both fields null the joiner has no elements and yields "{  }", because the prefix
        // and suffix are still written.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        
        if (muted != null) {
            joiner.add("muted: " + GraphQLRequestSerializer.getEntry(muted));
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

        private WarehouseTable muted;
        private String clientMutationId;


        public Builder setMuted(WarehouseTable muted) {
            this.muted = muted;
            return this;
        }

        public Builder setClientMutationId(String clientMutationId) {
            this.clientMutationId = clientMutationId;
            return this;
        }


        /**
         * Builds a new payload from whatever was set; unset fields remain null and are then left
         * out of toString().
         */
        public ToggleMuteTablePayload build() {
            return new ToggleMuteTablePayload(muted, clientMutationId);
        }

    }

}

/*
 * Result of the multi-table mute toggle, holding a list of WarehouseTable under muted plus the
 * echoed clientMutationId. It is filled by setters, the two-argument constructor or the Builder.
 * toString() prints the non-null fields as a brace-wrapped literal through
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * The return type for toggling a table.
 * 
 */
public class ToggleMuteTablesPayload implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A list here, unlike the single-table payload; it is stored by reference, and when null it is
     * left out of toString().
     */
    private List<WarehouseTable> muted;
    private String clientMutationId;

    public ToggleMuteTablesPayload() {
    }

    public ToggleMuteTablesPayload(List<WarehouseTable> muted, String clientMutationId) {
        this.muted = muted;
        this.clientMutationId = clientMutationId;
    }

    public List<WarehouseTable> getMuted() {
        return muted;
    }

    public void setMuted(List<WarehouseTable> muted) {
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
        // With neither field set, the output is just the prefix and suffix, "{  }".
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

        private List<WarehouseTable> muted;
        private String clientMutationId;


        public Builder setMuted(List<WarehouseTable> muted) {
            this.muted = muted;
            return this;
        }

        public Builder setClientMutationId(String clientMutationId) {
            this.clientMutationId = clientMutationId;
            return this;
        }


        /**
         * Creates a new payload on each call; the muted list is handed over by reference, not
         * copied.
         */
        public ToggleMuteTablesPayload build() {
            return new ToggleMuteTablesPayload(muted, clientMutationId);
        }

    }

}

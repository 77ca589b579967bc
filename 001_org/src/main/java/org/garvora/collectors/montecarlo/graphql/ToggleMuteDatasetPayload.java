/*
 * Result of the single-dataset mute toggle: the affected dataset plus the echoed client mutation
 * id. It is filled through the constructor, the setters or the Builder. toString lists only the
 * non-null fields in GraphQL object syntax.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ToggleMuteDatasetPayload implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the dataset object the mutation returned; it stays null when the response projection
     * did not select muted.
     */
    private Dataset muted;
    private String clientMutationId;

    public ToggleMuteDatasetPayload() {
    }

    public ToggleMuteDatasetPayload(
            Dataset muted,
            String clientMutationId) {
        this.muted = muted;
        this.clientMutationId = clientMutationId;
    }

    public Dataset getMuted() {
        return muted;
    }

    public void setMuted(Dataset muted) {
        this.muted = muted;
    }


    public String getClientMutationId() {
        return clientMutationId;
    }

    public void setClientMutationId(String clientMutationId) {
        this.clientMutationId = clientMutationId;
    }



    /**
     * Both fields are nullable and skipped when null, so an empty payload prints as {  } with only
     * the joiner's prefix and suffix.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.muted != null) {
            joiner.add("muted: " + GraphQLRequestSerializer.getEntry(this.muted));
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
     * Keeps its own copies of the two fields until build creates the payload, so the Builder can
     * be reused after build.
     */
    public static class Builder {

        private Dataset muted;
        private String clientMutationId;
        
        public Builder setMuted(Dataset muted) {
            this.muted = muted;
            return this;
        }
        
        public Builder setClientMutationId(String clientMutationId) {
            this.clientMutationId = clientMutationId;
            return this;
        }
        
        /**
         * Passes the Builder's current values in constructor order: muted first, then
         * clientMutationId.
         */
        public ToggleMuteDatasetPayload build() {
            return new ToggleMuteDatasetPayload(muted, clientMutationId);
        }

    }

}

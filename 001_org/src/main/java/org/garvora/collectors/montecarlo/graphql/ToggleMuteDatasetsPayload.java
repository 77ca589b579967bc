/*
 * Result of the batch mute toggle: a list of affected datasets plus the echoed client mutation id.
 * It is built through the constructor, the setters or the Builder. toString prints only the
 * non-null fields in GraphQL object syntax.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class ToggleMuteDatasetsPayload implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the returned datasets as one list. It is null, and left out of toString, when the
     * projection did not select muted.
     */
    private List<Dataset> muted;
    private String clientMutationId;

    public ToggleMuteDatasetsPayload() {
    }

    public ToggleMuteDatasetsPayload(
            List<Dataset> muted,
            String clientMutationId) {
        this.muted = muted;
        this.clientMutationId = clientMutationId;
    }

    public List<Dataset> getMuted() {
        return muted;
    }

    public void setMuted(List<Dataset> muted) {
        this.muted = muted;
    }


    public String getClientMutationId() {
        return clientMutationId;
    }

    public void setClientMutationId(String clientMutationId) {
        this.clientMutationId = clientMutationId;
    }



    /**
     * The list goes to the serializer as one entry, and null fields are skipped; with nothing set
     * the output is just the braces.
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
     * Holds values apart from any payload until build, so the same Builder can build more than
     * once.
     */
    public static class Builder {

        private List<Dataset> muted;
        private String clientMutationId;
        
        public Builder setMuted(List<Dataset> muted) {
            this.muted = muted;
            return this;
        }
        
        public Builder setClientMutationId(String clientMutationId) {
            this.clientMutationId = clientMutationId;
            return this;
        }
        
        /**
         * Passes the Builder's current values in constructor order: the muted list first, then
         * clientMutationId.
         */
        public ToggleMuteDatasetsPayload build() {
            return new ToggleMuteDatasetsPayload(muted, clientMutationId);
        }

    }

}

/*
 * Carries a single candidates string as a serializable value, settable by constructor, setter or
 * Builder and rendered by toString in the brace form used across this package.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ExplanatoryFieldMetadata implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as one String exactly as received; this class neither splits nor checks it, and it
     * may be null.
     */
    private String candidates;

    public ExplanatoryFieldMetadata() {
    }

    public ExplanatoryFieldMetadata(String candidates) {
        this.candidates = candidates;
    }

    public String getCandidates() {
        return candidates;
    }

    public void setCandidates(String candidates) {
        this.candidates = candidates;
    }

    @Override
    public String toString() {
        // A null candidates value leaves the joiner empty, giving "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (candidates != null) {
            joiner.add("candidates: " + GraphQLRequestSerializer.getEntry(candidates));
        }
        return joiner.toString();
    }

    public static ExplanatoryFieldMetadata.Builder builder() {
        return new ExplanatoryFieldMetadata.Builder();
    }

    public static class Builder {

        private String candidates;

        public Builder() {
        }

        public Builder setCandidates(String candidates) {
            this.candidates = candidates;
            return this;
        }

        /**
         * Creates a new instance from the builder's current candidates value.
         */
        public ExplanatoryFieldMetadata build() {
            return new ExplanatoryFieldMetadata(candidates);
        }

    }
}

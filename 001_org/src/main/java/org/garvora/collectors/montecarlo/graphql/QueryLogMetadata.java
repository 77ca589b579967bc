/*
 * Pairs a metadata string with a timestamp string in a serializable object, settable through
 * setters, the two-argument constructor or the chaining Builder, and printable in a brace-wrapped
 * key: value form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class QueryLogMetadata implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * metadata is one opaque string; this class does not parse or split it.
     */
    private String metadata;
    /**
     * timestamp is kept as text, so no date format is enforced here.
     */
    private String timestamp;

    public QueryLogMetadata() {
    }

    public QueryLogMetadata(String metadata, String timestamp) {
        this.metadata = metadata;
        this.timestamp = timestamp;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // The fields are checked separately: with only timestamp set the result is "{ timestamp:
        // ... }", and with neither set it is "{  }".
        if (metadata != null) {
            joiner.add("metadata: " + GraphQLRequestSerializer.getEntry(metadata));
        }
        if (timestamp != null) {
            joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
        }
        return joiner.toString();
    }

    public static QueryLogMetadata.Builder builder() {
        return new QueryLogMetadata.Builder();
    }

    public static class Builder {

        private String metadata;
        private String timestamp;

        public Builder() {
        }

        public Builder setMetadata(String metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * build() reads both builder fields at call time, so setters called after one build() only
         * affect later builds.
         */
        public QueryLogMetadata build() {
            return new QueryLogMetadata(metadata, timestamp);
        }

    }
}

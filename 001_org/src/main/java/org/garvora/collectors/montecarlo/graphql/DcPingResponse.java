/*
 * Carries two string identifiers, dcId and traceId, in a serializable value object whose fields
 * are set by setters, the two-argument constructor, or the Builder. The constructor takes dcId
 * first and traceId second, and the Builder relies on that order when it calls it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DcPingResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dcId;
    private String traceId;

    public DcPingResponse() {
    }

    public DcPingResponse(String dcId, String traceId) {
        this.dcId = dcId;
        this.traceId = traceId;
    }

    public String getDcId() {
        return dcId;
    }

    public void setDcId(String dcId) {
        this.dcId = dcId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    @Override
    public String toString() {
        // Null fields are skipped rather than printed, so a response with only traceId set renders
        // as "{ traceId: ... }" and an empty one as "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (dcId != null) {
            joiner.add("dcId: " + GraphQLRequestSerializer.getEntry(dcId));
        }
        if (traceId != null) {
            joiner.add("traceId: " + GraphQLRequestSerializer.getEntry(traceId));
        }
        return joiner.toString();
    }

    public static DcPingResponse.Builder builder() {
        return new DcPingResponse.Builder();
    }

    public static class Builder {

        private String dcId;
        private String traceId;

        public Builder() {
        }

        public Builder setDcId(String dcId) {
            this.dcId = dcId;
            return this;
        }

        /**
         * Returns the same builder so calls can be chained; calling it twice keeps only the last
         * value.
         */
        public Builder setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        /**
         * Hands dcId and traceId to the constructor in its parameter order; swapping them here
         * would silently exchange the two identifiers.
         */
        public DcPingResponse build() {
            return new DcPingResponse(dcId, traceId);
        }

    }
}

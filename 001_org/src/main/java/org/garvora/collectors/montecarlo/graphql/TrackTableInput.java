/*
 * Carries the input of the track-table mutation: three table identifiers (mcon, fullTableId,
 * dwId), a track flag and a client mutation id. Values come in through the setters, the all-args
 * constructor or the nested Builder. toString lists the non-null string fields and always lists
 * track, with each value formatted by GraphQLRequestSerializer.getEntry inside "{ " and " }".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * TrackTableInput
 * 
 */
public class TrackTableInput implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * MCON of table
     * 
     */
    private String mcon = null;

    private String fullTableId = null;

    private String dwId = null;

    /**
     * A primitive boolean, so it defaults to false and can never be null. Unlike the other fields,
     * it always has a value when the input is rendered.
     */
    private boolean track = false;

    private String clientMutationId = null;

    public TrackTableInput() {}

    /**
     * Stores the values as given. Nothing here requires any of the three identifiers to be set.
     */
    public TrackTableInput(String mcon, String fullTableId, String dwId, boolean track, String clientMutationId) {
        this.mcon = mcon;
        this.fullTableId = fullTableId;
        this.dwId = dwId;
        this.track = track;
        this.clientMutationId = clientMutationId;
    }

    public String getMcon() { return mcon; }

    public void setMcon(String mcon) { this.mcon = mcon; }

    public String getFullTableId() { return fullTableId; }

    public void setFullTableId(String fullTableId) { this.fullTableId = fullTableId; }

    public String getDwId() { return dwId; }

    public void setDwId(String dwId) { this.dwId = dwId; }

    public boolean getTrack() { return track; }

    public void setTrack(boolean track) { this.track = track; }

    public String getClientMutationId() { return clientMutationId; }

    public void setClientMutationId(String clientMutationId) { this.clientMutationId = clientMutationId; }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // The string fields are skipped when null, so identifiers that were never set do not
        // appear in the rendered input.
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (fullTableId != null) {
            joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(fullTableId));
        }
        if (dwId != null) {
            joiner.add("dwId: " + GraphQLRequestSerializer.getEntry(dwId));
        }
        // Added with no null check, because a primitive is always present. For example, a builder
        // given only setMcon renders an mcon entry followed by "track: " and the serialized false.
        joiner.add("track: " + GraphQLRequestSerializer.getEntry(track));
        if (clientMutationId != null) {
            joiner.add("clientMutationId: " + GraphQLRequestSerializer.getEntry(clientMutationId));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder defaults match the class defaults. build() with no setters gives all strings
     * null and track false.
     */
    public static class Builder {
        private String mcon = null;
        private String fullTableId = null;
        private String dwId = null;
        private boolean track = false;
        private String clientMutationId = null;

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

        public Builder setTrack(boolean track) {
            this.track = track;
            return this;
        }

        public Builder setClientMutationId(String clientMutationId) {
            this.clientMutationId = clientMutationId;
            return this;
        }

        /**
         * Creates a new TrackTableInput from the current builder values on each call, so later
         * setter calls do not change instances already built.
         */
        public TrackTableInput build() {
            return new TrackTableInput(mcon, fullTableId, dwId, track, clientMutationId);
        }
    }
}

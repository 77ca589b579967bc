/*
 * Holds the result of the track-table mutation: the tracked warehouse table and a client mutation
 * id. It can be made through the constructor, the setters or the nested Builder. toString lists
 * only the non-null fields as "name: value" entries formatted by GraphQLRequestSerializer.getEntry
 * inside "{ " and " }".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * TrackTablePayload
 * 
 */
public class TrackTablePayload implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Tracked table
     * 
     */
    private WarehouseTable table;

    private String clientMutationId = null;

    public TrackTablePayload() {}

    public TrackTablePayload(WarehouseTable table, String clientMutationId) {
        this.table = table;
        this.clientMutationId = clientMutationId;
    }

    public WarehouseTable getTable() { return table; }

    public void setTable(WarehouseTable table) { this.table = table; }

    public String getClientMutationId() { return clientMutationId; }

    public void setClientMutationId(String clientMutationId) { this.clientMutationId = clientMutationId; }

    @Override
    public String toString() {
        // When both fields are null, the joiner returns just its prefix and suffix, "{  }". When
        // only table is set, a single table entry appears.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (table != null) {
            joiner.add("table: " + GraphQLRequestSerializer.getEntry(table));
        }
        if (clientMutationId != null) {
            joiner.add("clientMutationId: " + GraphQLRequestSerializer.getEntry(clientMutationId));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both builder fields start null, so build() with no setters gives a payload with no table and
     * no mutation id.
     */
    public static class Builder {
        private WarehouseTable table;
        private String clientMutationId = null;

        public Builder setTable(WarehouseTable table) {
            this.table = table;
            return this;
        }

        public Builder setClientMutationId(String clientMutationId) {
            this.clientMutationId = clientMutationId;
            return this;
        }

        /**
         * Makes a new payload from the current builder values on each call.
         */
        public TrackTablePayload build() {
            return new TrackTablePayload(table, clientMutationId);
        }
    }
}

/*
 * Holds the arguments of a multi-table mute or unmute request: a list of table items, the mute
 * flag, optional event types and a client mutation id. Values come in through setters, the
 * four-argument constructor or the nested Builder. toString() turns them into a GraphQL
 * input-object literal by joining "name: value" pairs, each value formatted by
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * Input type for toggle mute tables info.
 * 
 */
public class ToggleMuteTablesInput implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The items are serialized through getEntry as one list value. A null list is left out of the
     * output, while an empty list is still passed to getEntry.
     */
    private List<ToggleTableInputItem> tables;
    /**
     * Primitive, so it is false when never set, and every toString() result includes it.
     */
    private boolean mute;
    private List<MutedEventType> mutedEventTypes;
    private String clientMutationId;

    public ToggleMuteTablesInput() {
    }

    public ToggleMuteTablesInput(List<ToggleTableInputItem> tables, boolean mute, List<MutedEventType> mutedEventTypes, String clientMutationId) {
        this.tables = tables;
        this.mute = mute;
        this.mutedEventTypes = mutedEventTypes;
        this.clientMutationId = clientMutationId;
    }

    public List<ToggleTableInputItem> getTables() {
        return tables;
    }

    public void setTables(List<ToggleTableInputItem> tables) {
        this.tables = tables;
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

    @Override
    public String toString() {
        // Example: tables holding two items and mute true yield "{ tables: <list entry>, mute:
        // <entry> }", because the null event types and id are skipped.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        
        if (tables != null) {
            joiner.add("tables: " + GraphQLRequestSerializer.getEntry(tables));
        }
        joiner.add("mute: " + GraphQLRequestSerializer.getEntry(mute));
        if (mutedEventTypes != null) {
            joiner.add("mutedEventTypes: " + GraphQLRequestSerializer.getEntry(mutedEventTypes));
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

        private List<ToggleTableInputItem> tables;
        private boolean mute;
        private List<MutedEventType> mutedEventTypes;
        private String clientMutationId;


        public Builder setTables(List<ToggleTableInputItem> tables) {
            this.tables = tables;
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
         * Passes the builder's fields positionally to the constructor, so the four values must
         * stay in the same order as its parameters.
         */
        public ToggleMuteTablesInput build() {
            return new ToggleMuteTablesInput(tables, mute, mutedEventTypes, clientMutationId);
        }

    }

}

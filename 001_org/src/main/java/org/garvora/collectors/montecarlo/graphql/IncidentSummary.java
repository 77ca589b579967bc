/*
 * Holds one incident's summary as a serializable, mutable value object: an id, nested type and
 * state summaries, two lists of names, and a root-cause flag. Instances come from the no-argument
 * constructor plus setters, from the all-fields constructor, or from the nested Builder, which
 * gathers values and passes them to that constructor in one step. Every field is a reference type
 * and may stay null. Nothing is checked or defaulted on the way in, and toString skips null
 * fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class IncidentSummary implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized before the
     * change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String incidentId;

    private EventTypeSummary types;

    private EventStateSummary states;

    /**
     * Both lists are stored by reference, so later changes to the caller's list show up in this
     * object.
     */
    private List<String> tables;

    private List<String> keyAssets;

    /**
     * Boxed so that three states exist: true, false and null for not set. Code that unboxes it to
     * boolean gets a NullPointerException on null.
     */
    private Boolean hasRca;

    public IncidentSummary() {

    }

    /**
     * Parameter order must match the Builder's build call. tables and keyAssets share the type
     * List<String>, so swapping them would still compile.
     */
    public IncidentSummary(String incidentId, EventTypeSummary types, EventStateSummary states, List<String> tables, List<String> keyAssets, Boolean hasRca) {
        this.incidentId = incidentId;
        this.types = types;
        this.states = states;
        this.tables = tables;
        this.keyAssets = keyAssets;
        this.hasRca = hasRca;
    }

    public String getIncidentId() {
        return incidentId;
    }
    public void setIncidentId(String incidentId) {
        this.incidentId = incidentId;
    }
    public EventTypeSummary getTypes() {
        return types;
    }
    public void setTypes(EventTypeSummary types) {
        this.types = types;
    }
    public EventStateSummary getStates() {
        return states;
    }
    public void setStates(EventStateSummary states) {
        this.states = states;
    }
    public List<String> getTables() {
        return tables;
    }
    public void setTables(List<String> tables) {
        this.tables = tables;
    }
    public List<String> getKeyAssets() {
        return keyAssets;
    }
    public void setKeyAssets(List<String> keyAssets) {
        this.keyAssets = keyAssets;
    }
    public Boolean getHasRca() {
        return hasRca;
    }
    public void setHasRca(Boolean hasRca) {
        this.hasRca = hasRca;
    }

    @Override
    public String toString() {
        // Joins entries with ", " inside "{ " and " }". If every field is null, no entries are
        // added and the result is just "{  }". Each present field is written as its name and a
        // colon, then GraphQLRequestSerializer.getEntry of its value, in declaration order. For
        // example, with only incidentId and hasRca set, the output has exactly those two entries,
        // incidentId first.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.incidentId != null) {
            joiner.add("incidentId: " + GraphQLRequestSerializer.getEntry(this.incidentId));
        }
        if (this.types != null) {
            joiner.add("types: " + GraphQLRequestSerializer.getEntry(this.types));
        }
        if (this.states != null) {
            joiner.add("states: " + GraphQLRequestSerializer.getEntry(this.states));
        }
        if (this.tables != null) {
            joiner.add("tables: " + GraphQLRequestSerializer.getEntry(this.tables));
        }
        if (this.keyAssets != null) {
            joiner.add("keyAssets: " + GraphQLRequestSerializer.getEntry(this.keyAssets));
        }
        if (this.hasRca != null) {
            joiner.add("hasRca: " + GraphQLRequestSerializer.getEntry(this.hasRca));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors the six fields; each setter returns the builder for chaining, and unset values stay
     * null. build can be called more than once, and each call makes a new instance that shares the
     * same list references.
     */
    public static class Builder {
        private String incidentId;
        private EventTypeSummary types;
        private EventStateSummary states;
        private List<String> tables;
        private List<String> keyAssets;
        private Boolean hasRca;

        public Builder setIncidentId(String incidentId) {
            this.incidentId = incidentId;
            return this;
        }

        public Builder setTypes(EventTypeSummary types) {
            this.types = types;
            return this;
        }

        public Builder setStates(EventStateSummary states) {
            this.states = states;
            return this;
        }

        public Builder setTables(List<String> tables) {
            this.tables = tables;
            return this;
        }

        public Builder setKeyAssets(List<String> keyAssets) {
            this.keyAssets = keyAssets;
            return this;
        }

        public Builder setHasRca(Boolean hasRca) {
            this.hasRca = hasRca;
            return this;
        }

        public IncidentSummary build() {
            return new IncidentSummary(incidentId, types, states, tables, keyAssets, hasRca);
        }
    }

}

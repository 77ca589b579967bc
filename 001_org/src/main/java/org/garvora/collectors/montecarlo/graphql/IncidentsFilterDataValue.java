/*
 * Describes one entry of IncidentsFilterData with a raw value, a display name, a count, a
 * parameter name and an optional list of child values of this same type, so entries form a tree of
 * any depth. An entry is built in one of three ways: setters, the five-argument constructor, or
 * builder(), whose build() passes the five collected fields in declaration order. toString prints
 * the non-null fields through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class IncidentsFilterDataValue implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No field is marked required, so any of the five may be null.
     */
    private String value;
    private String displayName;
    /**
     * Boxed so a missing count stays null rather than becoming 0.
     */
    private Integer count;
    /**
     * Self-referencing list: each child is again an IncidentsFilterDataValue with its own
     * childValues, so nesting ends only where childValues is null or empty.
     */
    private List<IncidentsFilterDataValue> childValues;
    private String incidentsParameterName;

    public IncidentsFilterDataValue() {
    }

    /**
     * Keeps the childValues reference as passed; adding a child to the caller's list afterwards
     * also changes this entry's children.
     */
    public IncidentsFilterDataValue(String value, String displayName, Integer count, List<IncidentsFilterDataValue> childValues, String incidentsParameterName) {
        this.value = value;
        this.displayName = displayName;
        this.count = count;
        this.childValues = childValues;
        this.incidentsParameterName = incidentsParameterName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<IncidentsFilterDataValue> getChildValues() {
        return childValues;
    }

    public void setChildValues(List<IncidentsFilterDataValue> childValues) {
        this.childValues = childValues;
    }

    public String getIncidentsParameterName() {
        return incidentsParameterName;
    }

    public void setIncidentsParameterName(String incidentsParameterName) {
        this.incidentsParameterName = incidentsParameterName;
    }

    @Override
    public String toString() {
        // Fields print in declaration order and null ones are left out, so an entry with only
        // value and count set yields exactly two entries, value first; a set childValues list
        // appears, even when empty, after any value, displayName and count entries.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        if (displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (count != null) {
            joiner.add("count: " + GraphQLRequestSerializer.getEntry(count));
        }
        if (childValues != null) {
            joiner.add("childValues: " + GraphQLRequestSerializer.getEntry(childValues));
        }
        if (incidentsParameterName != null) {
            joiner.add("incidentsParameterName: " + GraphQLRequestSerializer.getEntry(incidentsParameterName));
        }
        return joiner.toString();
    }

    public static IncidentsFilterDataValue.Builder builder() {
        return new IncidentsFilterDataValue.Builder();
    }

    public static class Builder {

        private String value;
        private String displayName;
        private Integer count;
        private List<IncidentsFilterDataValue> childValues;
        private String incidentsParameterName;

        public Builder() {
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        public Builder setChildValues(List<IncidentsFilterDataValue> childValues) {
            this.childValues = childValues;
            return this;
        }

        public Builder setIncidentsParameterName(String incidentsParameterName) {
            this.incidentsParameterName = incidentsParameterName;
            return this;
        }

        /**
         * Returns a fresh instance on each call; the childValues list is shared by every instance
         * built from the same builder state.
         */
        public IncidentsFilterDataValue build() {
            return new IncidentsFilterDataValue(value, displayName, count, childValues, incidentsParameterName);
        }

    }
}

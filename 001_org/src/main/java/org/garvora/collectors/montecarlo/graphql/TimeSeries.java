/*
 * Serializable pairing of a string group value with one DataPoint. It is filled by constructor,
 * setters or Builder. toString prints the fields that are set, and the DataPoint is formatted
 * through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TimeSeries implements Serializable {

    private static final long serialVersionUID = 1L;

    private String groupValue;
    /**
     * One DataPoint, not a list. The object is stored by reference, so changes made to it
     * elsewhere show up here.
     */
    private DataPoint data;

    public TimeSeries() {
    }

    public TimeSeries(String groupValue, DataPoint data) {
        this.groupValue = groupValue;
        this.data = data;
    }

    public String getGroupValue() {
        return groupValue;
    }

    public void setGroupValue(String groupValue) {
        this.groupValue = groupValue;
    }

    public DataPoint getData() {
        return data;
    }

    public void setData(DataPoint data) {
        this.data = data;
    }

    /**
     * groupValue always comes before data. For example, groupValue "g" with data null gives {
     * groupValue: "g" }, and both null gives "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (groupValue != null) {
            joiner.add("groupValue: " + GraphQLRequestSerializer.getEntry(groupValue));
        }
        if (data != null) {
            joiner.add("data: " + GraphQLRequestSerializer.getEntry(data));
        }
        return joiner.toString();
    }

    public static TimeSeries.Builder builder() {
        return new TimeSeries.Builder();
    }

    /**
     * build hands the current groupValue and data to the two-argument constructor. Unset values
     * stay null.
     */
    public static class Builder {

        private String groupValue;
        private DataPoint data;

        public Builder() {
        }

        public Builder setGroupValue(String groupValue) {
            this.groupValue = groupValue;
            return this;
        }

        public Builder setData(DataPoint data) {
            this.data = data;
            return this;
        }

        public TimeSeries build() {
            return new TimeSeries(groupValue, data);
        }

    }
}

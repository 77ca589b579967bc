/*
 * Holds a timestamp and a value, both strings, and renders them through toString as a
 * brace-wrapped list of name-value entries. Instances come from the empty constructor plus
 * setters, from the two-argument constructor, or from the nested Builder, which passes its two
 * fields to that constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DataPoint implements Serializable {

    private static final long serialVersionUID = 1L;

    private String timestamp;
    private String value;

    public DataPoint() {
    }

    public DataPoint(String timestamp, String value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Fields that are null are left out. With both unset, the joiner returns only its prefix
        // and suffix, "{  }". With timestamp t and a null value, the result is "{ timestamp: E }",
        // where E is the serializer's entry for t.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (timestamp != null) {
            joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
        }
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        return joiner.toString();
    }

    public static DataPoint.Builder builder() {
        return new DataPoint.Builder();
    }

    public static class Builder {

        private String timestamp;
        private String value;

        public Builder() {
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public DataPoint build() {
            // Each call creates a new object from the Builder's current strings, so one Builder
            // can produce several points.
            return new DataPoint(timestamp, value);
        }

    }
}

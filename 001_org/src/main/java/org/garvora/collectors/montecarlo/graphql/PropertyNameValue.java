/*
 * Pairs a name string with a value string in a serializable object that can be filled by setters,
 * the two-argument constructor or the fluent Builder. Builder setters return the builder so calls
 * chain. build() reads the builder's fields at the moment it runs, so a builder can be reused and
 * each build() yields a fresh instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class PropertyNameValue implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String value;

    public PropertyNameValue() {
    }

    public PropertyNameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each null field is skipped on its own. With only value set the result is "{ value: ...
        // }"; with both set, name comes first and the two are joined by ", ".
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        return joiner.toString();
    }

    public static PropertyNameValue.Builder builder() {
        return new PropertyNameValue.Builder();
    }

    public static class Builder {

        private String name;
        private String value;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public PropertyNameValue build() {
            return new PropertyNameValue(name, value);
        }

    }
}

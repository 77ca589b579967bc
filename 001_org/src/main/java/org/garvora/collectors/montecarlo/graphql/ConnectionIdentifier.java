/*
 * Pairs a string key with a string value as a serializable object, filled by setters, the
 * two-argument constructor or the chained Builder. toString includes each part only when it is
 * non-null, so an identifier with key "k" and no value prints a lone key entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ConnectionIdentifier implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;
    private String value;

    public ConnectionIdentifier() {
    }

    public ConnectionIdentifier(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Both null yields "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (key != null) {
            joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
        }
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        return joiner.toString();
    }

    public static ConnectionIdentifier.Builder builder() {
        return new ConnectionIdentifier.Builder();
    }

    public static class Builder {

        private String key;
        private String value;

        public Builder() {
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        /**
         * Each build() creates a new identifier from the builder's current key and value; the
         * builder stays usable afterwards.
         */
        public ConnectionIdentifier build() {
            return new ConnectionIdentifier(key, value);
        }

    }
}

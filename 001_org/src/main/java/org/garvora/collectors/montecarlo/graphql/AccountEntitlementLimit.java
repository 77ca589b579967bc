/*
 * Holds a name and value pair returned by the GraphQL API as a serializable bean with getters and
 * setters. A separate Builder creates instances through the two-argument constructor. toString
 * prints the fields that are set in brace form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AccountEntitlementLimit implements Serializable {

    /**
     * Explicit serial version, so the JVM does not compute one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String value;

    public AccountEntitlementLimit() {
    }

    public AccountEntitlementLimit(String name, String value) {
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
        // Wrapped in "{ " and " }"; with both fields null the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        return joiner.toString();
    }

    public static AccountEntitlementLimit.Builder builder() {
        return new AccountEntitlementLimit.Builder();
    }

    /**
     * Keeps its own copies of the two fields. Each build() makes a new instance from the current
     * values, so one Builder can produce several objects.
     */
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

        public AccountEntitlementLimit build() {
            return new AccountEntitlementLimit(name, value);
        }

    }
}

/*
 * Represents a project with an id, key and name as a serializable value, filled through setters,
 * the three-argument constructor or the chained Builder. toString joins only the non-null fields,
 * in declaration order, each rendered by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class JiraProjectOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is validation metadata only; nothing in this class blocks a null id.
     */
    @NotNull
    private String id;
    private String key;
    private String name;

    public JiraProjectOutput() {
    }

    /**
     * All three parameters are Strings, so the order id, key, name must be kept at every call
     * site, including build().
     */
    public JiraProjectOutput(String id, String key, String name) {
        this.id = id;
        this.key = key;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Example: with only name set, the output is a single name entry between "{ " and " }";
        // with no fields set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (key != null) {
            joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        return joiner.toString();
    }

    public static JiraProjectOutput.Builder builder() {
        return new JiraProjectOutput.Builder();
    }

    public static class Builder {

        private String id;
        private String key;
        private String name;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Returns a fresh object on each call and leaves the builder reusable.
         */
        public JiraProjectOutput build() {
            return new JiraProjectOutput(id, key, name);
        }

    }
}

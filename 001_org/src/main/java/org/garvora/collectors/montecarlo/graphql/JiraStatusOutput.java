/*
 * Represents a status as a serializable id and name pair, created through setters, the
 * two-argument constructor or the chained Builder, with a toString that prints only the non-null
 * values.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class JiraStatusOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A Bean Validation marker; the constructors and setters still accept null.
     */
    @NotNull
    private String id;
    private String name;

    public JiraStatusOutput() {
    }

    /**
     * Both parameters are Strings, so swapping the arguments still compiles; build() passes id
     * first.
     */
    public JiraStatusOutput(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Example: id set and name null gives one id entry; both null gives "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        return joiner.toString();
    }

    public static JiraStatusOutput.Builder builder() {
        return new JiraStatusOutput.Builder();
    }

    /**
     * Setters return the builder for chaining, and values that are never set stay null.
     */
    public static class Builder {

        private String id;
        private String name;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public JiraStatusOutput build() {
            return new JiraStatusOutput(id, name);
        }

    }
}

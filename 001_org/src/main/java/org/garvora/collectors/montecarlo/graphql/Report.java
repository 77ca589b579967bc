/*
 * Holds a name and a description string in a serializable value object, filled by setters, the
 * two-argument constructor or the nested Builder, with no checks on either value.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class Report implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String description;

    public Report() {
    }

    public Report(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Prints name before description, each only when non-null. With only description set, the
        // output starts "{ description: " with no leading comma, and an empty string is still
        // printed because only null is skipped.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        return joiner.toString();
    }

    public static Report.Builder builder() {
        return new Report.Builder();
    }

    public static class Builder {

        private String name;
        private String description;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Both arguments are Strings, so their order must match the constructor: name first, then
         * description.
         */
        public Report build() {
            return new Report(name, description);
        }

    }
}

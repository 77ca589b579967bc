/*
 * Holds a ticket status as a name and description pair that can be filled through setters, the
 * two-argument constructor or the nested builder. Both fields may be null; toString skips null
 * ones, and the builder copies its values into a new instance only when build is called.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class JiraTicketStatusOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String description;

    public JiraTicketStatusOutput() {
    }

    public JiraTicketStatusOutput(String name, String description) {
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
        // The joiner frames entries with "{ " and " }" and separates them with ", ", so with both
        // fields null the result is "{  }". With only name set it is "{ name: " followed by the
        // serializer's rendering of name and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        return joiner.toString();
    }

    public static JiraTicketStatusOutput.Builder builder() {
        return new JiraTicketStatusOutput.Builder();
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

        public JiraTicketStatusOutput build() {
            return new JiraTicketStatusOutput(name, description);
        }

    }
}

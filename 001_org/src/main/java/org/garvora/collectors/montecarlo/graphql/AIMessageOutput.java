/*
 * Serializable value for a message with an actor and a status. It can be filled through setters,
 * the all-argument constructor or its Builder. toString renders it as a GraphQL-style object
 * literal through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class AIMessageOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String message;
    /**
     * NotNull is only a Bean Validation marker: neither the constructors, the setters nor the
     * Builder reject a null actor.
     */
    @NotNull
    private ActorType actor;
    private String status;

    public AIMessageOutput() {
    }

    public AIMessageOutput(String message, ActorType actor, String status) {
        this.message = message;
        this.actor = actor;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ActorType getActor() {
        return actor;
    }

    public void setActor(ActorType actor) {
        this.actor = actor;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Null fields are left out. An object with nothing set prints the bare prefix and suffix,
        // "{  }", and one with only message set prints a single message entry between the braces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (message != null) {
            joiner.add("message: " + GraphQLRequestSerializer.getEntry(message));
        }
        if (actor != null) {
            joiner.add("actor: " + GraphQLRequestSerializer.getEntry(actor));
        }
        if (status != null) {
            joiner.add("status: " + GraphQLRequestSerializer.getEntry(status));
        }
        return joiner.toString();
    }

    public static AIMessageOutput.Builder builder() {
        return new AIMessageOutput.Builder();
    }

    /**
     * The Builder keeps its own copies of the three fields and passes them to the all-argument
     * constructor in build, so each build returns a new object.
     */
    public static class Builder {

        private String message;
        private ActorType actor;
        private String status;

        public Builder() {
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setActor(ActorType actor) {
            this.actor = actor;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public AIMessageOutput build() {
            return new AIMessageOutput(message, actor, status);
        }

    }
}

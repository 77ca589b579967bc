/*
 * Carries a message string, an ActorType value and a list of strings as one serializable input
 * object, filled through the all-arguments constructor, the setters or the nested Builder.
 * toString writes it as a brace-wrapped, comma-separated list of name: value pairs. Each value
 * goes through GraphQLRequestSerializer.getEntry, and any field that is null is left out.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class AIMessageInput implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String message;
    @NotNull
    private ActorType actor;
    private List<String> mcons;

    public AIMessageInput() {
    }

    public AIMessageInput(String message, ActorType actor, List<String> mcons) {
        this.message = message;
        this.actor = actor;
        this.mcons = mcons;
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

    public List<String> getMcons() {
        return mcons;
    }

    public void setMcons(List<String> mcons) {
        this.mcons = mcons;
    }

    @Override
    public String toString() {
        // With message and actor set and mcons null this yields "{ message: …, actor: … }"; with
        // every field null it yields only the prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (message != null) {
            joiner.add("message: " + GraphQLRequestSerializer.getEntry(message));
        }
        if (actor != null) {
            joiner.add("actor: " + GraphQLRequestSerializer.getEntry(actor));
        }
        if (mcons != null) {
            joiner.add("mcons: " + GraphQLRequestSerializer.getEntry(mcons));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String message;
        private ActorType actor;
        private List<String> mcons;

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setActor(ActorType actor) {
            this.actor = actor;
            return this;
        }

        public Builder setMcons(List<String> mcons) {
            this.mcons = mcons;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values; unset fields stay null
         * and the mcons list reference is passed on as is, not copied.
         */
        public AIMessageInput build() {
            return new AIMessageInput(message, actor, mcons);
        }

    }

}

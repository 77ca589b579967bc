/*
 * Describes a change as a required operation string and an optional objectNames string, with a
 * constructor, setters and a chained builder. The operation's @NotNull is only checked by a Bean
 * Validation run; nothing here rejects null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ManyToManyChange implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String operation;
    /**
     * A single String, not a list. Any grouping of several names inside it is up to whoever fills
     * or reads it, and it is stored as given.
     */
    private String objectNames;

    public ManyToManyChange() {
    }

    public ManyToManyChange(String operation, String objectNames) {
        this.operation = operation;
        this.objectNames = objectNames;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getObjectNames() {
        return objectNames;
    }

    public void setObjectNames(String objectNames) {
        this.objectNames = objectNames;
    }

    @Override
    public String toString() {
        // With operation null and objectNames set, only "{ objectNames: " plus its entry and " }"
        // is printed, so a missing required field passes silently.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (operation != null) {
            joiner.add("operation: " + GraphQLRequestSerializer.getEntry(operation));
        }
        if (objectNames != null) {
            joiner.add("objectNames: " + GraphQLRequestSerializer.getEntry(objectNames));
        }
        return joiner.toString();
    }

    public static ManyToManyChange.Builder builder() {
        return new ManyToManyChange.Builder();
    }

    public static class Builder {

        private String operation;
        private String objectNames;

        public Builder() {
        }

        public Builder setOperation(String operation) {
            this.operation = operation;
            return this;
        }

        public Builder setObjectNames(String objectNames) {
            this.objectNames = objectNames;
            return this;
        }

        /**
         * Each call creates a separate instance. The builder keeps its values, so repeated builds
         * yield objects with equal content.
         */
        public ManyToManyChange build() {
            return new ManyToManyChange(operation, objectNames);
        }

    }
}

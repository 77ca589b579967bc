/*
 * Holds one required label string in a serializable object, created by setter, constructor or
 * Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class MigrationAudience implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The requirement is declarative: only a Bean Validation run rejects a null label, while
     * construction with null succeeds.
     */
    @NotNull
    private String label;

    public MigrationAudience() {
    }

    public MigrationAudience(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        // When label is null nothing is added, so the result is just the joiner's prefix and
        // suffix; otherwise it is { label: ... }.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (label != null) {
            joiner.add("label: " + GraphQLRequestSerializer.getEntry(label));
        }
        return joiner.toString();
    }

    public static MigrationAudience.Builder builder() {
        return new MigrationAudience.Builder();
    }

    public static class Builder {

        private String label;

        public Builder() {
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public MigrationAudience build() {
            // Each call returns a new instance holding the Builder's current label.
            return new MigrationAudience(label);
        }

    }
}

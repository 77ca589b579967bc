/*
 * Wraps one string, level, which flows from Builder.setLevel through build() into the one-argument
 * constructor, or is set directly on an instance; toString shows it only when it is present.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SensitivityThreshold implements Serializable {

    private static final long serialVersionUID = 1L;

    private String level;

    public SensitivityThreshold() {
    }

    public SensitivityThreshold(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Skipping null keeps an unset level out of the text; with level set, the output is "{
        // level: " followed by the serializer's rendering of the value and " }".
        if (level != null) {
            joiner.add("level: " + GraphQLRequestSerializer.getEntry(level));
        }
        return joiner.toString();
    }

    public static SensitivityThreshold.Builder builder() {
        return new SensitivityThreshold.Builder();
    }

    public static class Builder {

        private String level;

        public Builder() {
        }

        public Builder setLevel(String level) {
            this.level = level;
            return this;
        }

        public SensitivityThreshold build() {
            return new SensitivityThreshold(level);
        }

    }
}

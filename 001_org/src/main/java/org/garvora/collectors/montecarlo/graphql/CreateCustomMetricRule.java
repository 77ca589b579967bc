/*
 * Wraps one CustomRule as a serializable result, filled by constructor, setter or chained Builder.
 * toString shows a customRule entry through getEntry when the rule is set and returns "{  }" when
 * it is null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateCustomMetricRule implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Nullable and unannotated, so a result without a rule is representable.
     */
    private CustomRule customRule;

    public CreateCustomMetricRule() {
    }

    public CreateCustomMetricRule(CustomRule customRule) {
        this.customRule = customRule;
    }

    public CustomRule getCustomRule() {
        return customRule;
    }

    public void setCustomRule(CustomRule customRule) {
        this.customRule = customRule;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (customRule != null) {
            joiner.add("customRule: " + GraphQLRequestSerializer.getEntry(customRule));
        }
        return joiner.toString();
    }

    public static CreateCustomMetricRule.Builder builder() {
        return new CreateCustomMetricRule.Builder();
    }

    public static class Builder {

        private CustomRule customRule;

        public Builder() {
        }

        public Builder setCustomRule(CustomRule customRule) {
            this.customRule = customRule;
            return this;
        }

        public CreateCustomMetricRule build() {
            // Each call makes a new wrapper around the builder's current rule reference.
            return new CreateCustomMetricRule(customRule);
        }

    }
}

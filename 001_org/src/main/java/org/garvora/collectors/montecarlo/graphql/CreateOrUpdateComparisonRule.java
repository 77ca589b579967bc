/*
 * Wraps one CustomRule as a serializable result object, built through the constructor, the setter
 * or the chained Builder. toString prints a customRule entry through getEntry when the rule is set
 * and returns "{  }" when it is null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateComparisonRule implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * May be null; no validation annotation applies.
     */
    private CustomRule customRule;

    public CreateOrUpdateComparisonRule() {
    }

    public CreateOrUpdateComparisonRule(CustomRule customRule) {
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

    public static CreateOrUpdateComparisonRule.Builder builder() {
        return new CreateOrUpdateComparisonRule.Builder();
    }

    public static class Builder {

        /**
         * Remains null until setCustomRule is called, and build() then passes that null on.
         */
        private CustomRule customRule;

        public Builder() {
        }

        public Builder setCustomRule(CustomRule customRule) {
            this.customRule = customRule;
            return this;
        }

        public CreateOrUpdateComparisonRule build() {
            // Creates a new wrapper around the builder's current rule reference.
            return new CreateOrUpdateComparisonRule(customRule);
        }

    }
}

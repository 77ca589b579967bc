/*
 * Wraps one LineageNodeCollapsingRule under the key rule, with a no-argument constructor plus
 * setter for step-by-step filling and a Builder for construction in one expression; toString
 * renders the rule through GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateLineageNodeCollapsingRule implements Serializable {

    private static final long serialVersionUID = 1L;

    private LineageNodeCollapsingRule rule;

    public CreateOrUpdateLineageNodeCollapsingRule() {
    }

    public CreateOrUpdateLineageNodeCollapsingRule(LineageNodeCollapsingRule rule) {
        this.rule = rule;
    }

    public LineageNodeCollapsingRule getRule() {
        return rule;
    }

    public void setRule(LineageNodeCollapsingRule rule) {
        this.rule = rule;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Only a non-null rule adds an entry, so the output is either "{  }" or a single "rule:
        // ..." element, never with a separator.
        if (rule != null) {
            joiner.add("rule: " + GraphQLRequestSerializer.getEntry(rule));
        }
        return joiner.toString();
    }

    public static CreateOrUpdateLineageNodeCollapsingRule.Builder builder() {
        return new CreateOrUpdateLineageNodeCollapsingRule.Builder();
    }

    public static class Builder {

        private LineageNodeCollapsingRule rule;

        public Builder() {
        }

        public Builder setRule(LineageNodeCollapsingRule rule) {
            this.rule = rule;
            return this;
        }

        public CreateOrUpdateLineageNodeCollapsingRule build() {
            // The builder keeps its reference until build() and can be reused afterwards; each
            // build yields a separate holder.
            return new CreateOrUpdateLineageNodeCollapsingRule(rule);
        }

    }
}

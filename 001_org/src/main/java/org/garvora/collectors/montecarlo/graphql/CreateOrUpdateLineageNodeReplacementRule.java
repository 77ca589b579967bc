/*
 * Holds a single LineageNodeReplacementRule that the constructor, setter or chained Builder fills,
 * and prints it in toString as a braced "rule: " entry formatted by GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateLineageNodeReplacementRule implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Serializing the holder pulls this rule into the stream too, so its class needs to be
     * serializable for writeObject to succeed.
     */
    private LineageNodeReplacementRule rule;

    public CreateOrUpdateLineageNodeReplacementRule() {
    }

    public CreateOrUpdateLineageNodeReplacementRule(LineageNodeReplacementRule rule) {
        this.rule = rule;
    }

    public LineageNodeReplacementRule getRule() {
        return rule;
    }

    public void setRule(LineageNodeReplacementRule rule) {
        this.rule = rule;
    }

    @Override
    public String toString() {
        // The prefix and suffix give the form "{ rule: ... }"; the ", " separator only appears
        // between two or more entries, which this single-field class never has.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (rule != null) {
            joiner.add("rule: " + GraphQLRequestSerializer.getEntry(rule));
        }
        return joiner.toString();
    }

    public static CreateOrUpdateLineageNodeReplacementRule.Builder builder() {
        return new CreateOrUpdateLineageNodeReplacementRule.Builder();
    }

    public static class Builder {

        private LineageNodeReplacementRule rule;

        public Builder() {
        }

        public Builder setRule(LineageNodeReplacementRule rule) {
            this.rule = rule;
            return this;
        }

        public CreateOrUpdateLineageNodeReplacementRule build() {
            return new CreateOrUpdateLineageNodeReplacementRule(rule);
        }

    }
}

/*
 * Holds one LineageNodeReplacementRule in a serializable object that can be filled by the
 * constructor, the setter or the chained Builder, and printed by toString. Every one of these
 * paths stores the given reference without copying it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DeleteLineageNodeReplacementRule implements Serializable {

    private static final long serialVersionUID = 1L;

    private LineageNodeReplacementRule rule;

    public DeleteLineageNodeReplacementRule() {
    }

    public DeleteLineageNodeReplacementRule(LineageNodeReplacementRule rule) {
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
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null rule is omitted from the output rather than printed as null.
        if (rule != null) {
            joiner.add("rule: " + GraphQLRequestSerializer.getEntry(rule));
        }
        return joiner.toString();
    }

    public static DeleteLineageNodeReplacementRule.Builder builder() {
        return new DeleteLineageNodeReplacementRule.Builder();
    }

    /**
     * The Builder keeps its own rule field, separate from any built instance. build hands that
     * reference to the constructor, so the builder and every object it produced share the same
     * rule object.
     */
    public static class Builder {

        private LineageNodeReplacementRule rule;

        public Builder() {
        }

        public Builder setRule(LineageNodeReplacementRule rule) {
            this.rule = rule;
            return this;
        }

        public DeleteLineageNodeReplacementRule build() {
            return new DeleteLineageNodeReplacementRule(rule);
        }

    }
}

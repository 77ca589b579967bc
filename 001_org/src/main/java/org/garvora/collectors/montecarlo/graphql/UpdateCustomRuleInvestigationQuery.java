/*
 * Carries one CustomRule under the field name rule, with a constructor, getter, setter and a
 * chained Builder, and prints it as a GraphQL-style entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UpdateCustomRuleInvestigationQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private CustomRule rule;

    public UpdateCustomRuleInvestigationQuery() {
    }

    public UpdateCustomRuleInvestigationQuery(CustomRule rule) {
        this.rule = rule;
    }

    public CustomRule getRule() {
        return rule;
    }

    public void setRule(CustomRule rule) {
        this.rule = rule;
    }

    @Override
    public String toString() {
        // The label text "rule: " matches the field name; a null rule leaves only the prefix and
        // suffix.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (rule != null) {
            joiner.add("rule: " + GraphQLRequestSerializer.getEntry(rule));
        }
        return joiner.toString();
    }

    public static UpdateCustomRuleInvestigationQuery.Builder builder() {
        return new UpdateCustomRuleInvestigationQuery.Builder();
    }

    public static class Builder {

        private CustomRule rule;

        public Builder() {
        }

        public Builder setRule(CustomRule rule) {
            this.rule = rule;
            return this;
        }

        /**
         * Makes a new object on each call. The builder keeps its rule, so repeated build calls
         * yield separate instances that point at the same CustomRule.
         */
        public UpdateCustomRuleInvestigationQuery build() {
            return new UpdateCustomRuleInvestigationQuery(rule);
        }

    }
}

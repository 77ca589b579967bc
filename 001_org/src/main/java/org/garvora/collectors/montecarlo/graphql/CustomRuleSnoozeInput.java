/*
 * Holds the input for snoozing a custom rule and renders it through toString as a GraphQL
 * input-object literal. It can be filled through the constructors, the setters or the nested
 * Builder, whose build() passes its three values to the three-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class CustomRuleSnoozeInput implements Serializable {

    private static final long serialVersionUID = 1L;

    public CustomRuleSnoozeInput() {}

    public CustomRuleSnoozeInput(String ruleUuid, Integer snoozeMinutes, Boolean conditionalSnooze) {
        this.ruleUuid = ruleUuid;
        this.snoozeMinutes = snoozeMinutes;
        this.conditionalSnooze = conditionalSnooze;
    }

    @NotNull
    private String ruleUuid;

    private Integer snoozeMinutes;
    /**
     * This false default survives only on the no-argument constructor path. The three-argument
     * constructor overwrites it, so passing null there leaves the field null and toString drops
     * it.
     */
    private Boolean conditionalSnooze = false;

    public String getRuleUuid() {
        return ruleUuid;
    }

    public void setRuleUuid(String ruleUuid) {
        this.ruleUuid = ruleUuid;
    }

    public Integer getSnoozeMinutes() {
        return snoozeMinutes;
    }

    public void setSnoozeMinutes(Integer snoozeMinutes) {
        this.snoozeMinutes = snoozeMinutes;
    }

    public Boolean getConditionalSnooze() {
        return conditionalSnooze;
    }

    public void setConditionalSnooze(Boolean conditionalSnooze) {
        this.conditionalSnooze = conditionalSnooze;
    }

    @Override
    public String toString() {
        // Joins only the non-null fields. With all three fields null, StringJoiner returns just
        // the prefix and suffix, "{  }". With ruleUuid and snoozeMinutes 30 set, the result holds
        // those two entries separated by ", ", plus conditionalSnooze when it is non-null.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (ruleUuid != null) {
            joiner.add("ruleUuid: " + GraphQLRequestSerializer.getEntry(ruleUuid));
        }
        if (snoozeMinutes != null) {
            joiner.add("snoozeMinutes: " + GraphQLRequestSerializer.getEntry(snoozeMinutes));
        }
        if (conditionalSnooze != null) {
            joiner.add("conditionalSnooze: " + GraphQLRequestSerializer.getEntry(conditionalSnooze));
        }
        return joiner.toString();
    }

    public static Builder builder(){
        return new Builder();
    }

    public static class Builder {
        private String ruleUuid;
        private Integer snoozeMinutes;
        /**
         * Has the same false default as the class, so a builder that never calls
         * setConditionalSnooze yields false rather than null.
         */
        private Boolean conditionalSnooze = false;

        public Builder setRuleUuid(String ruleUuid) {
            this.ruleUuid = ruleUuid;
            return this;
        }

        public Builder setSnoozeMinutes(Integer snoozeMinutes) {
            this.snoozeMinutes = snoozeMinutes;
            return this;
        }

        public Builder setConditionalSnooze(Boolean conditionalSnooze) {
            this.conditionalSnooze = conditionalSnooze;
            return this;
        }

        public CustomRuleSnoozeInput build() {
            return new CustomRuleSnoozeInput(ruleUuid, snoozeMinutes, conditionalSnooze);
        }
    }
}

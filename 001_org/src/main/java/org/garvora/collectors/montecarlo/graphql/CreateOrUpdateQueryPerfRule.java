/*
 * Holds one CustomRule reference under the key customRule, settable by constructor, setter or
 * Builder, and turns it into a one-entry brace string in toString using GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateQueryPerfRule implements Serializable {

    /**
     * Pinned at 1L, so older serialized instances still load after fields change, with missing
     * fields left at their defaults, unless this number is changed.
     */
    private static final long serialVersionUID = 1L;

    private CustomRule customRule;

    public CreateOrUpdateQueryPerfRule() {
    }

    public CreateOrUpdateQueryPerfRule(CustomRule customRule) {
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
        // An unset rule yields "{  }" rather than an entry with a null value.
        if (customRule != null) {
            joiner.add("customRule: " + GraphQLRequestSerializer.getEntry(customRule));
        }
        return joiner.toString();
    }

    public static CreateOrUpdateQueryPerfRule.Builder builder() {
        return new CreateOrUpdateQueryPerfRule.Builder();
    }

    public static class Builder {

        private CustomRule customRule;

        public Builder() {
        }

        public Builder setCustomRule(CustomRule customRule) {
            this.customRule = customRule;
            return this;
        }

        public CreateOrUpdateQueryPerfRule build() {
            return new CreateOrUpdateQueryPerfRule(customRule);
        }

    }
}

/*
 * Keeps one CustomRule under the key customRule, filled by the one-argument constructor, by the
 * no-argument constructor plus setter, or by the Builder, and prints it in toString through
 * GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateVolumeRule implements Serializable {

    private static final long serialVersionUID = 1L;

    private CustomRule customRule;

    public CreateOrUpdateVolumeRule() {
    }

    public CreateOrUpdateVolumeRule(CustomRule customRule) {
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
        // A null rule means no entry, leaving the bare "{  }".
        if (customRule != null) {
            joiner.add("customRule: " + GraphQLRequestSerializer.getEntry(customRule));
        }
        return joiner.toString();
    }

    public static CreateOrUpdateVolumeRule.Builder builder() {
        return new CreateOrUpdateVolumeRule.Builder();
    }

    public static class Builder {

        private CustomRule customRule;

        public Builder() {
        }

        /**
         * Returns this builder so the setter can be chained straight into build().
         */
        public Builder setCustomRule(CustomRule customRule) {
            this.customRule = customRule;
            return this;
        }

        public CreateOrUpdateVolumeRule build() {
            return new CreateOrUpdateVolumeRule(customRule);
        }

    }
}

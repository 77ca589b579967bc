/*
 * Keeps an upgrade-result string with plain accessors, a fluent Builder and a toString that omits
 * the value when it is null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UpgradeAgent implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A free-form String. It is stored as given, with no parsing or validation.
     */
    private String upgradeResult;

    public UpgradeAgent() {
    }

    public UpgradeAgent(String upgradeResult) {
        this.upgradeResult = upgradeResult;
    }

    public String getUpgradeResult() {
        return upgradeResult;
    }

    public void setUpgradeResult(String upgradeResult) {
        this.upgradeResult = upgradeResult;
    }

    @Override
    public String toString() {
        // Only null is treated as absent. An empty string is non-null, so it is still written as
        // an entry, while null gives "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (upgradeResult != null) {
            joiner.add("upgradeResult: " + GraphQLRequestSerializer.getEntry(upgradeResult));
        }
        return joiner.toString();
    }

    public static UpgradeAgent.Builder builder() {
        return new UpgradeAgent.Builder();
    }

    public static class Builder {

        private String upgradeResult;

        public Builder() {
        }

        public Builder setUpgradeResult(String upgradeResult) {
            this.upgradeResult = upgradeResult;
            return this;
        }

        /**
         * Creates a new instance from the builder's current string, null included.
         */
        public UpgradeAgent build() {
            return new UpgradeAgent(upgradeResult);
        }

    }
}

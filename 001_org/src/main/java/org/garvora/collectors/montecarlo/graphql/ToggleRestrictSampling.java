/*
 * Holds a single enable flag in a serializable value with a getter, a setter and a fluent Builder.
 * toString writes the flag as a brace-wrapped "name: value" literal, formatting the value through
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ToggleRestrictSampling implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is a primitive, so it defaults to false and can never be absent. toString therefore
     * always writes it: a new object prints "{ enable: " followed by getEntry(false) and " }".
     */
    private boolean enable;

    public ToggleRestrictSampling() {
    }

    public ToggleRestrictSampling(boolean enable) {
        this.enable = enable;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        joiner.add("enable: " + GraphQLRequestSerializer.getEntry(enable));
        return joiner.toString();
    }

    public static ToggleRestrictSampling.Builder builder() {
        return new ToggleRestrictSampling.Builder();
    }

    public static class Builder {

        private boolean enable;

        public Builder() {
        }

        public Builder setEnable(boolean enable) {
            this.enable = enable;
            return this;
        }

        /**
         * Each call returns a new instance from the builder's current flag, so one builder can
         * produce several objects.
         */
        public ToggleRestrictSampling build() {
            return new ToggleRestrictSampling(enable);
        }

    }
}

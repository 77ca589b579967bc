/*
 * Holds the filtering preferences of a result: an enabled flag and a fail mode taken from
 * PiiFilteringFailModeType. Values arrive through the constructors, the setters or the Builder,
 * which forwards both to the two-argument constructor. toString lists only the non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class PiiFilteringPreferencesOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when unset. Unboxing a null
     * value throws NullPointerException.
     */
    private Boolean enabled;
    private PiiFilteringFailModeType failMode;

    public PiiFilteringPreferencesOutput() {
    }

    public PiiFilteringPreferencesOutput(Boolean enabled, PiiFilteringFailModeType failMode) {
        this.enabled = enabled;
        this.failMode = failMode;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public PiiFilteringFailModeType getFailMode() {
        return failMode;
    }

    public void setFailMode(PiiFilteringFailModeType failMode) {
        this.failMode = failMode;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // enabled=false is still printed, and only null is skipped. For example, enabled=false
        // with no failMode gives "{ enabled: " + getEntry(false) + " }".
        if (enabled != null) {
            joiner.add("enabled: " + GraphQLRequestSerializer.getEntry(enabled));
        }
        if (failMode != null) {
            joiner.add("failMode: " + GraphQLRequestSerializer.getEntry(failMode));
        }
        return joiner.toString();
    }

    public static PiiFilteringPreferencesOutput.Builder builder() {
        return new PiiFilteringPreferencesOutput.Builder();
    }

    public static class Builder {

        private Boolean enabled;
        private PiiFilteringFailModeType failMode;

        public Builder() {
        }

        public Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setFailMode(PiiFilteringFailModeType failMode) {
            this.failMode = failMode;
            return this;
        }

        /**
         * Anything not set on the Builder reaches the new object as null.
         */
        public PiiFilteringPreferencesOutput build() {
            return new PiiFilteringPreferencesOutput(enabled, failMode);
        }

    }
}

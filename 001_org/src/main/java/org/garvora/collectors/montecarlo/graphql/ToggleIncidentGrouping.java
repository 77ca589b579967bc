/*
 * Serializable object holding a single primitive disabled flag, set by constructor, setter or
 * Builder. toString always renders the flag, because a primitive has no null state.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ToggleIncidentGrouping implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts false, whether the object comes from the no-argument constructor or from a builder
     * whose setter was not called.
     */
    private boolean disabled;

    public ToggleIncidentGrouping() {
    }

    public ToggleIncidentGrouping(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * There is no null check, so the result always holds one entry. A default instance gives {
     * disabled: false }.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        joiner.add("disabled: " + GraphQLRequestSerializer.getEntry(disabled));
        return joiner.toString();
    }

    public static ToggleIncidentGrouping.Builder builder() {
        return new ToggleIncidentGrouping.Builder();
    }

    /**
     * The builder's flag also defaults to false. build forwards whatever value is current to the
     * one-argument constructor.
     */
    public static class Builder {

        private boolean disabled;

        public Builder() {
        }

        public Builder setDisabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public ToggleIncidentGrouping build() {
            return new ToggleIncidentGrouping(disabled);
        }

    }
}

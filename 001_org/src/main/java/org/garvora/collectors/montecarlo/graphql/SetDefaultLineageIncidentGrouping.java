/*
 * Holds a boxed Boolean flag, enabled, that can be true, false or unset, supplied by the
 * constructor, the setter or the Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SetDefaultLineageIncidentGrouping implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed rather than primitive, so a new instance starts at null instead of false; unboxing
     * getEnabled() into a boolean while it is null throws NullPointerException.
     */
    private Boolean enabled;

    public SetDefaultLineageIncidentGrouping() {
    }

    public SetDefaultLineageIncidentGrouping(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Only a null flag is skipped, so false is still printed as an enabled entry, while null
        // gives "{  }".
        if (enabled != null) {
            joiner.add("enabled: " + GraphQLRequestSerializer.getEntry(enabled));
        }
        return joiner.toString();
    }

    public static SetDefaultLineageIncidentGrouping.Builder builder() {
        return new SetDefaultLineageIncidentGrouping.Builder();
    }

    public static class Builder {

        private Boolean enabled;

        public Builder() {
        }

        public Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public SetDefaultLineageIncidentGrouping build() {
            return new SetDefaultLineageIncidentGrouping(enabled);
        }

    }
}

/*
 * Serializable object with one nullable Boolean enabled, filled by constructor, setter or Builder.
 * toString renders enabled only when it is not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ToggleDataProductMonitoring implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed type keeps "not set" (null) apart from false. That difference decides whether
     * toString prints the field at all.
     */
    private Boolean enabled;

    public ToggleDataProductMonitoring() {
    }

    public ToggleDataProductMonitoring(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * enabled true gives { enabled: true }. A fresh instance from the no-argument constructor
     * leaves enabled null, so it gives "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (enabled != null) {
            joiner.add("enabled: " + GraphQLRequestSerializer.getEntry(enabled));
        }
        return joiner.toString();
    }

    public static ToggleDataProductMonitoring.Builder builder() {
        return new ToggleDataProductMonitoring.Builder();
    }

    /**
     * build copies the current enabled value into a new object. If the setter was never called,
     * that value is null.
     */
    public static class Builder {

        private Boolean enabled;

        public Builder() {
        }

        public Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public ToggleDataProductMonitoring build() {
            return new ToggleDataProductMonitoring(enabled);
        }

    }
}

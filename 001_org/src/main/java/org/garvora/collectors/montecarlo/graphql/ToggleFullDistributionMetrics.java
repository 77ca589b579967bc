/*
 * Serializable object with one nullable Boolean enabled, filled by constructor, setter or fluent
 * Builder. toString prints enabled only when it is not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ToggleFullDistributionMetrics implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed Boolean separates true, false and unset. Only the unset (null) state drops the field
     * from toString.
     */
    private Boolean enabled;

    public ToggleFullDistributionMetrics() {
    }

    public ToggleFullDistributionMetrics(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * enabled false still prints, giving { enabled: false }. Only null gives "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (enabled != null) {
            joiner.add("enabled: " + GraphQLRequestSerializer.getEntry(enabled));
        }
        return joiner.toString();
    }

    public static ToggleFullDistributionMetrics.Builder builder() {
        return new ToggleFullDistributionMetrics.Builder();
    }

    /**
     * Each setter returns the builder. build copies the current enabled into a new object, and
     * calling it again yields another independent instance.
     */
    public static class Builder {

        private Boolean enabled;

        public Builder() {
        }

        public Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public ToggleFullDistributionMetrics build() {
            return new ToggleFullDistributionMetrics(enabled);
        }

    }
}

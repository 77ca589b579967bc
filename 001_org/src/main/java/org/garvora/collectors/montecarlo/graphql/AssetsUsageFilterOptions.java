/*
 * Carries six optional Boolean filters that narrow an asset-usage query to ingested or
 * not-ingested tables, monitored or not-monitored tables, and ingested or not-ingested schemas.
 * Instances are filled through the constructor, the setters or the Builder. toString turns an
 * instance into a GraphQL input-object literal via GraphQLRequestSerializer, listing only the
 * flags that are non-null. A null flag is therefore omitted from the request, while false is sent
 * explicitly.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * No check links the paired flags: onlyIngestedTables and onlyNotIngestedTables, for instance, may
 * both be true at once. How such a combination is treated is left to whatever receives the
 * request.
 */
public class AssetsUsageFilterOptions implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Unboxing any of these flags into a boolean throws NullPointerException when the flag was
     * never set.
     */
    private Boolean onlyIngestedTables;
    private Boolean onlyNotIngestedTables;
    private Boolean onlyMonitoredTables;
    private Boolean onlyNotMonitoredTables;
    private Boolean onlyIngestedSchemas;
    private Boolean onlyNotIngestedSchemas;

    /**
     * Leaves all flags null, so toString then returns "{  }".
     */
    public AssetsUsageFilterOptions() {}

    /**
     * Positional arguments follow field order. All six are Boolean, so a swapped argument compiles
     * and quietly changes which filter is applied.
     */
    public AssetsUsageFilterOptions(Boolean onlyIngestedTables, Boolean onlyNotIngestedTables, Boolean onlyMonitoredTables, Boolean onlyNotMonitoredTables, Boolean onlyIngestedSchemas, Boolean onlyNotIngestedSchemas) {
        this.onlyIngestedTables = onlyIngestedTables;
        this.onlyNotIngestedTables = onlyNotIngestedTables;
        this.onlyMonitoredTables = onlyMonitoredTables;
        this.onlyNotMonitoredTables = onlyNotMonitoredTables;
        this.onlyIngestedSchemas = onlyIngestedSchemas;
        this.onlyNotIngestedSchemas = onlyNotIngestedSchemas;
    }

    public Boolean getOnlyIngestedTables() {
        return onlyIngestedTables;
    }

    public void setOnlyIngestedTables(Boolean onlyIngestedTables) {
        this.onlyIngestedTables = onlyIngestedTables;
    }

    public Boolean getOnlyNotIngestedTables() {
        return onlyNotIngestedTables;
    }

    public void setOnlyNotIngestedTables(Boolean onlyNotIngestedTables) {
        this.onlyNotIngestedTables = onlyNotIngestedTables;
    }

    public Boolean getOnlyMonitoredTables() {
        return onlyMonitoredTables;
    }

    public void setOnlyMonitoredTables(Boolean onlyMonitoredTables) {
        this.onlyMonitoredTables = onlyMonitoredTables;
    }

    public Boolean getOnlyNotMonitoredTables() {
        return onlyNotMonitoredTables;
    }

    public void setOnlyNotMonitoredTables(Boolean onlyNotMonitoredTables) {
        this.onlyNotMonitoredTables = onlyNotMonitoredTables;
    }

    public Boolean getOnlyIngestedSchemas() {
        return onlyIngestedSchemas;
    }

    public void setOnlyIngestedSchemas(Boolean onlyIngestedSchemas) {
        this.onlyIngestedSchemas = onlyIngestedSchemas;
    }

    public Boolean getOnlyNotIngestedSchemas() {
        return onlyNotIngestedSchemas;
    }

    public void setOnlyNotIngestedSchemas(Boolean onlyNotIngestedSchemas) {
        this.onlyNotIngestedSchemas = onlyNotIngestedSchemas;
    }

    /**
     * Emits flags in declaration order, not in the order they were set. For example,
     * onlyMonitoredTables true and onlyIngestedSchemas false give "{ onlyMonitoredTables: true,
     * onlyIngestedSchemas: false }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.onlyIngestedTables != null) {
            joiner.add("onlyIngestedTables: " + GraphQLRequestSerializer.getEntry(onlyIngestedTables));
        }
        if (this.onlyNotIngestedTables != null) {
            joiner.add("onlyNotIngestedTables: " + GraphQLRequestSerializer.getEntry(onlyNotIngestedTables));
        }
        if (this.onlyMonitoredTables != null) {
            joiner.add("onlyMonitoredTables: " + GraphQLRequestSerializer.getEntry(onlyMonitoredTables));
        }
        if (this.onlyNotMonitoredTables != null) {
            joiner.add("onlyNotMonitoredTables: " + GraphQLRequestSerializer.getEntry(onlyNotMonitoredTables));
        }
        if (this.onlyIngestedSchemas != null) {
            joiner.add("onlyIngestedSchemas: " + GraphQLRequestSerializer.getEntry(onlyIngestedSchemas));
        }
        if (this.onlyNotIngestedSchemas != null) {
            joiner.add("onlyNotIngestedSchemas: " + GraphQLRequestSerializer.getEntry(onlyNotIngestedSchemas));
        }
        // With no flag set, the joiner returns its prefix and suffix together, "{  }", never an
        // empty string.
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Staging copy of the flags, all null until set. Each setter returns the builder for chaining,
     * and a second call for the same flag overwrites the first.
     */
    public static class Builder {
        private Boolean onlyIngestedTables;
        private Boolean onlyNotIngestedTables;
        private Boolean onlyMonitoredTables;
        private Boolean onlyNotMonitoredTables;
        private Boolean onlyIngestedSchemas;
        private Boolean onlyNotIngestedSchemas;

        public Builder setOnlyIngestedTables(Boolean onlyIngestedTables) {
            this.onlyIngestedTables = onlyIngestedTables;
            return this;
        }

        public Builder setOnlyNotIngestedTables(Boolean onlyNotIngestedTables) {
            this.onlyNotIngestedTables = onlyNotIngestedTables;
            return this;
        }

        public Builder setOnlyMonitoredTables(Boolean onlyMonitoredTables) {
            this.onlyMonitoredTables = onlyMonitoredTables;
            return this;
        }

        public Builder setOnlyNotMonitoredTables(Boolean onlyNotMonitoredTables) {
            this.onlyNotMonitoredTables = onlyNotMonitoredTables;
            return this;
        }

        public Builder setOnlyIngestedSchemas(Boolean onlyIngestedSchemas) {
            this.onlyIngestedSchemas = onlyIngestedSchemas;
            return this;
        }

        public Builder setOnlyNotIngestedSchemas(Boolean onlyNotIngestedSchemas) {
            this.onlyNotIngestedSchemas = onlyNotIngestedSchemas;
            return this;
        }

        /**
         * Each call makes an independent instance from the current builder state, so one builder
         * can produce several filter objects. It forwards the flags in constructor order.
         */
        public AssetsUsageFilterOptions build() {
            return new AssetsUsageFilterOptions(
                    onlyIngestedTables,
                    onlyNotIngestedTables,
                    onlyMonitoredTables,
                    onlyNotMonitoredTables,
                    onlyIngestedSchemas,
                    onlyNotIngestedSchemas
            );
        }
    }
}

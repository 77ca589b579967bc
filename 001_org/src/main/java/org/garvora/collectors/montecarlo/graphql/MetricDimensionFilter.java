/*
 * An empty serializable type with no fields; its Builder carries no state, and build() just calls
 * the no-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MetricDimensionFilter implements Serializable {

    private static final long serialVersionUID = 1L;


    public MetricDimensionFilter() {
    }

    @Override
    public String toString() {
        // No entries are ever added, so the result is always the bare prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static MetricDimensionFilter.Builder builder() {
        return new MetricDimensionFilter.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public MetricDimensionFilter build() {
            return new MetricDimensionFilter();
        }

    }
}

/*
 * An empty serializable value type with no fields; its Builder holds no state, and build() just
 * calls the no-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MetricAggregationInputType implements Serializable {

    private static final long serialVersionUID = 1L;


    public MetricAggregationInputType() {
    }

    @Override
    public String toString() {
        // Nothing is ever added, and StringJoiner with no entries returns prefix plus suffix, so
        // every instance prints as "{  }" with two spaces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static MetricAggregationInputType.Builder builder() {
        return new MetricAggregationInputType.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        /**
         * Each call returns a new, identical instance.
         */
        public MetricAggregationInputType build() {
            return new MetricAggregationInputType();
        }

    }
}

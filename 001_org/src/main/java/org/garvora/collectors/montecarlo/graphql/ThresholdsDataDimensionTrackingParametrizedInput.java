/*
 * Holds the optional monitor argument for a parametrized field and renders it as a GraphQL
 * argument list through toString. The fluent monitor method sets the value and returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

public class ThresholdsDataDimensionTrackingParametrizedInput implements GraphQLParametrizedInput {

    private String monitor;

    public ThresholdsDataDimensionTrackingParametrizedInput() {
    }

    public ThresholdsDataDimensionTrackingParametrizedInput(String monitor) {
        this.monitor = monitor;
    }

    public ThresholdsDataDimensionTrackingParametrizedInput monitor(String monitor) {
        this.monitor = monitor;
        return this;
    }


    @Override
    public String toString() {
        // When monitor is null the joiner is empty and yields just "()".
        StringJoiner sj = new StringJoiner(", ", "(", ")");
        if (monitor != null) sj.add("monitor: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(monitor));
        return sj.toString();
    }
}

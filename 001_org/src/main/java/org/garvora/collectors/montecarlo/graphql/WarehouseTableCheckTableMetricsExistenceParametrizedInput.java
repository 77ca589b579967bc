/*
 * Carries one optional argument, a list of metric names, and renders it as a GraphQL argument
 * list: (metricNames: ...) when set, () when null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.util.List;
import java.util.StringJoiner;

public class WarehouseTableCheckTableMetricsExistenceParametrizedInput implements GraphQLParametrizedInput {

    private List<String> metricNames;

    public WarehouseTableCheckTableMetricsExistenceParametrizedInput() {
    }

    public WarehouseTableCheckTableMetricsExistenceParametrizedInput(List<String> metricNames) {
        this.metricNames = metricNames;
    }

    /**
     * Returns this for chaining; the list is kept by reference, so later edits to it show up in
     * toString, and passing null removes the argument.
     */
    public WarehouseTableCheckTableMetricsExistenceParametrizedInput metricNames(List<String> metricNames) {
        this.metricNames = metricNames;
        return this;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (metricNames != null) {
            joiner.add("metricNames: " + GraphQLRequestSerializer.getEntry(metricNames));
        }
        return joiner.toString();
    }
}

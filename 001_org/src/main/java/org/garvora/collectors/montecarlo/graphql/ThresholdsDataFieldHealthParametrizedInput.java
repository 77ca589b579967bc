/*
 * Collects four optional string arguments, monitor, field, metric and whereCondition, for a
 * parametrized field. They are set through the constructor or through fluent methods that return
 * this. toString renders them as a parenthesised GraphQL argument list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

public class ThresholdsDataFieldHealthParametrizedInput implements GraphQLParametrizedInput {

    private String monitor;
    private String field;
    private String metric;
    private String whereCondition;

    public ThresholdsDataFieldHealthParametrizedInput() {
    }

    /**
     * Arguments are positional and all four are String, so swapped arguments still compile.
     */
    public ThresholdsDataFieldHealthParametrizedInput(String monitor, String field, String metric, String whereCondition) {
        this.monitor = monitor;
        this.field = field;
        this.metric = metric;
        this.whereCondition = whereCondition;
    }

    public ThresholdsDataFieldHealthParametrizedInput monitor(String monitor) {
        this.monitor = monitor;
        return this;
    }

    public ThresholdsDataFieldHealthParametrizedInput field(String field) {
        this.field = field;
        return this;
    }

    public ThresholdsDataFieldHealthParametrizedInput metric(String metric) {
        this.metric = metric;
        return this;
    }

    /**
     * Stored as a plain string and passed through getEntry like the others; no parsing happens
     * here.
     */
    public ThresholdsDataFieldHealthParametrizedInput whereCondition(String whereCondition) {
        this.whereCondition = whereCondition;
        return this;
    }


    @Override
    public String toString() {
        // Entries keep the order monitor, field, metric, whereCondition, and null ones are
        // skipped. For example, with only monitor and metric set there are two entries, monitor
        // first; with none set the result is "()".
        StringJoiner sj = new StringJoiner(", ", "(", ")");
        if (monitor != null) sj.add("monitor: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(monitor));
        if (field != null) sj.add("field: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(field));
        if (metric != null) sj.add("metric: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(metric));
        if (whereCondition != null) sj.add("whereCondition: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(whereCondition));
        return sj.toString();
    }
}

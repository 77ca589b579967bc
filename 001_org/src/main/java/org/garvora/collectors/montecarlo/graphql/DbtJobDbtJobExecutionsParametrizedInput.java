package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

/**
 * Argument holder with no getters. Each setter mutates this instance and returns it for chaining,
 * so a shared instance carries its settings into every later use.
 */
public class DbtJobDbtJobExecutionsParametrizedInput implements GraphQLParametrizedInput {

    private Integer first;
    /**
     * The two during values are independent. Either may be set alone, and no ordering between
     * start and end is checked here.
     */
    private String during_startTime;
    private String during_endTime;
    /**
     * The orderBy values are plain Integers, and no range is checked here.
     */
    private Integer orderBy_field;
    private Integer orderBy_direction;

    public DbtJobDbtJobExecutionsParametrizedInput() {
    }

    public DbtJobDbtJobExecutionsParametrizedInput(Integer first, String during_startTime, String during_endTime, Integer orderBy_field, Integer orderBy_direction) {
        this.first = first;
        this.during_startTime = during_startTime;
        this.during_endTime = during_endTime;
        this.orderBy_field = orderBy_field;
        this.orderBy_direction = orderBy_direction;
    }

    public DbtJobDbtJobExecutionsParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public DbtJobDbtJobExecutionsParametrizedInput during_startTime(String during_startTime) {
        this.during_startTime = during_startTime;
        return this;
    }

    public DbtJobDbtJobExecutionsParametrizedInput during_endTime(String during_endTime) {
        this.during_endTime = during_endTime;
        return this;
    }

    public DbtJobDbtJobExecutionsParametrizedInput orderBy_field(Integer orderBy_field) {
        this.orderBy_field = orderBy_field;
        return this;
    }

    public DbtJobDbtJobExecutionsParametrizedInput orderBy_direction(Integer orderBy_direction) {
        this.orderBy_direction = orderBy_direction;
        return this;
    }

    @Override
    public String toString() {
        // Only non-null arguments are rendered, in declaration order and inside parentheses rather
        // than braces. With first = 10 and nothing else set the result is "(first: 10)"; with
        // nothing set it is "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (first != null) {
            joiner.add("first: " + getEntry(first));
        }
        if (during_startTime != null) {
            joiner.add("during_startTime: " + getEntry(during_startTime));
        }
        if (during_endTime != null) {
            joiner.add("during_endTime: " + getEntry(during_endTime));
        }
        if (orderBy_field != null) {
            joiner.add("orderBy_field: " + getEntry(orderBy_field));
        }
        if (orderBy_direction != null) {
            joiner.add("orderBy_direction: " + getEntry(orderBy_direction));
        }
        return joiner.toString();
    }

}

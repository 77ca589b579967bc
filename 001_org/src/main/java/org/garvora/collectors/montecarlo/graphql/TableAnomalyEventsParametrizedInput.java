/*
 * Collects five optional arguments and renders them as a parenthesised argument list through the
 * GraphQLParametrizedInput contract. Each fluent method sets one argument and returns this same
 * object, so calls chain and a later call replaces an earlier value. toString is the step that
 * turns the set arguments into text.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class TableAnomalyEventsParametrizedInput implements GraphQLParametrizedInput {

    /**
     * All five fields are boxed types, so null means not supplied and the argument is left out of
     * the output rather than sent as a zero or empty value.
     */
    private Integer first;
    private String after;
    private String timeField;
    private Integer startTime;
    private Integer endTime;

    public TableAnomalyEventsParametrizedInput() {
    }

    public TableAnomalyEventsParametrizedInput(Integer first, String after, String timeField, Integer startTime, Integer endTime) {
        this.first = first;
        this.after = after;
        this.timeField = timeField;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public TableAnomalyEventsParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public TableAnomalyEventsParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public TableAnomalyEventsParametrizedInput timeField(String timeField) {
        this.timeField = timeField;
        return this;
    }

    public TableAnomalyEventsParametrizedInput startTime(Integer startTime) {
        this.startTime = startTime;
        return this;
    }

    public TableAnomalyEventsParametrizedInput endTime(Integer endTime) {
        this.endTime = endTime;
        return this;
    }

    @Override
    public String toString() {
        // Arguments appear in declaration order and only when non-null: first(10) alone gives
        // "(first: 10)", and with nothing set the result is "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (first != null) {
            joiner.add("first: " + getEntry(first));
        }
        if (after != null) {
            joiner.add("after: " + getEntry(after));
        }
        if (timeField != null) {
            joiner.add("timeField: " + getEntry(timeField));
        }
        if (startTime != null) {
            joiner.add("startTime: " + getEntry(startTime));
        }
        if (endTime != null) {
            joiner.add("endTime: " + getEntry(endTime));
        }
        return joiner.toString();
    }

}

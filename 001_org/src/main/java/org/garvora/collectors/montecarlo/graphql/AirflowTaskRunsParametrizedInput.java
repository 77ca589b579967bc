/*
 * Collects the optional arguments of an Airflow task-runs field and renders them as a
 * parenthesised GraphQL argument list in toString. Each fluent method sets one argument and
 * returns this, so calls can be chained. Any argument left null is left out of the output.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class AirflowTaskRunsParametrizedInput implements GraphQLParametrizedInput {

    private Integer first;
    private String after;
    private String airflowInstanceId;
    private Integer limit;
    private Integer minDuration;

    public AirflowTaskRunsParametrizedInput() {
    }

    public AirflowTaskRunsParametrizedInput(Integer first, String after, String airflowInstanceId, Integer limit, Integer minDuration) {
        this.first = first;
        this.after = after;
        this.airflowInstanceId = airflowInstanceId;
        this.limit = limit;
        this.minDuration = minDuration;
    }

    public AirflowTaskRunsParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public AirflowTaskRunsParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public AirflowTaskRunsParametrizedInput airflowInstanceId(String airflowInstanceId) {
        this.airflowInstanceId = airflowInstanceId;
        return this;
    }

    public AirflowTaskRunsParametrizedInput limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public AirflowTaskRunsParametrizedInput minDuration(Integer minDuration) {
        this.minDuration = minDuration;
        return this;
    }

    @Override
    public String toString() {
        // Parentheses wrap the arguments. With first set to 10 and nothing else, the result is
        // "(first: 10)"; with every field null it is "()". Arguments always appear in the fixed
        // order first, after, airflowInstanceId, limit, minDuration, whatever order the fluent
        // methods were called in.
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (first != null) {
            joiner.add("first: " + getEntry(first));
        }
        if (after != null) {
            joiner.add("after: " + getEntry(after));
        }
        if (airflowInstanceId != null) {
            joiner.add("airflowInstanceId: " + getEntry(airflowInstanceId));
        }
        if (limit != null) {
            joiner.add("limit: " + getEntry(limit));
        }
        if (minDuration != null) {
            joiner.add("minDuration: " + getEntry(minDuration));
        }
        return joiner.toString();
    }

}

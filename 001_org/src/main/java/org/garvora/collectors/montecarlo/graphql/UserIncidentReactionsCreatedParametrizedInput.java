/*
 * Holds the optional paging arguments first, after, before, last and limit, and renders them as a
 * GraphQL argument list. Values come from the five-argument constructor or from the chained
 * setters, each of which changes this instance in place and returns it. toString emits one "name:
 * value" entry per non-null field, so unset or null-cleared arguments are absent from the result
 * rather than sent as null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class UserIncidentReactionsCreatedParametrizedInput implements GraphQLParametrizedInput {

    private Integer first;
    private String after;
    private String before;
    private Integer last;
    private Integer limit;

    public UserIncidentReactionsCreatedParametrizedInput() {
    }

    public UserIncidentReactionsCreatedParametrizedInput(Integer first, String after, String before, Integer last, Integer limit) {
        this.first = first;
        this.after = after;
        this.before = before;
        this.last = last;
        this.limit = limit;
    }

    public UserIncidentReactionsCreatedParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public UserIncidentReactionsCreatedParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public UserIncidentReactionsCreatedParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public UserIncidentReactionsCreatedParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public UserIncidentReactionsCreatedParametrizedInput limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public String toString() {
        // The entries follow a fixed order: first, after, before, last, limit. For example, with
        // first 20 and before set, the output is "(first: " + getEntry(20) + ", before: " +
        // getEntry(before) + ")". When every field is null, only the empty pair "()" remains.
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (first != null) {
            joiner.add("first: " + getEntry(first));
        }
        if (after != null) {
            joiner.add("after: " + getEntry(after));
        }
        if (before != null) {
            joiner.add("before: " + getEntry(before));
        }
        if (last != null) {
            joiner.add("last: " + getEntry(last));
        }
        if (limit != null) {
            joiner.add("limit: " + getEntry(limit));
        }
        return joiner.toString();
    }

}

/*
 * Carries the optional paging arguments first, after, before, last and limit, plus a name string,
 * and turns them into a parenthesised GraphQL argument list. Each fluent setter changes one field
 * of this object and returns the object itself, so settings build up across chained calls and stay
 * on the instance if it is reused. toString writes only the fields that are non-null, each value
 * formatted by getEntry, so a null field is left out rather than sent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class UserMetricmonitoringmodelSetParametrizedInput implements GraphQLParametrizedInput {

    private Integer first;
    private String after;
    private String before;
    private Integer last;
    private Integer limit;
    private String name;

    public UserMetricmonitoringmodelSetParametrizedInput() {
    }

    public UserMetricmonitoringmodelSetParametrizedInput(Integer first, String after, String before, Integer last, Integer limit, String name) {
        this.first = first;
        this.after = after;
        this.before = before;
        this.last = last;
        this.limit = limit;
        this.name = name;
    }

    public UserMetricmonitoringmodelSetParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public UserMetricmonitoringmodelSetParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public UserMetricmonitoringmodelSetParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public UserMetricmonitoringmodelSetParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public UserMetricmonitoringmodelSetParametrizedInput limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public UserMetricmonitoringmodelSetParametrizedInput name(String name) {
        this.name = name;
        return this;
    }

    @Override
    public String toString() {
        // The entry order is always first, after, before, last, limit, name. With first 25 and
        // name set, the result is "(first: " + getEntry(25) + ", name: " + getEntry(name) + ")".
        // If only name is set, name is the sole entry. If nothing is set, the result is "()".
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
        if (name != null) {
            joiner.add("name: " + getEntry(name));
        }
        return joiner.toString();
    }

}

/*
 * Holds paging arguments for a field request and serializes them as a GraphQL argument list.
 * Callers chain the fluent setters, each of which overwrites one field and returns this, and then
 * call toString. toString includes only the non-null fields, in declaration order. Because the
 * setters change the instance itself, reusing one object across requests carries earlier values
 * forward unless they are set back to null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class UserUnifiedUsersParametrizedInput implements GraphQLParametrizedInput {

    private Integer first;
    private String after;
    private String before;
    private Integer last;
    private Integer limit;

    public UserUnifiedUsersParametrizedInput() {
    }

    public UserUnifiedUsersParametrizedInput(Integer first, String after, String before, Integer last, Integer limit) {
        this.first = first;
        this.after = after;
        this.before = before;
        this.last = last;
        this.limit = limit;
    }

    public UserUnifiedUsersParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public UserUnifiedUsersParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public UserUnifiedUsersParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public UserUnifiedUsersParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public UserUnifiedUsersParametrizedInput limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public String toString() {
        // Calling last(3) and setting before gives the before entry followed by "last: 3", in that
        // order no matter how they were set. With nothing set the result is "()".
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

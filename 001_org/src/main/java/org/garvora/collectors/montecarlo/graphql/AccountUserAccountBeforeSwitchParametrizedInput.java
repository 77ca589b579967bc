/*
 * Holds paging arguments plus a search string for one GraphQL field and renders them as its
 * argument list. Values are loaded by the six-argument constructor or by chained setters. toString
 * reads them and emits each non-null one in field order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class AccountUserAccountBeforeSwitchParametrizedInput implements GraphQLParametrizedInput {

    private Integer first;
    private String after;
    private String before;
    private Integer last;
    private Integer limit;
    /**
     * Free-text search argument, emitted after the paging values when it is non-null.
     */
    private String search;

    public AccountUserAccountBeforeSwitchParametrizedInput() {
    }

    /**
     * Parameters follow the field order; any may be null to leave that argument out.
     */
    public AccountUserAccountBeforeSwitchParametrizedInput(Integer first, String after, String before, Integer last, Integer limit, String search) {
        this.first = first;
        this.after = after;
        this.before = before;
        this.last = last;
        this.limit = limit;
        this.search = search;
    }

    /**
     * Stores the value and returns this; the latest call for a field wins.
     */
    public AccountUserAccountBeforeSwitchParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public AccountUserAccountBeforeSwitchParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public AccountUserAccountBeforeSwitchParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public AccountUserAccountBeforeSwitchParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public AccountUserAccountBeforeSwitchParametrizedInput limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public AccountUserAccountBeforeSwitchParametrizedInput search(String search) {
        this.search = search;
        return this;
    }

    @Override
    public String toString() {
        // Entries are joined by ", " inside parentheses, giving "()" if all six fields are null.
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        // With first=10 and search set, first comes before search in the output, whatever order
        // the setters ran in.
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
        if (search != null) {
            joiner.add("search: " + getEntry(search));
        }
        return joiner.toString();
    }

}

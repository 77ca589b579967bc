/*
 * Collects up to five optional arguments (first, after, search, limit and offset) and turns them
 * into a parenthesised argument list through toString, for use wherever a GraphQLParametrizedInput
 * is accepted.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class DataProductAssetsParametrizedInput implements GraphQLParametrizedInput {

    private Integer first;
    private String after;
    private String search;
    private Integer limit;
    private Integer offset;

    public DataProductAssetsParametrizedInput() {
    }

    public DataProductAssetsParametrizedInput(Integer first, String after, String search, Integer limit, Integer offset) {
        this.first = first;
        this.after = after;
        this.search = search;
        this.limit = limit;
        this.offset = offset;
    }

    /**
     * Each fluent method sets one argument on this same instance and returns it, so an instance
     * reused across requests keeps its earlier values. Passing null removes that argument from the
     * output.
     */
    public DataProductAssetsParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public DataProductAssetsParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public DataProductAssetsParametrizedInput search(String search) {
        this.search = search;
        return this;
    }

    public DataProductAssetsParametrizedInput limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public DataProductAssetsParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public String toString() {
        // Example: first(10) and after("c"), with the rest null, give "(first: A, after: B)",
        // where A and B are the serializer's entries for 10 and "c". With nothing set, the result
        // is an empty pair of parentheses, "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (first != null) {
            joiner.add("first: " + getEntry(first));
        }
        if (after != null) {
            joiner.add("after: " + getEntry(after));
        }
        if (search != null) {
            joiner.add("search: " + getEntry(search));
        }
        if (limit != null) {
            joiner.add("limit: " + getEntry(limit));
        }
        if (offset != null) {
            joiner.add("offset: " + getEntry(offset));
        }
        return joiner.toString();
    }

}

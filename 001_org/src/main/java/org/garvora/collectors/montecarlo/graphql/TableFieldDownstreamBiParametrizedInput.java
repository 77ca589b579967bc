/*
 * Gathers five optional arguments (first, after, sortKey, limit and offset), set by chained fluent
 * methods and rendered by toString as a parenthesised argument list through the
 * GraphQLParametrizedInput contract.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class TableFieldDownstreamBiParametrizedInput implements GraphQLParametrizedInput {

    /**
     * The integers are boxed, so an unset argument is null and is left out of the output rather
     * than sent as zero.
     */
    private Integer first;
    private String after;
    private String sortKey;
    private Integer limit;
    private Integer offset;

    public TableFieldDownstreamBiParametrizedInput() {
    }

    public TableFieldDownstreamBiParametrizedInput(Integer first, String after, String sortKey, Integer limit, Integer offset) {
        this.first = first;
        this.after = after;
        this.sortKey = sortKey;
        this.limit = limit;
        this.offset = offset;
    }

    /**
     * Each fluent setter changes this object and returns it, so one instance reused across calls
     * keeps its earlier arguments unless they are reset to null.
     */
    public TableFieldDownstreamBiParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public TableFieldDownstreamBiParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public TableFieldDownstreamBiParametrizedInput sortKey(String sortKey) {
        this.sortKey = sortKey;
        return this;
    }

    public TableFieldDownstreamBiParametrizedInput limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public TableFieldDownstreamBiParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public String toString() {
        // Nothing here stops first/after from being mixed with limit/offset; every non-null value
        // is emitted. limit(50).offset(100) gives "(limit: 50, offset: 100)", and an empty input
        // gives "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (first != null) {
            joiner.add("first: " + getEntry(first));
        }
        if (after != null) {
            joiner.add("after: " + getEntry(after));
        }
        if (sortKey != null) {
            joiner.add("sortKey: " + getEntry(sortKey));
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

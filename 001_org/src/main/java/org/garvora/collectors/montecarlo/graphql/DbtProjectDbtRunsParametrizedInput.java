/*
 * Holds the optional first, after, search, offset and limit arguments for a parametrized GraphQL
 * field. Values come through the five-argument constructor or chained setters. toString renders
 * the non-null ones as a parenthesised argument list, which the codegen library picks up through
 * the GraphQLParametrizedInput interface.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class DbtProjectDbtRunsParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Null marks an argument as absent, and toString leaves it out. A zero offset or limit is
     * still written.
     */
    private Integer first;
    private String after;
    private String search;
    private Integer offset;
    private Integer limit;

    public DbtProjectDbtRunsParametrizedInput() {
    }

    /**
     * The two String parameters, after and search, can be swapped without a compile error. Prefer
     * the named setters.
     */
    public DbtProjectDbtRunsParametrizedInput(Integer first, String after, String search, Integer offset, Integer limit) {
        this.first = first;
        this.after = after;
        this.search = search;
        this.offset = offset;
        this.limit = limit;
    }

    /**
     * Replaces the field and returns this so calls chain. Null removes the argument again.
     */
    public DbtProjectDbtRunsParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public DbtProjectDbtRunsParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public DbtProjectDbtRunsParametrizedInput search(String search) {
        this.search = search;
        return this;
    }

    public DbtProjectDbtRunsParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public DbtProjectDbtRunsParametrizedInput limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    /**
     * Always emits in the order first, after, search, offset, limit. For example,
     * limit(25).offset(0) renders as (offset: 0, limit: 25), showing a zero still appears. With
     * all fields null the result is ().
     */
    @Override
    public String toString() {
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
        if (offset != null) {
            joiner.add("offset: " + getEntry(offset));
        }
        if (limit != null) {
            joiner.add("limit: " + getEntry(limit));
        }
        return joiner.toString();
    }

}

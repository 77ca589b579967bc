/*
 * Gathers paging, offset, search and sort arguments for a field request and serializes them as a
 * GraphQL argument list. Each fluent setter overwrites one field and returns this, so calls can be
 * chained. toString then emits the non-null fields in declaration order, with every value
 * formatted by getEntry. No field is required, and none is checked against the others.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class WarehouseDatasetsParametrizedInput implements GraphQLParametrizedInput {

    private Integer first;
    private String after;
    private String before;
    private Integer last;
    private Integer offset;
    private String search;
    /**
     * sortBy is an unrestricted string, and no set of allowed values is enforced here.
     */
    private String sortBy;

    public WarehouseDatasetsParametrizedInput() {
    }

    public WarehouseDatasetsParametrizedInput(Integer first, String after, String before, Integer last, Integer offset, String search, String sortBy) {
        this.first = first;
        this.after = after;
        this.before = before;
        this.last = last;
        this.offset = offset;
        this.search = search;
        this.sortBy = sortBy;
    }

    public WarehouseDatasetsParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public WarehouseDatasetsParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public WarehouseDatasetsParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public WarehouseDatasetsParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public WarehouseDatasetsParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public WarehouseDatasetsParametrizedInput search(String search) {
        this.search = search;
        return this;
    }

    public WarehouseDatasetsParametrizedInput sortBy(String sortBy) {
        this.sortBy = sortBy;
        return this;
    }

    @Override
    public String toString() {
        // With search set and offset(10), the offset entry comes before the search entry because
        // offset is declared first. If first(5) is also set, first leads. With nothing set the
        // result is "()".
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
        if (offset != null) {
            joiner.add("offset: " + getEntry(offset));
        }
        if (search != null) {
            joiner.add("search: " + getEntry(search));
        }
        if (sortBy != null) {
            joiner.add("sortBy: " + getEntry(sortBy));
        }
        return joiner.toString();
    }

}

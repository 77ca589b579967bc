/*
 * Builds the argument list of a table query from optional paging values plus a search string, each
 * printed by toString only when non-null. Each setter stores one value and returns this, so a
 * request can be configured in one chain before the instance is passed on.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class WarehouseTablesParametrizedInput implements GraphQLParametrizedInput {

    private Integer first;
    private String after;
    private String before;
    private Integer last;
    private Integer offset;
    /**
     * An empty search string is not null, so it is still sent as an argument; only null omits it.
     */
    private String search;

    public WarehouseTablesParametrizedInput() {
    }

    public WarehouseTablesParametrizedInput(Integer first, String after, String before, Integer last, Integer offset, String search) {
        this.first = first;
        this.after = after;
        this.before = before;
        this.last = last;
        this.offset = offset;
        this.search = search;
    }

    public WarehouseTablesParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public WarehouseTablesParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public WarehouseTablesParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public WarehouseTablesParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public WarehouseTablesParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public WarehouseTablesParametrizedInput search(String search) {
        this.search = search;
        return this;
    }

    @Override
    public String toString() {
        // Values are rendered by getEntry and separated by ", " inside parentheses. With first set
        // to 25 and nothing else, the text is "(first: 25)". An instance with no values gives
        // "()".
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
        return joiner.toString();
    }

}

/*
 * Collects the optional paging arguments for a warehouse incidents field and renders them as
 * "(name: value, ...)" text for a GraphQL query. Setters and constructors only store values;
 * toString decides what appears, skipping nulls and keeping the fixed order first, after, before,
 * last, offset.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class WarehouseIncidentsParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Null means the argument is not sent; no range or sign check is made on the integers here.
     */
    private Integer first;
    private String after;
    private String before;
    private Integer last;
    private Integer offset;

    public WarehouseIncidentsParametrizedInput() {
    }

    public WarehouseIncidentsParametrizedInput(Integer first, String after, String before, Integer last, Integer offset) {
        this.first = first;
        this.after = after;
        this.before = before;
        this.last = last;
        this.offset = offset;
    }

    /**
     * Chainable setter: stores the value and returns this, so first(10).after(c) sets both on one
     * object.
     */
    public WarehouseIncidentsParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public WarehouseIncidentsParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public WarehouseIncidentsParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public WarehouseIncidentsParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public WarehouseIncidentsParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public String toString() {
        // Example: last set and everything else null gives "(last: N)"; all five null gives "()".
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
        return joiner.toString();
    }

}

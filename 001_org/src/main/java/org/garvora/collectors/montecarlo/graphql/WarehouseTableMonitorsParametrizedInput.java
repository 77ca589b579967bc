/*
 * Collects the optional paging arguments and a monitor type for a GraphQL field and renders them
 * as an argument list through toString. Values come from the constructor or from the chained
 * setters, each of which returns this. Only toString reads them, and it emits each non-null value
 * in a fixed order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class WarehouseTableMonitorsParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Each field is a boxed type so that null can mean "leave the argument out". A field set back
     * to null through its setter disappears from the output.
     */
    private java.lang.Integer first;
    private java.lang.String after;
    private java.lang.String before;
    private java.lang.Integer last;
    private java.lang.Integer offset;
    private java.lang.String monitorType;

    public WarehouseTableMonitorsParametrizedInput() {
    }

    public WarehouseTableMonitorsParametrizedInput(java.lang.Integer first, java.lang.String after, java.lang.String before, java.lang.Integer last, java.lang.Integer offset, java.lang.String monitorType) {
        this.first = first;
        this.after = after;
        this.before = before;
        this.last = last;
        this.offset = offset;
        this.monitorType = monitorType;
    }

    public WarehouseTableMonitorsParametrizedInput first(java.lang.Integer first) {
        this.first = first;
        return this;
    }

    public WarehouseTableMonitorsParametrizedInput after(java.lang.String after) {
        this.after = after;
        return this;
    }

    public WarehouseTableMonitorsParametrizedInput before(java.lang.String before) {
        this.before = before;
        return this;
    }

    public WarehouseTableMonitorsParametrizedInput last(java.lang.Integer last) {
        this.last = last;
        return this;
    }

    public WarehouseTableMonitorsParametrizedInput offset(java.lang.Integer offset) {
        this.offset = offset;
        return this;
    }

    public WarehouseTableMonitorsParametrizedInput monitorType(java.lang.String monitorType) {
        this.monitorType = monitorType;
        return this;
    }

    @Override
    public String toString() {
        // With no argument set, nothing is added and the joiner yields just its prefix and suffix,
        // "()". Arguments appear in field order, not call order: first(10) and offset(20), called
        // in either sequence, give "(first: 10, offset: 20)".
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
        if (monitorType != null) {
            joiner.add("monitorType: " + getEntry(monitorType));
        }
        return joiner.toString();
    }

}

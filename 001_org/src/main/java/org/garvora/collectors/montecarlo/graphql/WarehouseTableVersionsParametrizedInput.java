/*
 * Gathers paging, time-window and sort arguments for a GraphQL field and serializes the ones that
 * are set into a "(name: value, ...)" string for a query. The fields start as null and are filled
 * either all at once by the nine-argument constructor or one at a time by setters that return
 * this. Only toString reads them, and it passes each value through as given, with no checks
 * between values.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class WarehouseTableVersionsParametrizedInput implements GraphQLParametrizedInput {

    private java.lang.Integer first;
    private java.lang.String after;
    private java.lang.String before;
    private java.lang.Integer last;
    private java.lang.Integer offset;
    /**
     * startTime and endTime are plain strings, emitted exactly as set. This class neither parses
     * nor compares them, so their format is whatever the caller supplies.
     */
    private java.lang.String startTime;
    private java.lang.String endTime;
    private java.lang.String sortBy;
    private java.lang.String sortDirection;

    public WarehouseTableVersionsParametrizedInput() {
    }

    /**
     * The arguments follow the field order. Passing null for any of them leaves that argument out
     * of the output.
     */
    public WarehouseTableVersionsParametrizedInput(java.lang.Integer first, java.lang.String after, java.lang.String before, java.lang.Integer last, java.lang.Integer offset, java.lang.String startTime, java.lang.String endTime, java.lang.String sortBy, java.lang.String sortDirection) {
        this.first = first;
        this.after = after;
        this.before = before;
        this.last = last;
        this.offset = offset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sortBy = sortBy;
        this.sortDirection = sortDirection;
    }

    public WarehouseTableVersionsParametrizedInput first(java.lang.Integer first) {
        this.first = first;
        return this;
    }

    public WarehouseTableVersionsParametrizedInput after(java.lang.String after) {
        this.after = after;
        return this;
    }

    public WarehouseTableVersionsParametrizedInput before(java.lang.String before) {
        this.before = before;
        return this;
    }

    public WarehouseTableVersionsParametrizedInput last(java.lang.Integer last) {
        this.last = last;
        return this;
    }

    public WarehouseTableVersionsParametrizedInput offset(java.lang.Integer offset) {
        this.offset = offset;
        return this;
    }

    public WarehouseTableVersionsParametrizedInput startTime(java.lang.String startTime) {
        this.startTime = startTime;
        return this;
    }

    public WarehouseTableVersionsParametrizedInput endTime(java.lang.String endTime) {
        this.endTime = endTime;
        return this;
    }

    public WarehouseTableVersionsParametrizedInput sortBy(java.lang.String sortBy) {
        this.sortBy = sortBy;
        return this;
    }

    public WarehouseTableVersionsParametrizedInput sortDirection(java.lang.String sortDirection) {
        this.sortDirection = sortDirection;
        return this;
    }

    @Override
    public String toString() {
        // Arguments are emitted in the order of the if blocks below. For example, first 50, offset
        // 0 and a sortDirection give "(first: 50, offset: 0, sortDirection: ...)", with the
        // direction in getEntry's literal form. An offset of 0 is kept because only null is
        // skipped. With nothing set, the result is "()".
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
        if (startTime != null) {
            joiner.add("startTime: " + getEntry(startTime));
        }
        if (endTime != null) {
            joiner.add("endTime: " + getEntry(endTime));
        }
        if (sortBy != null) {
            joiner.add("sortBy: " + getEntry(sortBy));
        }
        if (sortDirection != null) {
            joiner.add("sortDirection: " + getEntry(sortDirection));
        }
        return joiner.toString();
    }

}

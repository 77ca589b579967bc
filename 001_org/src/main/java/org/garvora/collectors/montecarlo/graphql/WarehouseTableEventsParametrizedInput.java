/*
 * Holds the optional paging arguments for a warehouse table's events field and produces the
 * matching GraphQL argument list from toString. Constructors and chainable setters only store
 * values; toString includes each non-null one, formatted by getEntry, in the fixed order first,
 * after, before, last, offset, separated by ", " and wrapped in parentheses.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class WarehouseTableEventsParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Unset arguments are null rather than a default number, which lets toString leave them out
     * entirely.
     */
    private java.lang.Integer first;
    private java.lang.String after;
    private java.lang.String before;
    private java.lang.Integer last;
    private java.lang.Integer offset;

    public WarehouseTableEventsParametrizedInput() {
    }

    /**
     * Every argument is optional; a null here means that argument never appears in the rendered
     * text.
     */
    public WarehouseTableEventsParametrizedInput(java.lang.Integer first, java.lang.String after, java.lang.String before, java.lang.Integer last, java.lang.Integer offset) {
        this.first = first;
        this.after = after;
        this.before = before;
        this.last = last;
        this.offset = offset;
    }

    /**
     * Overwrites any earlier first value and returns this for chaining; first(null) removes it.
     */
    public WarehouseTableEventsParametrizedInput first(java.lang.Integer first) {
        this.first = first;
        return this;
    }

    public WarehouseTableEventsParametrizedInput after(java.lang.String after) {
        this.after = after;
        return this;
    }

    public WarehouseTableEventsParametrizedInput before(java.lang.String before) {
        this.before = before;
        return this;
    }

    public WarehouseTableEventsParametrizedInput last(java.lang.Integer last) {
        this.last = last;
        return this;
    }

    public WarehouseTableEventsParametrizedInput offset(java.lang.Integer offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public String toString() {
        // Example: after and last set give "(after: C, last: N)" with C and N in getEntry's form;
        // nothing set gives "()".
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

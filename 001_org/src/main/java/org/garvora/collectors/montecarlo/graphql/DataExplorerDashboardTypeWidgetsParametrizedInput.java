/*
 * Collects cursor-style paging arguments for a dashboard's widgets field (after, before, first,
 * last) and formats them as a parenthesized argument list in toString. Each chained setter writes
 * into this object and returns it, so the last value set for a field wins.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class DataExplorerDashboardTypeWidgetsParametrizedInput implements GraphQLParametrizedInput {

    private String after;
    private String before;
    /**
     * Boxed so that leaving a count unset omits it; a count of 0 is still emitted.
     */
    private Integer first;
    private Integer last;

    public DataExplorerDashboardTypeWidgetsParametrizedInput() {
    }

    public DataExplorerDashboardTypeWidgetsParametrizedInput(String after, String before, Integer first, Integer last) {
        this.after = after;
        this.before = before;
        this.first = first;
        this.last = last;
    }

    public DataExplorerDashboardTypeWidgetsParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public DataExplorerDashboardTypeWidgetsParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public DataExplorerDashboardTypeWidgetsParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public DataExplorerDashboardTypeWidgetsParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    @Override
    public String toString() {
        // Arguments come out as after, before, first, last with nulls skipped; first(10) alone
        // gives "(first: 10)" and an untouched input gives "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (after != null) {
            joiner.add("after: " + getEntry(after));
        }
        if (before != null) {
            joiner.add("before: " + getEntry(before));
        }
        if (first != null) {
            joiner.add("first: " + getEntry(first));
        }
        if (last != null) {
            joiner.add("last: " + getEntry(last));
        }
        return joiner.toString();
    }

}

/*
 * Collects the optional paging arguments for a dashboard's widgets field (after, before, page,
 * pageSize) and renders them as a parenthesized argument list through toString. The chained
 * setters change this same object and return it, so one instance reused across requests carries
 * every earlier change.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class DataExplorerComparisonDashboardTypeWidgetsParametrizedInput implements GraphQLParametrizedInput {

    private String after;
    private String before;
    /**
     * page and pageSize are boxed so that null can mean the argument is not sent; zero is a real
     * value and is still written out.
     */
    private Integer page;
    private Integer pageSize;

    public DataExplorerComparisonDashboardTypeWidgetsParametrizedInput() {
    }

    public DataExplorerComparisonDashboardTypeWidgetsParametrizedInput(String after, String before, Integer page, Integer pageSize) {
        this.after = after;
        this.before = before;
        this.page = page;
        this.pageSize = pageSize;
    }

    public DataExplorerComparisonDashboardTypeWidgetsParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public DataExplorerComparisonDashboardTypeWidgetsParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public DataExplorerComparisonDashboardTypeWidgetsParametrizedInput page(Integer page) {
        this.page = page;
        return this;
    }

    public DataExplorerComparisonDashboardTypeWidgetsParametrizedInput pageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String toString() {
        // Arguments appear in the fixed order after, before, page, pageSize, and null ones are
        // dropped; page 2 with pageSize 50 gives "(page: 2, pageSize: 50)", and no arguments give
        // "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (after != null) {
            joiner.add("after: " + getEntry(after));
        }
        if (before != null) {
            joiner.add("before: " + getEntry(before));
        }
        if (page != null) {
            joiner.add("page: " + getEntry(page));
        }
        if (pageSize != null) {
            joiner.add("pageSize: " + getEntry(pageSize));
        }
        return joiner.toString();
    }

}

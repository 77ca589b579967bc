/*
 * Collects the optional arguments first, after, filter, page and pageSize. They are set through
 * chained setters on the object itself, since there is no Builder and there are no getters. As a
 * GraphQLParametrizedInput, its toString renders a parenthesised argument list, writing each
 * non-null argument as "name: value" through getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class UnifiedUserUnifiedUserAssignmentsParametrizedInput implements GraphQLParametrizedInput {

    /**
     * All five fields are boxed, so null means "leave out". Zero is a real value and is written.
     */
    private Integer first;
    private String after;
    private String filter;
    private Integer page;
    private Integer pageSize;

    public UnifiedUserUnifiedUserAssignmentsParametrizedInput() {
    }

    public UnifiedUserUnifiedUserAssignmentsParametrizedInput(Integer first, String after, String filter, Integer page, Integer pageSize) {
        this.first = first;
        this.after = after;
        this.filter = filter;
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * Each setter returns this so calls can chain, for example new
     * UnifiedUserUnifiedUserAssignmentsParametrizedInput().first(10).filter(f).
     */
    public UnifiedUserUnifiedUserAssignmentsParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public UnifiedUserUnifiedUserAssignmentsParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public UnifiedUserUnifiedUserAssignmentsParametrizedInput filter(String filter) {
        this.filter = filter;
        return this;
    }

    public UnifiedUserUnifiedUserAssignmentsParametrizedInput page(Integer page) {
        this.page = page;
        return this;
    }

    public UnifiedUserUnifiedUserAssignmentsParametrizedInput pageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String toString() {
        // Uses parentheses rather than braces. The output order is fixed by the checks below, not
        // by the order of setter calls: first 10 and page 2 give "(first: " followed by
        // getEntry(10), ", page: ", getEntry(2) and ")". With nothing set the result is "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (first != null) {
            joiner.add("first: " + getEntry(first));
        }
        if (after != null) {
            joiner.add("after: " + getEntry(after));
        }
        if (filter != null) {
            joiner.add("filter: " + getEntry(filter));
        }
        // The cursor-style arguments first and after and the page-style arguments page and
        // pageSize are not exclusive here. Every non-null one is written, side by side.
        if (page != null) {
            joiner.add("page: " + getEntry(page));
        }
        if (pageSize != null) {
            joiner.add("pageSize: " + getEntry(pageSize));
        }
        return joiner.toString();
    }

}

/*
 * Carries eleven optional arguments for a GraphQL field: cursor paging, a search term, a filter, a
 * sort field and direction, an archive flag and a category. It turns them into the argument list
 * written after that field. Values come in through the all-args constructor or the chained
 * setters. They leave only through toString, which skips anything null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class AccountCustomFieldMetricsParametrizedInput implements GraphQLParametrizedInput {

    private Integer first;
    private String after;
    private String before;
    private Integer last;
    private Integer limit;
    private String search;
    private String filter;
    private String sortBy;
    private String sortDirection;
    /**
     * A Boolean rather than boolean, so "not given" (null) stays distinct from false.
     */
    private Boolean includeArchived;
    private CustomFieldMetricModelCategory category;

    public AccountCustomFieldMetricsParametrizedInput() {
    }

    /**
     * Parameters follow the field order. With eleven positional arguments, several of them
     * Strings, swapping two (say sortBy and sortDirection) still compiles, so the chained setters
     * are easier to get right.
     */
    public AccountCustomFieldMetricsParametrizedInput(Integer first, String after, String before, Integer last, Integer limit, String search, String filter, String sortBy, String sortDirection, Boolean includeArchived, CustomFieldMetricModelCategory category) {
        this.first = first;
        this.after = after;
        this.before = before;
        this.last = last;
        this.limit = limit;
        this.search = search;
        this.filter = filter;
        this.sortBy = sortBy;
        this.sortDirection = sortDirection;
        this.includeArchived = includeArchived;
        this.category = category;
    }

    /**
     * Setters store the value and return this; a later call replaces an earlier one.
     */
    public AccountCustomFieldMetricsParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public AccountCustomFieldMetricsParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public AccountCustomFieldMetricsParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public AccountCustomFieldMetricsParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public AccountCustomFieldMetricsParametrizedInput limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public AccountCustomFieldMetricsParametrizedInput search(String search) {
        this.search = search;
        return this;
    }

    public AccountCustomFieldMetricsParametrizedInput filter(String filter) {
        this.filter = filter;
        return this;
    }

    public AccountCustomFieldMetricsParametrizedInput sortBy(String sortBy) {
        this.sortBy = sortBy;
        return this;
    }

    public AccountCustomFieldMetricsParametrizedInput sortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
        return this;
    }

    public AccountCustomFieldMetricsParametrizedInput includeArchived(Boolean includeArchived) {
        this.includeArchived = includeArchived;
        return this;
    }

    public AccountCustomFieldMetricsParametrizedInput category(CustomFieldMetricModelCategory category) {
        this.category = category;
        return this;
    }

    @Override
    public String toString() {
        // Entries are joined with ", " between "(" and ")"; when every field is null the result is
        // "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        // Fields are emitted in declaration order whatever order the setters ran in: first=20,
        // limit=50 and includeArchived=false give "(first: 20, limit: 50, includeArchived:
        // false)".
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
        if (limit != null) {
            joiner.add("limit: " + getEntry(limit));
        }
        if (search != null) {
            joiner.add("search: " + getEntry(search));
        }
        if (filter != null) {
            joiner.add("filter: " + getEntry(filter));
        }
        if (sortBy != null) {
            joiner.add("sortBy: " + getEntry(sortBy));
        }
        if (sortDirection != null) {
            joiner.add("sortDirection: " + getEntry(sortDirection));
        }
        // Null is skipped but false is not, so includeArchived(false) is sent explicitly, while an
        // unset flag sends nothing.
        if (includeArchived != null) {
            joiner.add("includeArchived: " + getEntry(includeArchived));
        }
        if (category != null) {
            joiner.add("category: " + getEntry(category));
        }
        return joiner.toString();
    }

}

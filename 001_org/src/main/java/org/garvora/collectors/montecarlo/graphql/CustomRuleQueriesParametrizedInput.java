/*
 * Holds the optional paging and search arguments for a GraphQL field and renders them as the
 * parenthesised argument list that follows the field name in a query. The setters are fluent and
 * return this so calls can be chained, and toString skips any argument left null. It carries the
 * same first, after, search, page and pageSize fields as the generated-rules input, but no
 * ruleType or sort.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class CustomRuleQueriesParametrizedInput implements GraphQLParametrizedInput {

    private Integer first;
    private String after;
    private String search;
    private Integer page;
    private Integer pageSize;

    public CustomRuleQueriesParametrizedInput() {
    }

    /**
     * All five arguments are positional; first, page and pageSize are all Integer, so a misordered
     * call still compiles.
     */
    public CustomRuleQueriesParametrizedInput(Integer first, String after, String search, Integer page, Integer pageSize) {
        this.first = first;
        this.after = after;
        this.search = search;
        this.page = page;
        this.pageSize = pageSize;
    }

    public CustomRuleQueriesParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public CustomRuleQueriesParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public CustomRuleQueriesParametrizedInput search(String search) {
        this.search = search;
        return this;
    }

    public CustomRuleQueriesParametrizedInput page(Integer page) {
        this.page = page;
        return this;
    }

    public CustomRuleQueriesParametrizedInput pageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String toString() {
        // With every field null the result is "()"; with only page set to 2 it is a single "page:
        // ..." entry inside the parentheses.
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (first != null) {
            joiner.add("first: " + getEntry(first));
        }
        if (after != null) {
            joiner.add("after: " + getEntry(after));
        }
        if (search != null) {
            joiner.add("search: " + getEntry(search));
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

/*
 * Collects the optional arguments for a GraphQL field and renders them as the parenthesised
 * argument list written after that field in a query. Callers chain the fluent setters, each of
 * which returns this, or use the seven-argument constructor; toString then emits only the
 * arguments that are non-null. Both cursor-style paging (first, after) and page-number paging
 * (page, pageSize) fields exist, alongside search, ruleType and sort, and nothing here stops both
 * paging styles being sent together.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class CustomRuleGeneratedRulesParametrizedInput implements GraphQLParametrizedInput {

    private Integer first;
    private String after;
    private String search;
    private Integer page;
    private Integer pageSize;
    private CustomRuleModelRuleType ruleType;
    private String sort;

    public CustomRuleGeneratedRulesParametrizedInput() {
    }

    /**
     * Arguments are positional and several share a type, so swapping first and page, or after and
     * search, compiles without error.
     */
    public CustomRuleGeneratedRulesParametrizedInput(Integer first, String after, String search, Integer page, Integer pageSize, CustomRuleModelRuleType ruleType, String sort) {
        this.first = first;
        this.after = after;
        this.search = search;
        this.page = page;
        this.pageSize = pageSize;
        this.ruleType = ruleType;
        this.sort = sort;
    }

    public CustomRuleGeneratedRulesParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public CustomRuleGeneratedRulesParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public CustomRuleGeneratedRulesParametrizedInput search(String search) {
        this.search = search;
        return this;
    }

    public CustomRuleGeneratedRulesParametrizedInput page(Integer page) {
        this.page = page;
        return this;
    }

    public CustomRuleGeneratedRulesParametrizedInput pageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Passing null clears an argument, which then drops out of the rendered list.
     */
    public CustomRuleGeneratedRulesParametrizedInput ruleType(CustomRuleModelRuleType ruleType) {
        this.ruleType = ruleType;
        return this;
    }

    public CustomRuleGeneratedRulesParametrizedInput sort(String sort) {
        this.sort = sort;
        return this;
    }

    @Override
    public String toString() {
        // Entries appear in the fixed order below regardless of setter call order; e.g.
        // sort("name") then first(10) still renders first before sort, and with no arguments set
        // the result is "()".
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
        if (ruleType != null) {
            joiner.add("ruleType: " + getEntry(ruleType));
        }
        if (sort != null) {
            joiner.add("sort: " + getEntry(sort));
        }
        return joiner.toString();
    }

}

/*
 * Collects the optional arguments first, after, filter, pageSize and offset for one parametrized
 * field and renders them as an argument list in parentheses. Unlike the data classes it has no
 * getters or Builder; its fluent setters return this so calls chain, and toString is the only way
 * the values are read back.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class DomainRestrictionDataProductsCreatedInParametrizedInput implements GraphQLParametrizedInput {

    private Integer first;
    private String after;
    private String filter;
    private Integer pageSize;
    private Integer offset;

    public DomainRestrictionDataProductsCreatedInParametrizedInput() {
    }

    public DomainRestrictionDataProductsCreatedInParametrizedInput(Integer first, String after, String filter, Integer pageSize, Integer offset) {
        this.first = first;
        this.after = after;
        this.filter = filter;
        this.pageSize = pageSize;
        this.offset = offset;
    }

    /**
     * Each fluent setter overwrites the earlier value, so calling first twice keeps only the
     * second; passing null removes the argument from the output.
     */
    public DomainRestrictionDataProductsCreatedInParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public DomainRestrictionDataProductsCreatedInParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public DomainRestrictionDataProductsCreatedInParametrizedInput filter(String filter) {
        this.filter = filter;
        return this;
    }

    public DomainRestrictionDataProductsCreatedInParametrizedInput pageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public DomainRestrictionDataProductsCreatedInParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public String toString() {
        // Arguments print in the fixed order first, after, filter, pageSize, offset, whatever
        // order the setters ran in; with first 10 and offset 20 set the result is (first: ...,
        // offset: ...) with getEntry formatting each value, and with nothing set it is ().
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
        if (pageSize != null) {
            joiner.add("pageSize: " + getEntry(pageSize));
        }
        if (offset != null) {
            joiner.add("offset: " + getEntry(offset));
        }
        return joiner.toString();
    }

}

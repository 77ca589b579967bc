/*
 * Collects the optional pagination and search arguments for a field request, and toString renders
 * them as a parenthesised GraphQL argument list. Values are set through the five-argument
 * constructor or the chainable methods, and each method changes this same instance. Only the
 * arguments that are non-null appear in the output.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class NotificationAudienceRoutingRulesParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Every field is nullable. A null field means the argument is left out of the rendered list;
     * it is not sent as an explicit null.
     */
    private String beforeCursor;
    private String afterCursor;
    private String searchTerm;
    private Integer first;
    private Integer last;

    public NotificationAudienceRoutingRulesParametrizedInput() {
    }

    /**
     * The parameters are positional, and the two cursors share the type String, as do first and
     * last with Integer. The compiler cannot catch a swap between them.
     */
    public NotificationAudienceRoutingRulesParametrizedInput(String beforeCursor, String afterCursor, String searchTerm, Integer first, Integer last) {
        this.beforeCursor = beforeCursor;
        this.afterCursor = afterCursor;
        this.searchTerm = searchTerm;
        this.first = first;
        this.last = last;
    }

    /**
     * The method mutates and returns this same object rather than a copy, so an instance reused
     * across requests carries over earlier values.
     */
    public NotificationAudienceRoutingRulesParametrizedInput beforeCursor(String beforeCursor) {
        this.beforeCursor = beforeCursor;
        return this;
    }

    public NotificationAudienceRoutingRulesParametrizedInput afterCursor(String afterCursor) {
        this.afterCursor = afterCursor;
        return this;
    }

    public NotificationAudienceRoutingRulesParametrizedInput searchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
        return this;
    }

    public NotificationAudienceRoutingRulesParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public NotificationAudienceRoutingRulesParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    @Override
    public String toString() {
        // Output order is fixed by these checks, not by call order. For example,
        // last(5).beforeCursor("c") renders as (beforeCursor: ..., last: 5), and with nothing set
        // the result is "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (beforeCursor != null) {
            joiner.add("beforeCursor: " + getEntry(beforeCursor));
        }
        if (afterCursor != null) {
            joiner.add("afterCursor: " + getEntry(afterCursor));
        }
        if (searchTerm != null) {
            joiner.add("searchTerm: " + getEntry(searchTerm));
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

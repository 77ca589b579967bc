/*
 * Collects optional arguments for a dbt-node run-steps field and renders them as a GraphQL
 * argument list. It supports key-range arguments (startKey, endKey), limit, sort arguments
 * (sortKey, order) and paging arguments (first, after). Each fluent method stores one value and
 * returns this, so calls chain. toString emits only the non-null arguments, in a fixed order,
 * inside parentheses.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class DbtNodeDbtRunStepsParametrizedInput implements GraphQLParametrizedInput {

    /**
     * startKey and endKey are free-form strings; nothing here checks that startKey comes before
     * endKey.
     */
    private String startKey;
    private String endKey;
    private Integer limit;
    private String sortKey;
    /**
     * order is a plain String, so no set of allowed values is enforced; whatever is stored is sent
     * as given.
     */
    private String order;
    private Integer first;
    /**
     * Here after is an Integer, while in DbtJobExecutionDbtRunsParametrizedInput it is a String
     * cursor. Values cannot be copied between the two without converting them.
     */
    private Integer after;

    public DbtNodeDbtRunStepsParametrizedInput() {
    }

    /**
     * The parameters are positional. startKey, endKey, sortKey and order are all Strings, so
     * keeping their order matters.
     */
    public DbtNodeDbtRunStepsParametrizedInput(String startKey, String endKey, Integer limit, String sortKey, String order, Integer first, Integer after) {
        this.startKey = startKey;
        this.endKey = endKey;
        this.limit = limit;
        this.sortKey = sortKey;
        this.order = order;
        this.first = first;
        this.after = after;
    }

    public DbtNodeDbtRunStepsParametrizedInput startKey(String startKey) {
        this.startKey = startKey;
        return this;
    }

    public DbtNodeDbtRunStepsParametrizedInput endKey(String endKey) {
        this.endKey = endKey;
        return this;
    }

    public DbtNodeDbtRunStepsParametrizedInput limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public DbtNodeDbtRunStepsParametrizedInput sortKey(String sortKey) {
        this.sortKey = sortKey;
        return this;
    }

    public DbtNodeDbtRunStepsParametrizedInput order(String order) {
        this.order = order;
        return this;
    }

    public DbtNodeDbtRunStepsParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    /**
     * A null value removes the argument from the output, while 0 is still emitted as a value.
     */
    public DbtNodeDbtRunStepsParametrizedInput after(Integer after) {
        this.after = after;
        return this;
    }

    @Override
    public String toString() {
        // For example, limit(50).order("DESC") gives two entries, limit first and then order,
        // inside parentheses. With nothing set the result is "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (startKey != null) {
            joiner.add("startKey: " + getEntry(startKey));
        }
        if (endKey != null) {
            joiner.add("endKey: " + getEntry(endKey));
        }
        if (limit != null) {
            joiner.add("limit: " + getEntry(limit));
        }
        if (sortKey != null) {
            joiner.add("sortKey: " + getEntry(sortKey));
        }
        if (order != null) {
            joiner.add("order: " + getEntry(order));
        }
        if (first != null) {
            joiner.add("first: " + getEntry(first));
        }
        if (after != null) {
            joiner.add("after: " + getEntry(after));
        }
        // Entries follow the field order of the if-chain, regardless of the order in which the
        // setters were called.
        return joiner.toString();
    }

}

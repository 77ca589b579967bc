/*
 * Collects the optional arguments first, after, order, limit and offset for the airflowdagmodelSet
 * field. toString prints them as a parenthesised list. Each fluent method stores its value and
 * returns this same object, so chained calls change the instance they start from.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class EtlContainerAirflowdagmodelSetParametrizedInput implements GraphQLParametrizedInput {

    /**
     * All five are boxed and start null, and a null one is left out of the printed list. No check
     * relates first and after to limit and offset, so any combination is printed as set.
     */
    private Integer first;
    private String after;
    private String order;
    private Integer limit;
    private Integer offset;

    public EtlContainerAirflowdagmodelSetParametrizedInput() {
    }

    public EtlContainerAirflowdagmodelSetParametrizedInput(Integer first, String after, String order, Integer limit, Integer offset) {
        this.first = first;
        this.after = after;
        this.order = order;
        this.limit = limit;
        this.offset = offset;
    }

    /**
     * Returns this rather than a copy, so an input shared by two callers carries each later change
     * to both.
     */
    public EtlContainerAirflowdagmodelSetParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public EtlContainerAirflowdagmodelSetParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public EtlContainerAirflowdagmodelSetParametrizedInput order(String order) {
        this.order = order;
        return this;
    }

    public EtlContainerAirflowdagmodelSetParametrizedInput limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public EtlContainerAirflowdagmodelSetParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public String toString() {
        // Output order is fixed as first, after, order, limit, offset, whatever the call order.
        // offset(5).first(10) prints "(first: 10, offset: 5)", and with nothing set the result is
        // "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (first != null) {
            joiner.add("first: " + getEntry(first));
        }
        if (after != null) {
            joiner.add("after: " + getEntry(after));
        }
        if (order != null) {
            joiner.add("order: " + getEntry(order));
        }
        if (limit != null) {
            joiner.add("limit: " + getEntry(limit));
        }
        if (offset != null) {
            joiner.add("offset: " + getEntry(offset));
        }
        return joiner.toString();
    }

}

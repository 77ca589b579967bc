/*
 * Collects optional filter and paging arguments (filter, after, before, first, last) and renders
 * them as a parenthesised argument list through toString. Each fluent method sets one argument and
 * returns this, so calls chain. Unset arguments are left out of the output.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class AirflowDagRunsParametrizedInput implements GraphQLParametrizedInput {

    private Integer filter;
    private String after;
    private String before;
    private Integer first;
    private Integer last;

    public AirflowDagRunsParametrizedInput() {
    }

    /**
     * Positional: filter, first and last are Integers, while after and before are Strings, so
     * swapping values of the same type compiles silently.
     */
    public AirflowDagRunsParametrizedInput(Integer filter, String after, String before, Integer first, Integer last) {
        this.filter = filter;
        this.after = after;
        this.before = before;
        this.first = first;
        this.last = last;
    }

    public AirflowDagRunsParametrizedInput filter(Integer filter) {
        this.filter = filter;
        return this;
    }

    public AirflowDagRunsParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public AirflowDagRunsParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public AirflowDagRunsParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public AirflowDagRunsParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    @Override
    public String toString() {
        // Output order follows the field order, not the call order. After calling first(...) and
        // then after(...), the after entry still comes before the first entry. With no arguments
        // set, the result is "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (filter != null) {
            joiner.add("filter: " + getEntry(filter));
        }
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

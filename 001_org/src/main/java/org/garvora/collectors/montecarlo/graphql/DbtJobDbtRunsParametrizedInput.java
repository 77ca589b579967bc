package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

/**
 * Mutable argument holder whose setters return this for chaining. Reusing one instance keeps every
 * value set earlier.
 */
public class DbtJobDbtRunsParametrizedInput implements GraphQLParametrizedInput {

    private Integer first;
    private String after;
    private String before;
    private Integer last;
    /**
     * No range is checked on sortDirection.
     */
    private Integer sortDirection;

    public DbtJobDbtRunsParametrizedInput() {
    }

    public DbtJobDbtRunsParametrizedInput(Integer first, String after, String before, Integer last, Integer sortDirection) {
        this.first = first;
        this.after = after;
        this.before = before;
        this.last = last;
        this.sortDirection = sortDirection;
    }

    public DbtJobDbtRunsParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public DbtJobDbtRunsParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public DbtJobDbtRunsParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public DbtJobDbtRunsParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public DbtJobDbtRunsParametrizedInput sortDirection(Integer sortDirection) {
        this.sortDirection = sortDirection;
        return this;
    }

    @Override
    public String toString() {
        // Only non-null arguments are written, in declaration order. Setting both first and last,
        // or both after and before, passes both through unchanged, because nothing here checks
        // that they exclude each other. With nothing set the result is "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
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
        if (sortDirection != null) {
            joiner.add("sortDirection: " + getEntry(sortDirection));
        }
        return joiner.toString();
    }

}

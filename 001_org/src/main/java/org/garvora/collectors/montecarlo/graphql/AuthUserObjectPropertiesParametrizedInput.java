/*
 * Carries optional offset, cursor, count and filter arguments for a parametrized GraphQL field and
 * writes them out as a bracketed, comma-separated argument list. Fields are set either all at once
 * through the constructor or one by one through setters that return this. Nothing is sent until
 * toString is called, and it always emits the arguments in the same order as the fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class AuthUserObjectPropertiesParametrizedInput implements GraphQLParametrizedInput {

    private Integer offset;
    private String before;
    private String after;
    private Integer first;
    private Integer last;
    private String filter;

    public AuthUserObjectPropertiesParametrizedInput() {
    }

    /**
     * A null passed for any parameter leaves that argument out of the rendered text rather than
     * sending null.
     */
    public AuthUserObjectPropertiesParametrizedInput(Integer offset, String before, String after, Integer first, Integer last, String filter) {
        this.offset = offset;
        this.before = before;
        this.after = after;
        this.first = first;
        this.last = last;
        this.filter = filter;
    }

    /**
     * Mutates in place and returns this, so one instance reused across requests keeps whatever was
     * set last.
     */
    public AuthUserObjectPropertiesParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public AuthUserObjectPropertiesParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public AuthUserObjectPropertiesParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public AuthUserObjectPropertiesParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public AuthUserObjectPropertiesParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    public AuthUserObjectPropertiesParametrizedInput filter(String filter) {
        this.filter = filter;
        return this;
    }

    @Override
    public String toString() {
        // Pieces are joined with ", " inside ( and ); for example after="x" and last=3 yield the
        // after entry then the last entry, and an empty instance yields ().
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (offset != null) {
            joiner.add("offset: " + getEntry(offset));
        }
        if (before != null) {
            joiner.add("before: " + getEntry(before));
        }
        if (after != null) {
            joiner.add("after: " + getEntry(after));
        }
        if (first != null) {
            joiner.add("first: " + getEntry(first));
        }
        if (last != null) {
            joiner.add("last: " + getEntry(last));
        }
        if (filter != null) {
            joiner.add("filter: " + getEntry(filter));
        }
        return joiner.toString();
    }

}

/*
 * Gathers five optional arguments for a GraphQL field and turns the non-null ones into a
 * parenthesized argument list. Callers set values through the constructor or the chained setters.
 * toString reads them each time it runs, and no value is range-checked.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class AuthUserCollectionPreferenceCreatedByParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Each field stays null until set. A null field is skipped in the output, not rendered as a
     * null literal.
     */
    private Integer offset;
    private String before;
    private String after;
    private Integer first;
    private Integer last;

    public AuthUserCollectionPreferenceCreatedByParametrizedInput() {
    }

    /**
     * Positional parameters match the order toString writes them. Pass null for any argument that
     * should be absent.
     */
    public AuthUserCollectionPreferenceCreatedByParametrizedInput(Integer offset, String before, String after, Integer first, Integer last) {
        this.offset = offset;
        this.before = before;
        this.after = after;
        this.first = first;
        this.last = last;
    }

    /**
     * Setters overwrite and return this, so several can be chained. Passing null clears an
     * argument.
     */
    public AuthUserCollectionPreferenceCreatedByParametrizedInput offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public AuthUserCollectionPreferenceCreatedByParametrizedInput before(String before) {
        this.before = before;
        return this;
    }

    public AuthUserCollectionPreferenceCreatedByParametrizedInput after(String after) {
        this.after = after;
        return this;
    }

    public AuthUserCollectionPreferenceCreatedByParametrizedInput first(Integer first) {
        this.first = first;
        return this;
    }

    public AuthUserCollectionPreferenceCreatedByParametrizedInput last(Integer last) {
        this.last = last;
        return this;
    }

    @Override
    public String toString() {
        // An empty joiner still prints its prefix and suffix, so with every field null the output
        // is "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        // Each non-null value is added in field order through getEntry. For example, first 25
        // alone gives "(first: 25)".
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
        return joiner.toString();
    }

}

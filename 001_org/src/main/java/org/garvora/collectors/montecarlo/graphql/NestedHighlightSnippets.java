/*
 * Groups a list of highlight snippets under an integer offset. Every field may be null, and the
 * object is filled through setters, the two-argument constructor or the Builder. toString writes
 * only the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class NestedHighlightSnippets implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so "not set" is null and stays distinct from 0. toString shows 0 but omits
     * null.
     */
    private Integer offset;
    private List<HighlightSnippets> innerHitSnippets;

    public NestedHighlightSnippets() {
    }

    /**
     * Keeps the given list reference without copying it, so the caller and this object see the
     * same list.
     */
    public NestedHighlightSnippets(Integer offset, List<HighlightSnippets> innerHitSnippets) {
        this.offset = offset;
        this.innerHitSnippets = innerHitSnippets;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public List<HighlightSnippets> getInnerHitSnippets() {
        return innerHitSnippets;
    }

    public void setInnerHitSnippets(List<HighlightSnippets> innerHitSnippets) {
        this.innerHitSnippets = innerHitSnippets;
    }

    @Override
    public String toString() {
        // For example, offset 3 with innerHitSnippets null renders "{ offset: 3 }". With both
        // fields set, the offset entry comes first, then ", innerHitSnippets: ...".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (offset != null) {
            joiner.add("offset: " + GraphQLRequestSerializer.getEntry(offset));
        }
        if (innerHitSnippets != null) {
            joiner.add("innerHitSnippets: " + GraphQLRequestSerializer.getEntry(innerHitSnippets));
        }
        return joiner.toString();
    }

    public static NestedHighlightSnippets.Builder builder() {
        return new NestedHighlightSnippets.Builder();
    }

    /**
     * Mirrors the outer fields; build() hands them to the two-argument constructor in the order
     * offset, innerHitSnippets.
     */
    public static class Builder {

        private Integer offset;
        private List<HighlightSnippets> innerHitSnippets;

        public Builder() {
        }

        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder setInnerHitSnippets(List<HighlightSnippets> innerHitSnippets) {
            this.innerHitSnippets = innerHitSnippets;
            return this;
        }

        public NestedHighlightSnippets build() {
            return new NestedHighlightSnippets(offset, innerHitSnippets);
        }

    }
}

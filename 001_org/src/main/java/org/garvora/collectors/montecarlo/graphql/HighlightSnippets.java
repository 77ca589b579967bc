/*
 * Pairs a field name with the snippets text for it, both held as strings. Instances are made by
 * setters, the constructor or the nested Builder, and toString prints the set fields through
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class HighlightSnippets implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fieldName;
    /**
     * Held as one String, not a list, so code reading it gets a single text value per field name.
     */
    private String snippets;

    public HighlightSnippets() {
    }

    /**
     * Takes fieldName first, then snippets. Both are String, so swapped arguments compile without
     * warning.
     */
    public HighlightSnippets(String fieldName, String snippets) {
        this.fieldName = fieldName;
        this.snippets = snippets;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getSnippets() {
        return snippets;
    }

    public void setSnippets(String snippets) {
        this.snippets = snippets;
    }

    @Override
    public String toString() {
        // Null fields are skipped. With only snippets set the output is "{ snippets: ... }", and
        // with neither set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (fieldName != null) {
            joiner.add("fieldName: " + GraphQLRequestSerializer.getEntry(fieldName));
        }
        if (snippets != null) {
            joiner.add("snippets: " + GraphQLRequestSerializer.getEntry(snippets));
        }
        return joiner.toString();
    }

    public static HighlightSnippets.Builder builder() {
        return new HighlightSnippets.Builder();
    }

    public static class Builder {

        private String fieldName;
        private String snippets;

        public Builder() {
        }

        public Builder setFieldName(String fieldName) {
            this.fieldName = fieldName;
            return this;
        }

        public Builder setSnippets(String snippets) {
            this.snippets = snippets;
            return this;
        }

        public HighlightSnippets build() {
            return new HighlightSnippets(fieldName, snippets);
        }

    }
}

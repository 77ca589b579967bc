/*
 * Carries two optional strings, presignedUrl and notebookSource, as a serializable value object.
 * It can be filled through the no-argument constructor and setters, the two-argument constructor,
 * or the nested Builder. Its toString renders the fields that are set as a GraphQL-style object
 * literal, formatting each value with GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DatabricksNotebookLink implements Serializable {

    private static final long serialVersionUID = 1L;

    private String presignedUrl;

    private String notebookSource;

    public DatabricksNotebookLink() {}
    public DatabricksNotebookLink(String presignedUrl, String notebookSource) {
        this.presignedUrl = presignedUrl;
        this.notebookSource = notebookSource;
    }

    public String getPresignedUrl() {
        return presignedUrl;
    }

    public void setPresignedUrl(String presignedUrl) {
        this.presignedUrl = presignedUrl;
    }

    public String getNotebookSource() {
        return notebookSource;
    }

    public void setNotebookSource(String notebookSource) {
        this.notebookSource = notebookSource;
    }

    @Override
    public String toString() {
        // Null fields are skipped, so with only presignedUrl set the result is "{ presignedUrl:
        // ... }". With neither set, the joiner falls back to its prefix and suffix and gives "{
        // }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (this.presignedUrl != null) {
            sj.add("presignedUrl: " + GraphQLRequestSerializer.getEntry(this.presignedUrl));
        }
        if (this.notebookSource != null) {
            sj.add("notebookSource: " + GraphQLRequestSerializer.getEntry(this.notebookSource));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String presignedUrl;
        private String notebookSource;

        public Builder setPresignedUrl(String presignedUrl) {
            this.presignedUrl = presignedUrl;
            return this;
        }

        public Builder setNotebookSource(String notebookSource) {
            this.notebookSource = notebookSource;
            return this;
        }

        /**
         * Fields never set on the builder reach the constructor as null. The builder keeps its
         * values, so calling build again yields another object with the same fields.
         */
        public DatabricksNotebookLink build() {
            return new DatabricksNotebookLink(this.presignedUrl, this.notebookSource);
        }
    }
}

/*
 * Carries one nullable String field, deleted, set through the all-field constructor, setDeleted or
 * the chained Builder, and rendered by toString only when it is non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DeleteJiraIntegration implements Serializable {

    private static final long serialVersionUID = 1L;

    private String deleted;

    /**
     * Leaves deleted null until setDeleted is called.
     */
    public DeleteJiraIntegration() {
    }

    public DeleteJiraIntegration(String deleted) {
        this.deleted = deleted;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    @Override
    public String toString() {
        // The ", " separator only appears between entries, so with this single field it is never
        // emitted; the result is the prefix, at most one entry, then the suffix.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (deleted != null) {
            joiner.add("deleted: " + GraphQLRequestSerializer.getEntry(deleted));
        }
        return joiner.toString();
    }

    public static DeleteJiraIntegration.Builder builder() {
        return new DeleteJiraIntegration.Builder();
    }

    public static class Builder {

        private String deleted;

        public Builder() {
        }

        public Builder setDeleted(String deleted) {
            this.deleted = deleted;
            return this;
        }

        public DeleteJiraIntegration build() {
            return new DeleteJiraIntegration(deleted);
        }

    }
}

/*
 * Wraps a list of SQLResponse results as one serializable object, set by setter, constructor or
 * Builder; it has the same shape as MonitorQueries but holds responses instead of query entries.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class MonitorQueriesResults implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<SQLResponse> queries;

    public MonitorQueriesResults() {
    }

    public MonitorQueriesResults(List<SQLResponse> queries) {
        // The list reference is kept as given, so the caller and this object share one list.
        this.queries = queries;
    }

    public List<SQLResponse> getQueries() {
        return queries;
    }

    public void setQueries(List<SQLResponse> queries) {
        this.queries = queries;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Only null is skipped; an empty list still yields a queries entry.
        if (queries != null) {
            joiner.add("queries: " + GraphQLRequestSerializer.getEntry(queries));
        }
        return joiner.toString();
    }

    public static MonitorQueriesResults.Builder builder() {
        return new MonitorQueriesResults.Builder();
    }

    public static class Builder {

        private List<SQLResponse> queries;

        public Builder() {
        }

        /**
         * Returns the Builder so calls chain; null is accepted and later omitted from toString.
         */
        public Builder setQueries(List<SQLResponse> queries) {
            this.queries = queries;
            return this;
        }

        public MonitorQueriesResults build() {
            return new MonitorQueriesResults(queries);
        }

    }
}

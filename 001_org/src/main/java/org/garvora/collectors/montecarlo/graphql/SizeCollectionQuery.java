/*
 * Wraps a single query string in a serializable bean with a setter, an all-args constructor and a
 * fluent builder. toString prints the query through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SizeCollectionQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored exactly as given; nothing here checks its syntax or whether it is empty.
     */
    private String query;

    public SizeCollectionQuery() {
    }

    public SizeCollectionQuery(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public String toString() {
        // A null query gives "{  }". An empty string is not null, so it still produces a "query: "
        // entry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (query != null) {
            joiner.add("query: " + GraphQLRequestSerializer.getEntry(query));
        }
        return joiner.toString();
    }

    public static SizeCollectionQuery.Builder builder() {
        return new SizeCollectionQuery.Builder();
    }

    public static class Builder {

        private String query;

        public Builder() {
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public SizeCollectionQuery build() {
            return new SizeCollectionQuery(query);
        }

    }
}

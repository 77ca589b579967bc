/*
 * Wraps one string, parsedQuery, as a serializable result object. It is filled through the
 * constructors, the setter or the Builder. toString prints the field through
 * GraphQLRequestSerializer.getEntry only when it is non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ParsedQueryResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String parsedQuery;

    public ParsedQueryResult() {
    }

    public ParsedQueryResult(String parsedQuery) {
        this.parsedQuery = parsedQuery;
    }

    public String getParsedQuery() {
        return parsedQuery;
    }

    public void setParsedQuery(String parsedQuery) {
        this.parsedQuery = parsedQuery;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null parsedQuery gives "{  }". An empty string is non-null, so it still produces a
        // "parsedQuery: " entry.
        if (parsedQuery != null) {
            joiner.add("parsedQuery: " + GraphQLRequestSerializer.getEntry(parsedQuery));
        }
        return joiner.toString();
    }

    public static ParsedQueryResult.Builder builder() {
        return new ParsedQueryResult.Builder();
    }

    public static class Builder {

        private String parsedQuery;

        public Builder() {
        }

        public Builder setParsedQuery(String parsedQuery) {
            this.parsedQuery = parsedQuery;
            return this;
        }

        /**
         * A Builder whose setter was never called builds an object with a null parsedQuery.
         */
        public ParsedQueryResult build() {
            return new ParsedQueryResult(parsedQuery);
        }

    }
}

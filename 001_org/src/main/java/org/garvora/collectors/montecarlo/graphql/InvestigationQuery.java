/*
 * Pairs a query string with a Boolean error flag, settable directly or through a fluent Builder
 * whose build() passes both to the two-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class InvestigationQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private String query;
    /**
     * A boxed Boolean with three states: true, false, or null when the flag was never set;
     * unboxing a null value throws NullPointerException.
     */
    private Boolean hasError;

    public InvestigationQuery() {
    }

    public InvestigationQuery(String query, Boolean hasError) {
        this.query = query;
        this.hasError = hasError;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public Boolean getHasError() {
        return hasError;
    }

    public void setHasError(Boolean hasError) {
        this.hasError = hasError;
    }

    @Override
    public String toString() {
        // A query with hasError false still prints that entry, because only null is skipped; with
        // neither field set the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (query != null) {
            joiner.add("query: " + GraphQLRequestSerializer.getEntry(query));
        }
        if (hasError != null) {
            joiner.add("hasError: " + GraphQLRequestSerializer.getEntry(hasError));
        }
        return joiner.toString();
    }

    public static InvestigationQuery.Builder builder() {
        return new InvestigationQuery.Builder();
    }

    public static class Builder {

        private String query;
        private Boolean hasError;

        public Builder() {
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setHasError(Boolean hasError) {
            this.hasError = hasError;
            return this;
        }

        /**
         * Returns a new instance from the builder's current values on each call.
         */
        public InvestigationQuery build() {
            return new InvestigationQuery(query, hasError);
        }

    }
}

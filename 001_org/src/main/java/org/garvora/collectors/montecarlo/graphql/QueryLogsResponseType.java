/*
 * Wraps a total, held as a string, and a list of QueryLogResultType entries in a serializable
 * object, set through setters, the two-argument constructor or the chaining Builder. toString
 * prints total and then results, skipping either when null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QueryLogsResponseType implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * total is a string, not a number, so no arithmetic or range check applies to it in this
     * class.
     */
    private String total;
    @NotNull
    private List<QueryLogResultType> results;

    public QueryLogsResponseType() {
    }

    public QueryLogsResponseType(String total, List<QueryLogResultType> results) {
        this.total = total;
        this.results = results;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<QueryLogResultType> getResults() {
        return results;
    }

    public void setResults(List<QueryLogResultType> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (total != null) {
            joiner.add("total: " + GraphQLRequestSerializer.getEntry(total));
        }
        if (results != null) {
            // Because results may still be null despite its annotation, this check keeps it out of
            // the output. An object made with the no-argument constructor prints "{  }".
            joiner.add("results: " + GraphQLRequestSerializer.getEntry(results));
        }
        return joiner.toString();
    }

    public static QueryLogsResponseType.Builder builder() {
        return new QueryLogsResponseType.Builder();
    }

    public static class Builder {

        private String total;
        private List<QueryLogResultType> results;

        public Builder() {
        }

        public Builder setTotal(String total) {
            this.total = total;
            return this;
        }

        public Builder setResults(List<QueryLogResultType> results) {
            this.results = results;
            return this;
        }

        public QueryLogsResponseType build() {
            return new QueryLogsResponseType(total, results);
        }

    }
}

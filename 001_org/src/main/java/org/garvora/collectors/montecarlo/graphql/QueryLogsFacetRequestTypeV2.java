/*
 * Wraps a list of facet requests so several can go out as one batched input, and renders it as a
 * GraphQL input literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * Batched query to retrieve faceted lists of values from query log data.
 */
public class QueryLogsFacetRequestTypeV2 implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Stored by reference as given; when it is null, toString omits the requests entry and returns
     * "{  }".
     */
    private List<QueryLogsFacetRequestType> requests;

    public QueryLogsFacetRequestTypeV2() {
    }

    public QueryLogsFacetRequestTypeV2(List<QueryLogsFacetRequestType> requests) {
        this.requests = requests;
    }

    /**
     *
     * @return requests
     */
    public List<QueryLogsFacetRequestType> getRequests() {
        return requests;
    }

    /**
     *
     * @param requests Value for requests
     */
    public void setRequests(List<QueryLogsFacetRequestType> requests) {
        this.requests = requests;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (requests != null) {
            // An empty list still yields a requests entry, because only null is skipped.
            joiner.add("requests: " + GraphQLRequestSerializer.getEntry(requests));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private List<QueryLogsFacetRequestType> requests;

        public Builder setRequests(List<QueryLogsFacetRequestType> requests) {
            this.requests = requests;
            return this;
        }

        /**
         * As in the other builders, build() hands the current list reference to the constructor
         * without copying it.
         */
        public QueryLogsFacetRequestTypeV2 build() {
            return new QueryLogsFacetRequestTypeV2(
                    requests
            );
        }
    }

}

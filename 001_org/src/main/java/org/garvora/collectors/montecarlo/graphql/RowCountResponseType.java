/*
 * Carries a row-count result: a query string, a count and an approximate value, each stored
 * exactly as given. It offers setters, a Builder and a toString that joins the non-null fields in
 * the order query, count, approximate.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class RowCountResponseType implements Serializable {

    private static final long serialVersionUID = 1L;

    private String query;
    /**
     * Integer rather than int, so a missing count stays null instead of reading as 0. A count of 0
     * is non-null and is therefore printed.
     */
    private Integer count;
    /**
     * Held as a String rather than a Boolean; nothing in this class interprets its content.
     */
    private String approximate;

    public RowCountResponseType() {
    }

    public RowCountResponseType(String query, Integer count, String approximate) {
        this.query = query;
        this.count = count;
        this.approximate = approximate;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getApproximate() {
        return approximate;
    }

    public void setApproximate(String approximate) {
        this.approximate = approximate;
    }

    @Override
    public String toString() {
        // A zero count passes the null check and is printed, while a null query is left out. With
        // only count set the result is "{ count: <entry> }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (query != null) {
            joiner.add("query: " + GraphQLRequestSerializer.getEntry(query));
        }
        if (count != null) {
            joiner.add("count: " + GraphQLRequestSerializer.getEntry(count));
        }
        if (approximate != null) {
            joiner.add("approximate: " + GraphQLRequestSerializer.getEntry(approximate));
        }
        return joiner.toString();
    }

    public static RowCountResponseType.Builder builder() {
        return new RowCountResponseType.Builder();
    }

    public static class Builder {

        private String query;
        private Integer count;
        private String approximate;

        public Builder() {
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        public Builder setApproximate(String approximate) {
            this.approximate = approximate;
            return this;
        }

        /**
         * Unset builder fields become null in the result; they do not become 0 or an empty string.
         */
        public RowCountResponseType build() {
            return new RowCountResponseType(query, count, approximate);
        }

    }
}

/*
 * Pairs a facet key with its count as a serializable value, made by constructor, setters or
 * Builder and printed as "name: value" pairs by toString.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class FacetEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;
    /**
     * A boxed Integer, so an absent count stays null and is left out of toString instead of
     * showing as 0.
     */
    private Integer count;

    public FacetEntry() {
    }

    public FacetEntry(String key, Integer count) {
        this.key = key;
        this.count = count;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @Override
    public String toString() {
        // A key with a null count prints { key: <entry> }; a count of 0 is not null and still
        // appears.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (key != null) {
            joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
        }
        if (count != null) {
            joiner.add("count: " + GraphQLRequestSerializer.getEntry(count));
        }
        return joiner.toString();
    }

    public static FacetEntry.Builder builder() {
        return new FacetEntry.Builder();
    }

    public static class Builder {

        private String key;
        private Integer count;

        public Builder() {
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        /**
         * Returns a new entry on each call; nothing ties count to key or rules out negative
         * counts.
         */
        public FacetEntry build() {
            return new FacetEntry(key, count);
        }

    }
}

/*
 * Holds a URL and its creation time, both kept as plain strings with no parsing or format checks.
 * Values come in through the constructor, the setters or Builder. toString lists the non-null ones
 * inside braces, url before createdAt.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ResponseURL implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;
    private String createdAt;

    public ResponseURL() {
    }

    public ResponseURL(String url, String createdAt) {
        this.url = url;
        this.createdAt = createdAt;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String toString() {
        // With only url set the result is "{ url: <entry> }". With both fields null it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (url != null) {
            joiner.add("url: " + GraphQLRequestSerializer.getEntry(url));
        }
        if (createdAt != null) {
            joiner.add("createdAt: " + GraphQLRequestSerializer.getEntry(createdAt));
        }
        return joiner.toString();
    }

    public static ResponseURL.Builder builder() {
        return new ResponseURL.Builder();
    }

    public static class Builder {

        private String url;
        private String createdAt;

        public Builder() {
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * build() can be called repeatedly; each call creates a new ResponseURL from the builder's
         * current values.
         */
        public ResponseURL build() {
            return new ResponseURL(url, createdAt);
        }

    }
}

/*
 * Wraps a single URL string from a Slack OAuth URL response. It provides setters, a fluent Builder
 * and a toString that shows the URL only when it is set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SlackOauthUrlResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;

    public SlackOauthUrlResponse() {
    }

    public SlackOauthUrlResponse(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // With url null nothing is added and the result is "{  }", the joiner's prefix and suffix
        // alone. Otherwise it is "{ url: " plus getEntry's rendering of the string plus " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (url != null) {
            joiner.add("url: " + GraphQLRequestSerializer.getEntry(url));
        }
        return joiner.toString();
    }

    public static SlackOauthUrlResponse.Builder builder() {
        return new SlackOauthUrlResponse.Builder();
    }

    public static class Builder {

        private String url;

        public Builder() {
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public SlackOauthUrlResponse build() {
            return new SlackOauthUrlResponse(url);
        }

    }
}

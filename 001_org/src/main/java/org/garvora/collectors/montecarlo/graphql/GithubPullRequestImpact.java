/*
 * Carries a single mcon string, set through the setter, the one-argument constructor or the nested
 * Builder. toString prints the field only when it is set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class GithubPullRequestImpact implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mcon;

    public GithubPullRequestImpact() {
    }

    public GithubPullRequestImpact(String mcon) {
        this.mcon = mcon;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    @Override
    public String toString() {
        // When mcon is null no entry is added, and the result is just the joiner's prefix and
        // suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        return joiner.toString();
    }

    public static GithubPullRequestImpact.Builder builder() {
        return new GithubPullRequestImpact.Builder();
    }

    public static class Builder {

        private String mcon;

        public Builder() {
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        /**
         * Builds a new instance on each call. The builder keeps its value, so repeated calls give
         * separate objects with the same mcon.
         */
        public GithubPullRequestImpact build() {
            return new GithubPullRequestImpact(mcon);
        }

    }
}

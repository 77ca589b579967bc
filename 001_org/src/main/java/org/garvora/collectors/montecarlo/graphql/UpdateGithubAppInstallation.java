/*
 * Holds the result of a GitHub app installation update, which is a single installation object. It
 * can be set by constructor, setter or builder. toString renders it in GraphQL-style brace syntax.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UpdateGithubAppInstallation implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization stable across compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;
    private GithubAppInstallation installation;

    public UpdateGithubAppInstallation() {
    }

    public UpdateGithubAppInstallation(GithubAppInstallation installation) {
        this.installation = installation;
    }

    public GithubAppInstallation getInstallation() {
        return installation;
    }

    public void setInstallation(GithubAppInstallation installation) {
        this.installation = installation;
    }

    @Override
    public String toString() {
        // When installation is null nothing is added, and an empty joiner prints prefix plus
        // suffix, giving "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        if (installation != null) {
            // The value is formatted by the library's getEntry, as in a request argument.
            joiner.add("installation: " + GraphQLRequestSerializer.getEntry(installation));
        }
        return joiner.toString();
    }

    /**
     * Builder to build {@link UpdateGithubAppInstallation}.
     */
    public static Builder builder() {

        return new Builder();
    }

    /**
     * Builder to build {@link UpdateGithubAppInstallation}.
     */
    public static class Builder {

        private GithubAppInstallation installation;

        public Builder setInstallation(GithubAppInstallation installation) {
            this.installation = installation;
            return this;
        }

        /**
         * Build new instance of UpdateGithubAppInstallation
         *
         * @return new instance of UpdateGithubAppInstallation
         */
        public UpdateGithubAppInstallation build() {

            // The builder passes its field straight to the constructor, so an unset installation
            // yields a null field.
            return new UpdateGithubAppInstallation(installation);
        }
    }
}

/*
 * Holds a login and an avatar URL as two strings, set through setters, the two-argument
 * constructor or the nested Builder. toString prints whichever of the two is non-null, login
 * first.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class GithubUser implements Serializable {

    private static final long serialVersionUID = 1L;

    private String login;
    /**
     * This is a plain String with no format check, so any text, including an empty string, is
     * stored as given.
     */
    private String avatarUrl;

    public GithubUser() {
    }

    /**
     * Both parameters are String, so their order matters: login comes first, then avatarUrl.
     */
    public GithubUser(String login, String avatarUrl) {
        this.login = login;
        this.avatarUrl = avatarUrl;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public String toString() {
        // Login only gives "{ login: ... }", avatarUrl only gives "{ avatarUrl: ... }", and
        // neither gives "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (login != null) {
            joiner.add("login: " + GraphQLRequestSerializer.getEntry(login));
        }
        if (avatarUrl != null) {
            joiner.add("avatarUrl: " + GraphQLRequestSerializer.getEntry(avatarUrl));
        }
        return joiner.toString();
    }

    public static GithubUser.Builder builder() {
        return new GithubUser.Builder();
    }

    public static class Builder {

        private String login;
        private String avatarUrl;

        public Builder() {
        }

        public Builder setLogin(String login) {
            this.login = login;
            return this;
        }

        public Builder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public GithubUser build() {
            return new GithubUser(login, avatarUrl);
        }

    }
}

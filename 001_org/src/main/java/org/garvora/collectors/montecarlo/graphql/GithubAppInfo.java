/*
 * Serializable data holder pairing an install link with a list of GithubAppInstallation entries,
 * filled through its constructors, its setters or the nested Builder. The Builder hands its two
 * fields to the all-args constructor on build, and toString renders only the non-null fields
 * through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class GithubAppInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String installLink;

    private List<GithubAppInstallation> installations;

    public GithubAppInfo() {
    }

    public GithubAppInfo(String installLink, List<GithubAppInstallation> installations) {
        this.installLink = installLink;
        this.installations = installations;
    }

    public String getInstallLink() {
        return installLink;
    }

    public void setInstallLink(String installLink) {
        this.installLink = installLink;
    }

    public List<GithubAppInstallation> getInstallations() {
        return installations;
    }

    public void setInstallations(List<GithubAppInstallation> installations) {
        this.installations = installations;
    }

    /**
     * Prints a brace-wrapped, comma-separated list; a null field is left out rather than printed,
     * so an instance with both fields null prints as the bare prefix and suffix, "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (installLink != null) {
            joiner.add("installLink: " + GraphQLRequestSerializer.getEntry(installLink));
        }
        if (installations != null) {
            joiner.add("installations: " + GraphQLRequestSerializer.getEntry(installations));
        }
        return joiner.toString();
    }

    public static GithubAppInfo.Builder builder() {
        return new GithubAppInfo.Builder();
    }

    /**
     * Mutable builder whose setters return the same instance for chaining; any field left unset
     * stays null in the built object.
     */
    public static class Builder {

        private String installLink;
        private List<GithubAppInstallation> installations;

        public GithubAppInfo.Builder setInstallLink(String installLink) {
            this.installLink = installLink;
            return this;
        }

        public GithubAppInfo.Builder setInstallations(List<GithubAppInstallation> installations) {
            this.installations = installations;
            return this;
        }

        public GithubAppInfo build() {
            return new GithubAppInfo(installLink, installations);
        }
    }
}

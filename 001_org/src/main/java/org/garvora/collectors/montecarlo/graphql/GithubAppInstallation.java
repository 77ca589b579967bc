/*
 * Serializable value object for one installation record, filled through constructors, setters or
 * the nested Builder. uuid and ghOrg carry @NotNull, which only takes effect where Bean Validation
 * is run; nothing in this class checks them. toString renders the set fields through
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class GithubAppInstallation implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String uuid;

    @NotNull
    private String ghOrg;

    /**
     * Primitive, so it defaults to false and can never be null, unlike the three String fields.
     */
    private boolean showImpactAnalysis;

    private String settingsLink;

    public GithubAppInstallation() {
    }

    public GithubAppInstallation(String uuid, String ghOrg, boolean showImpactAnalysis, String settingsLink) {
        this.uuid = uuid;
        this.ghOrg = ghOrg;
        this.showImpactAnalysis = showImpactAnalysis;
        this.settingsLink = settingsLink;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGhOrg() {
        return ghOrg;
    }

    public void setGhOrg(String ghOrg) {
        this.ghOrg = ghOrg;
    }

    public boolean getShowImpactAnalysis() {
        return showImpactAnalysis;
    }

    public void setShowImpactAnalysis(boolean showImpactAnalysis) {
        this.showImpactAnalysis = showImpactAnalysis;
    }

    public String getSettingsLink() {
        return settingsLink;
    }

    public void setSettingsLink(String settingsLink) {
        this.settingsLink = settingsLink;
    }

    @Override
    public String toString() {
        // Only non-null reference fields are appended, so an unset uuid, ghOrg or settingsLink
        // simply vanishes from the output.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (ghOrg != null) {
            joiner.add("ghOrg: " + GraphQLRequestSerializer.getEntry(ghOrg));
        }
        // Added unconditionally because a primitive boolean has no null state, so even an
        // otherwise empty object still prints showImpactAnalysis.
        joiner.add("showImpactAnalysis: " + GraphQLRequestSerializer.getEntry(showImpactAnalysis));
        if (settingsLink != null) {
            joiner.add("settingsLink: " + GraphQLRequestSerializer.getEntry(settingsLink));
        }
        return joiner.toString();
    }

    public static GithubAppInstallation.Builder builder() {
        return new GithubAppInstallation.Builder();
    }

    /**
     * Chaining builder; build passes all four values to the all-args constructor, so an unset
     * showImpactAnalysis yields false and unset strings yield null.
     */
    public static class Builder {

        private String uuid;
        private String ghOrg;
        private boolean showImpactAnalysis;
        private String settingsLink;

        public GithubAppInstallation.Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public GithubAppInstallation.Builder setGhOrg(String ghOrg) {
            this.ghOrg = ghOrg;
            return this;
        }

        public GithubAppInstallation.Builder setShowImpactAnalysis(boolean showImpactAnalysis) {
            this.showImpactAnalysis = showImpactAnalysis;
            return this;
        }

        public GithubAppInstallation.Builder setSettingsLink(String settingsLink) {
            this.settingsLink = settingsLink;
            return this;
        }

        public GithubAppInstallation build() {
            return new GithubAppInstallation(uuid, ghOrg, showImpactAnalysis, settingsLink);
        }
    }
}

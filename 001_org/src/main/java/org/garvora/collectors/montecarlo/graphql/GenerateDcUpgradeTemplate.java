/*
 * Holds an upgrade template result made of five strings and two Boolean flags. It is filled by the
 * seven-argument constructor, the setters, or the nested Builder, whose build() forwards its
 * values in declaration order. The flags are boxed Booleans, so each can be true, false or null,
 * and null means unset. toString lists only the non-null fields as name: value pairs in
 * declaration order, with each value formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class GenerateDcUpgradeTemplate implements Serializable{

    private static final long serialVersionUID = 1L;

    private String upgradeLaunchUrl;
    private String templateUrl;
    private String codeVersion;
    private String templateVersion;
    private String templateVariant;
    /**
     * The flags are boxed so an absent value stays null rather than defaulting to false; using if
     * (getIsMcHosted()) on a null flag throws NullPointerException on unboxing.
     */
    private Boolean isMcHosted;
    private Boolean isUpToDate;

    /**
     * Leaves every field null, so toString on such an instance yields "{  }".
     */
    public GenerateDcUpgradeTemplate() {
    }

    /**
     * The two Boolean parameters are adjacent, so swapping them still compiles; build() relies on
     * this exact order.
     */
    public GenerateDcUpgradeTemplate(String upgradeLaunchUrl, String templateUrl, String codeVersion,
            String templateVersion, String templateVariant, Boolean isMcHosted, Boolean isUpToDate) {
        this.upgradeLaunchUrl = upgradeLaunchUrl;
        this.templateUrl = templateUrl;
        this.codeVersion = codeVersion;
        this.templateVersion = templateVersion;
        this.templateVariant = templateVariant;
        this.isMcHosted = isMcHosted;
        this.isUpToDate = isUpToDate;
    }

    public String getUpgradeLaunchUrl() {
        return upgradeLaunchUrl;
    }

    public void setUpgradeLaunchUrl(String upgradeLaunchUrl) {
        this.upgradeLaunchUrl = upgradeLaunchUrl;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public String getCodeVersion() {
        return codeVersion;
    }

    public void setCodeVersion(String codeVersion) {
        this.codeVersion = codeVersion;
    }

    public String getTemplateVersion() {
        return templateVersion;
    }

    public void setTemplateVersion(String templateVersion) {
        this.templateVersion = templateVersion;
    }

    public String getTemplateVariant() {
        return templateVariant;
    }

    public void setTemplateVariant(String templateVariant) {
        this.templateVariant = templateVariant;
    }

    /**
     * JavaBeans introspection derives the property name isMcHosted from this getter name.
     */
    public Boolean getIsMcHosted() {
        return isMcHosted;
    }

    public void setIsMcHosted(Boolean isMcHosted) {
        this.isMcHosted = isMcHosted;
    }

    public Boolean getIsUpToDate() {
        return isUpToDate;
    }

    public void setIsUpToDate(Boolean isUpToDate) {
        this.isUpToDate = isUpToDate;
    }

    @Override
    public String toString() {
        // With only templateVersion and isUpToDate set, the result holds just those two entries,
        // templateVersion first, joined by a comma and space.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.upgradeLaunchUrl != null) {
            joiner.add("upgradeLaunchUrl: " + GraphQLRequestSerializer.getEntry(upgradeLaunchUrl));
        }
        if (this.templateUrl != null) {
            joiner.add("templateUrl: " + GraphQLRequestSerializer.getEntry(templateUrl));
        }
        if (this.codeVersion != null) {
            joiner.add("codeVersion: " + GraphQLRequestSerializer.getEntry(codeVersion));
        }
        if (this.templateVersion != null) {
            joiner.add("templateVersion: " + GraphQLRequestSerializer.getEntry(templateVersion));
        }
        if (this.templateVariant != null) {
            joiner.add("templateVariant: " + GraphQLRequestSerializer.getEntry(templateVariant));
        }
        // The test is against null and not against the flag's value, so a false flag is still
        // printed.
        if (this.isMcHosted != null) {
            joiner.add("isMcHosted: " + GraphQLRequestSerializer.getEntry(isMcHosted));
        }
        if (this.isUpToDate != null) {
            joiner.add("isUpToDate: " + GraphQLRequestSerializer.getEntry(isUpToDate));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts with every field null, including both flags; unlike the mutation request builder, it
     * applies no defaults.
     */
    public static class Builder {

        private String upgradeLaunchUrl;
        private String templateUrl;
        private String codeVersion;
        private String templateVersion;
        private String templateVariant;
        private Boolean isMcHosted;
        private Boolean isUpToDate;

        public Builder setUpgradeLaunchUrl(String upgradeLaunchUrl) {
            this.upgradeLaunchUrl = upgradeLaunchUrl;
            return this;
        }

        public Builder setTemplateUrl(String templateUrl) {
            this.templateUrl = templateUrl;
            return this;
        }

        public Builder setCodeVersion(String codeVersion) {
            this.codeVersion = codeVersion;
            return this;
        }

        public Builder setTemplateVersion(String templateVersion) {
            this.templateVersion = templateVersion;
            return this;
        }

        public Builder setTemplateVariant(String templateVariant) {
            this.templateVariant = templateVariant;
            return this;
        }

        public Builder setIsMcHosted(Boolean isMcHosted) {
            this.isMcHosted = isMcHosted;
            return this;
        }

        public Builder setIsUpToDate(Boolean isUpToDate) {
            this.isUpToDate = isUpToDate;
            return this;
        }

        /**
         * Creates a new instance on each call, so one builder can produce several separate
         * results.
         */
        public GenerateDcUpgradeTemplate build() {
            return new GenerateDcUpgradeTemplate(upgradeLaunchUrl, templateUrl, codeVersion, templateVersion,
                    templateVariant, isMcHosted, isUpToDate);
        }
    }

}

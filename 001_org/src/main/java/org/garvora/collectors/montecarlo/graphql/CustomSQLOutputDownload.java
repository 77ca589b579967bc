/*
 * Holds the result of a custom SQL output download: whether sampling was disabled and the URL to
 * fetch. Values arrive through the constructors, the setters or the Builder, and toString renders
 * the non-null ones in GraphQL literal form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CustomSQLOutputDownload implements Serializable {

    private static final long serialVersionUID = 1L;

    public CustomSQLOutputDownload() {}

    public CustomSQLOutputDownload(Boolean samplingDisabled, String downloadUrl) {
        this.samplingDisabled = samplingDisabled;
        this.downloadUrl = downloadUrl;
    }

    /**
     * Either field may be null; nothing here requires one to be set.
     */
    private Boolean samplingDisabled;
    private String downloadUrl;

    public Boolean getSamplingDisabled() {
        return samplingDisabled;
    }

    public void setSamplingDisabled(Boolean samplingDisabled) {
        this.samplingDisabled = samplingDisabled;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public String toString() {
        // Skips null fields, so an object with only downloadUrl prints one entry and an empty
        // object prints "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (samplingDisabled != null) {
            joiner.add("samplingDisabled: " + GraphQLRequestSerializer.getEntry(samplingDisabled));
        }
        if (downloadUrl != null) {
            joiner.add("downloadUrl: " + GraphQLRequestSerializer.getEntry(downloadUrl));
        }
        return joiner.toString();
    }

    public static Builder builder(){
        return new Builder();
    }

    public static class Builder {
        private Boolean samplingDisabled;
        private String downloadUrl;

        public Builder setSamplingDisabled(Boolean samplingDisabled) {
            this.samplingDisabled = samplingDisabled;
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        /**
         * The Builder fields start as null, so a samplingDisabled that is never set stays null and
         * is left out of toString.
         */
        public CustomSQLOutputDownload build() {
            return new CustomSQLOutputDownload(samplingDisabled, downloadUrl);
        }
    }
}

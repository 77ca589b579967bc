package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public class SparkDatabricksInput implements Serializable {

    private static final long serialVersionUID = 1L;

    
    /**
     * Required by the schema. Neither the constructors nor the setters check for null.
     */
    @NotNull
    private String databricksWorkspaceUrl;
    
    @NotNull
    private String databricksWorkspaceId;
    
    @NotNull
    private String databricksClusterId;
    
    /**
     * Required by the schema, and included in toString like any other non-null field.
     */
    @NotNull
    private String databricksToken;

    public SparkDatabricksInput() {
    }

    public SparkDatabricksInput(String databricksWorkspaceUrl, String databricksWorkspaceId, String databricksClusterId, String databricksToken) {
        this.databricksWorkspaceUrl = databricksWorkspaceUrl;
        this.databricksWorkspaceId = databricksWorkspaceId;
        this.databricksClusterId = databricksClusterId;
        this.databricksToken = databricksToken;
    }

    public String getDatabricksWorkspaceUrl() {
        return databricksWorkspaceUrl;
    }

    public void setDatabricksWorkspaceUrl(String databricksWorkspaceUrl) {
        this.databricksWorkspaceUrl = databricksWorkspaceUrl;
    }

    public String getDatabricksWorkspaceId() {
        return databricksWorkspaceId;
    }

    public void setDatabricksWorkspaceId(String databricksWorkspaceId) {
        this.databricksWorkspaceId = databricksWorkspaceId;
    }

    public String getDatabricksClusterId() {
        return databricksClusterId;
    }

    public void setDatabricksClusterId(String databricksClusterId) {
        this.databricksClusterId = databricksClusterId;
    }

    public String getDatabricksToken() {
        return databricksToken;
    }

    public void setDatabricksToken(String databricksToken) {
        this.databricksToken = databricksToken;
    }



    /**
     * Produces a GraphQL object literal with only the non-null fields. For example, a URL and a
     * token alone give { databricksWorkspaceUrl: "...", databricksToken: "..." }.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (databricksWorkspaceUrl != null) {
            joiner.add("databricksWorkspaceUrl: " + GraphQLRequestSerializer.getEntry(databricksWorkspaceUrl));
        }
        if (databricksWorkspaceId != null) {
            joiner.add("databricksWorkspaceId: " + GraphQLRequestSerializer.getEntry(databricksWorkspaceId));
        }
        if (databricksClusterId != null) {
            joiner.add("databricksClusterId: " + GraphQLRequestSerializer.getEntry(databricksClusterId));
        }
        if (databricksToken != null) {
            // Every non-null field is written into the output, this one included.
            joiner.add("databricksToken: " + GraphQLRequestSerializer.getEntry(databricksToken));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * {@code SparkDatabricksInput} builder static inner class.
     */
    public static class Builder {

        private String databricksWorkspaceUrl;

        private String databricksWorkspaceId;

        private String databricksClusterId;

        private String databricksToken;

        /**
         * Sets the {@code databricksWorkspaceUrl} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param databricksWorkspaceUrl the {@code databricksWorkspaceUrl} to set
         * @return a reference to this Builder
         */
        public Builder setDatabricksWorkspaceUrl(String databricksWorkspaceUrl) {
            this.databricksWorkspaceUrl = databricksWorkspaceUrl;
            return this;
        }

        /**
         * Sets the {@code databricksWorkspaceId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param databricksWorkspaceId the {@code databricksWorkspaceId} to set
         * @return a reference to this Builder
         */
        public Builder setDatabricksWorkspaceId(String databricksWorkspaceId) {
            this.databricksWorkspaceId = databricksWorkspaceId;
            return this;
        }

        /**
         * Sets the {@code databricksClusterId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param databricksClusterId the {@code databricksClusterId} to set
         * @return a reference to this Builder
         */
        public Builder setDatabricksClusterId(String databricksClusterId) {
            this.databricksClusterId = databricksClusterId;
            return this;
        }

        /**
         * Sets the {@code databricksToken} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param databricksToken the {@code databricksToken} to set
         * @return a reference to this Builder
         */
        public Builder setDatabricksToken(String databricksToken) {
            this.databricksToken = databricksToken;
            return this;
        }

        /**
         * Returns a {@code SparkDatabricksInput} built from the parameters previously set.
         *
         * @return a {@code SparkDatabricksInput} built with parameters of this {@code SparkDatabricksInput.Builder}
         */
        public SparkDatabricksInput build() {
            // Builds without running bean validation, so a missing @NotNull field is not detected
            // at this point.
            return new SparkDatabricksInput(databricksWorkspaceUrl, databricksWorkspaceId, databricksClusterId, databricksToken);
        }
    }
}

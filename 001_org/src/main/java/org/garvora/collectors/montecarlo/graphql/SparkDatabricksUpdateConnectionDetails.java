package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

@SuppressWarnings("unused")
public class SparkDatabricksUpdateConnectionDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    
    /**
     * May be left null. A null value is omitted from the serialized input rather than sent as
     * null.
     */
    private String databricksWorkspaceUrl;
    
    private String databricksWorkspaceId;
    
    private String databricksClusterId;
    
    private String databricksToken;

    public SparkDatabricksUpdateConnectionDetails() {
    }

    public SparkDatabricksUpdateConnectionDetails(String databricksWorkspaceUrl, String databricksWorkspaceId, String databricksClusterId, String databricksToken) {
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
     * Only non-null fields are emitted. Setting just the cluster id gives { databricksClusterId:
     * "..." }.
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

    /**
     * All builder fields start null. Only the fields the caller sets appear in the request.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * {@code SparkDatabricksUpdateConnectionDetails} builder static inner class.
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
         * Returns a {@code SparkDatabricksUpdateConnectionDetails} built from the parameters previously set.
         *
         * @return a {@code SparkDatabricksUpdateConnectionDetails} built with parameters of this {@code SparkDatabricksUpdateConnectionDetails.Builder}
         */
        public SparkDatabricksUpdateConnectionDetails build() {
            // No checks are made. An all-null result serializes as "{  }".
            return new SparkDatabricksUpdateConnectionDetails(databricksWorkspaceUrl, databricksWorkspaceId, databricksClusterId, databricksToken);
        }
    }
}

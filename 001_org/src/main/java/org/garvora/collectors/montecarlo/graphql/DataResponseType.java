/*
 * Holds one data response from a GraphQL query: a data frame, the SQL query, a presigned URL, a
 * customer-hosted flag and nested response metadata. Instances come from the no-argument
 * constructor plus setters, from the all-fields constructor, or from the fluent Builder. The
 * Builder collects values and hands them to that constructor in one step. toString renders the set
 * fields in a brace form via GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DataResponseType implements Serializable {
    private static final long serialVersionUID = 1L;

    private String dataFrame;

    /**
     * The NotNull constraints on sqlQuery and presignedUrl are checked only when a Bean Validation
     * validator runs on the object. The constructors and setters accept null.
     */
    @NotNull
    private String sqlQuery;

    @NotNull
    private String presignedUrl;

    /**
     * This field is a primitive, so it defaults to false and is never absent, unlike the other
     * fields.
     */
    private boolean isCustomerHostedData;

    /**
     * For Java serialization to succeed, a non-null metadata object must itself be serializable.
     */
    private QueryResponseMetadataType responseMetadata;

    public DataResponseType() {
    }

    public DataResponseType(String dataFrame, String sqlQuery, String presignedUrl, boolean isCustomerHostedData, QueryResponseMetadataType responseMetadata) {
        this.dataFrame = dataFrame;
        this.sqlQuery = sqlQuery;
        this.presignedUrl = presignedUrl;
        this.isCustomerHostedData = isCustomerHostedData;
        this.responseMetadata = responseMetadata;
    }

    public String getDataFrame() {
        return dataFrame;
    }

    public void setDataFrame(String dataFrame) {
        this.dataFrame = dataFrame;
    }

    public String getSqlQuery() {
        return sqlQuery;
    }

    public void setSqlQuery(String sqlQuery) {
        this.sqlQuery = sqlQuery;
    }

    public String getPresignedUrl() {
        return presignedUrl;
    }

    public void setPresignedUrl(String presignedUrl) {
        this.presignedUrl = presignedUrl;
    }

    public boolean getIsCustomerHostedData() {
        return isCustomerHostedData;
    }

    public void setIsCustomerHostedData(boolean isCustomerHostedData) {
        this.isCustomerHostedData = isCustomerHostedData;
    }

    public QueryResponseMetadataType getResponseMetadata() {
        return responseMetadata;
    }

    public void setResponseMetadata(QueryResponseMetadataType responseMetadata) {
        this.responseMetadata = responseMetadata;
    }

    @Override
    public String toString() {
        // Null fields are left out, but isCustomerHostedData is always written because a boolean
        // has no null. With only sqlQuery set, the result has the form "{ sqlQuery: ...,
        // isCustomerHostedData: false }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (dataFrame != null) joiner.add("dataFrame: " + GraphQLRequestSerializer.getEntry(dataFrame));
        if (sqlQuery != null) joiner.add("sqlQuery: " + GraphQLRequestSerializer.getEntry(sqlQuery));
        if (presignedUrl != null) joiner.add("presignedUrl: " + GraphQLRequestSerializer.getEntry(presignedUrl));
        joiner.add("isCustomerHostedData: " + GraphQLRequestSerializer.getEntry(isCustomerHostedData));
        if (responseMetadata != null) joiner.add("responseMetadata: " + GraphQLRequestSerializer.getEntry(responseMetadata));
        return joiner.toString();
    }
    
	public static Builder builder() {
        return new Builder();
    }  

    /**
    * Used for building instances of DataResponseType objects.
    */
    public static class Builder {
        private String dataFrame;
        private String sqlQuery;
        private String presignedUrl;
        private boolean isCustomerHostedData;
        private QueryResponseMetadataType responseMetadata;
        
        public Builder setDataFrame(String dataFrame) {
            this.dataFrame = dataFrame;
            return this;
        }

        public Builder setSqlQuery(String sqlQuery) {
            this.sqlQuery = sqlQuery;
            return this;
        }

        public Builder setPresignedUrl(String presignedUrl) {
            this.presignedUrl = presignedUrl;
            return this;
        }

        public Builder setIsCustomerHostedData(boolean isCustomerHostedData) {
            this.isCustomerHostedData = isCustomerHostedData;
            return this;
        }

        public Builder setResponseMetadata(QueryResponseMetadataType responseMetadata) {
            this.responseMetadata = responseMetadata;
            return this;
        }

        public DataResponseType build(){
			// Arguments go positionally in the constructor's order, so adding a field means
			// updating both lists together. Each build returns a new object, and any value that
			// was never set stays null or false.
			return new DataResponseType(dataFrame, sqlQuery, presignedUrl, isCustomerHostedData, responseMetadata);
        }
    }
}

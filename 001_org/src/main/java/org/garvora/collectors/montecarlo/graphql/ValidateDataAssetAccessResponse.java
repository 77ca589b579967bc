/*
 * Holds the outcome of a data-asset access validation: an overall success flag plus the per-check
 * results. Values are filled through setters, the all-args constructor or the nested Builder,
 * which passes its collected values to that constructor. toString renders only the fields that are
 * set, so an empty instance prints as "{  }".
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;

/**
 * Response for validateDataAssetAccess.
 */
public class ValidateDataAssetAccessResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so an unset value stays null and is distinguishable from false.
     */
    private Boolean success;
    private java.util.List<TestCredentialsV2Response> validationResults;

    public ValidateDataAssetAccessResponse() {
    }

    public ValidateDataAssetAccessResponse(Boolean success, java.util.List<TestCredentialsV2Response> validationResults) {
        this.success = success;
        // The list reference is stored as given, not copied, so later changes to the caller's list
        // show through this object.
        this.validationResults = validationResults;
    }

    public Boolean getSuccess() { return this.success; }
    public void setSuccess(Boolean success) { this.success = success; }

    public java.util.List<TestCredentialsV2Response> getValidationResults() { return this.validationResults; }
    public void setValidationResults(java.util.List<TestCredentialsV2Response> validationResults) { this.validationResults = validationResults; }

    @Override
    public String toString(){
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (this.success != null) {
            joiner.add("success: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.success));
        }
        if (this.validationResults != null) {
            joiner.add("validationResults: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.validationResults));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder{

        private Boolean success;
        private java.util.List<TestCredentialsV2Response> validationResults;

        public Builder setSuccess(Boolean success) {
            this.success = success;
            return this;
        }

        public Builder setValidationResults(java.util.List<TestCredentialsV2Response> validationResults) {
            this.validationResults = validationResults;
            return this;
        }

        /**
         * Unset builder fields pass through as null. build performs no validation, and each call
         * yields a new instance that shares the same list reference.
         */
        public ValidateDataAssetAccessResponse build() {
            return new ValidateDataAssetAccessResponse(success, validationResults);
        }
    }
}

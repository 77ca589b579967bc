/*
 * Represents a yes/no outcome with an optional denial reason, readable as a bean and buildable
 * through the nested Builder. toString writes success and then denialReason, each formatted by
 * getEntry, inside braces, and leaves out any that are null. No rule in this class ties the two
 * fields together, so a reason may be present alongside a true success or absent alongside a false
 * one.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ValidatePerformanceDashboardAccessResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The boxed Boolean allows three states. A null success is omitted from toString rather than
     * printed as false.
     */
    private Boolean success;
    private String denialReason;

    public ValidatePerformanceDashboardAccessResponse() {
    }

    public ValidatePerformanceDashboardAccessResponse(Boolean success, String denialReason) {
        this.success = success;
        this.denialReason = denialReason;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getDenialReason() {
        return denialReason;
    }

    public void setDenialReason(String denialReason) {
        this.denialReason = denialReason;
    }

    @Override
    public String toString() {
        // For example, success false with denialReason null prints only the success entry. Both
        // null print "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (success != null) {
            joiner.add("success: " + GraphQLRequestSerializer.getEntry(success));
        }
        if (denialReason != null) {
            joiner.add("denialReason: " + GraphQLRequestSerializer.getEntry(denialReason));
        }
        return joiner.toString();
    }

    public static ValidatePerformanceDashboardAccessResponse.Builder builder() {
        return new ValidatePerformanceDashboardAccessResponse.Builder();
    }

    public static class Builder {

        private Boolean success;
        private String denialReason;

        public Builder() {
        }

        public Builder setSuccess(Boolean success) {
            this.success = success;
            return this;
        }

        public Builder setDenialReason(String denialReason) {
            this.denialReason = denialReason;
            return this;
        }

        public ValidatePerformanceDashboardAccessResponse build() {
            return new ValidatePerformanceDashboardAccessResponse(success, denialReason);
        }

    }
}

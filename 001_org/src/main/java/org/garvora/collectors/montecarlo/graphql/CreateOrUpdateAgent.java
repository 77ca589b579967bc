/*
 * Serializable value pairing an agent id string with a TestCredentialsV2Response validation
 * result. Values can be set through the two-argument constructor, through the setters, or through
 * the fluent Builder, which passes both fields to that constructor on build.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateAgent implements Serializable {

    private static final long serialVersionUID = 1L;

    private String agentId;

    private TestCredentialsV2Response validationResult;

    public CreateOrUpdateAgent() {
    }

    public CreateOrUpdateAgent(String agentId, TestCredentialsV2Response validationResult) {
        this.agentId = agentId;
        this.validationResult = validationResult;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public TestCredentialsV2Response getValidationResult() {
        return validationResult;
    }

    public void setValidationResult(TestCredentialsV2Response validationResult) {
        this.validationResult = validationResult;
    }


    @Override
    public String toString() {
        // Adds only non-null fields, agentId first and then validationResult. With both null the
        // text is "{  }"; with only the id set, it lists just agentId.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (agentId != null) {
            joiner.add("agentId: " + GraphQLRequestSerializer.getEntry(agentId));
        }
        if (validationResult != null) {
            joiner.add("validationResult: " + GraphQLRequestSerializer.getEntry(validationResult));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds both values until build; neither field is checked or required.
     */
    @SuppressWarnings("unused")
    public static class Builder {

        private String agentId;
        private TestCredentialsV2Response validationResult;

        public Builder setAgentId(String agentId) {
            this.agentId = agentId;
            return this;
        }

        public Builder setValidationResult(TestCredentialsV2Response validationResult) {
            this.validationResult = validationResult;
            return this;
        }

        /**
         * Any field left unset on the builder arrives as null in the built object.
         */
        public CreateOrUpdateAgent build() {
            return new CreateOrUpdateAgent(agentId, validationResult);
        }
    }
}

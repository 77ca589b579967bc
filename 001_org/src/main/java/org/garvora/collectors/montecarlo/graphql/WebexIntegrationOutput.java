/*
 * Carries an integration id and name as a serializable value object. It is built by the
 * constructors, the setters or the nested Builder, and toString prints its non-null fields as a
 * brace-enclosed list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class WebexIntegrationOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String integrationId;
    /**
     * This is a Bean Validation constraint. It takes effect only where a validator checks the
     * object, so the constructors, setter and builder here still accept null.
     */
    @NotNull
    private String integrationName;

    public WebexIntegrationOutput() {
    }

    public WebexIntegrationOutput(String integrationId, String integrationName) {
        this.integrationId = integrationId;
        this.integrationName = integrationName;
    }

    public String getIntegrationId() {
        return integrationId;
    }

    public void setIntegrationId(String integrationId) {
        this.integrationId = integrationId;
    }

    public String getIntegrationName() {
        return integrationName;
    }

    public void setIntegrationName(String integrationName) {
        this.integrationName = integrationName;
    }

    @Override
    public String toString() {
        // Only non-null fields are added, so an object with neither field set prints as the prefix
        // and suffix alone, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (integrationId != null) {
            joiner.add("integrationId: " + GraphQLRequestSerializer.getEntry(integrationId));
        }
        if (integrationName != null) {
            joiner.add("integrationName: " + GraphQLRequestSerializer.getEntry(integrationName));
        }
        return joiner.toString();
    }

    public static WebexIntegrationOutput.Builder builder() {
        return new WebexIntegrationOutput.Builder();
    }

    /**
     * The builder keeps its own two fields and passes them to the two-argument constructor on
     * build. Each build call returns a new object, and later builder changes do not affect objects
     * already built.
     */
    public static class Builder {

        private String integrationId;
        private String integrationName;

        public Builder() {
        }

        public Builder setIntegrationId(String integrationId) {
            this.integrationId = integrationId;
            return this;
        }

        public Builder setIntegrationName(String integrationName) {
            this.integrationName = integrationName;
            return this;
        }

        public WebexIntegrationOutput build() {
            return new WebexIntegrationOutput(integrationId, integrationName);
        }

    }
}

/*
 * Holds two optional string values, template and parameters, with getters, setters and a chaining
 * Builder. toString prints whichever are set inside braces. Neither field is required or checked,
 * so a result with both null is allowed and prints with an empty body.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AwsAgentInfraDetailsResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as a plain string; this class does not parse or check its contents.
     */
    private String template;
    private String parameters;

    public AwsAgentInfraDetailsResult() {
    }

    public AwsAgentInfraDetailsResult(String template, String parameters) {
        this.template = template;
        this.parameters = parameters;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getParameters() {
        return parameters;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        // Template comes before parameters; if only parameters is set, just that entry is printed,
        // and if neither is set the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (template != null) {
            joiner.add("template: " + GraphQLRequestSerializer.getEntry(template));
        }
        if (parameters != null) {
            joiner.add("parameters: " + GraphQLRequestSerializer.getEntry(parameters));
        }
        return joiner.toString();
    }

    public static AwsAgentInfraDetailsResult.Builder builder() {
        return new AwsAgentInfraDetailsResult.Builder();
    }

    public static class Builder {

        private String template;
        private String parameters;

        public Builder() {
        }

        public Builder setTemplate(String template) {
            this.template = template;
            return this;
        }

        public Builder setParameters(String parameters) {
            this.parameters = parameters;
            return this;
        }

        /**
         * Passes the builder's current values straight to the constructor; calling it twice gives
         * two independent objects with the same strings.
         */
        public AwsAgentInfraDetailsResult build() {
            return new AwsAgentInfraDetailsResult(template, parameters);
        }

    }
}

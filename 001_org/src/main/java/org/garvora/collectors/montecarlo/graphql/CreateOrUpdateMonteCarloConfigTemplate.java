/*
 * Serializable holder for the single response object of the config template create-or-update
 * result. The response can be supplied through the constructor, the setter or the Builder, and
 * toString renders it only when it is present.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateMonteCarloConfigTemplate implements Serializable {

    private static final long serialVersionUID = 1L;

    private MonteCarloConfigTemplateUpdateResponse response;

    public CreateOrUpdateMonteCarloConfigTemplate() {
    }

    public CreateOrUpdateMonteCarloConfigTemplate(MonteCarloConfigTemplateUpdateResponse response) {
        this.response = response;
    }

    public MonteCarloConfigTemplateUpdateResponse getResponse() {
        return response;
    }

    public void setResponse(MonteCarloConfigTemplateUpdateResponse response) {
        this.response = response;
    }

    @Override
    public String toString() {
        // With response null the joiner adds nothing and returns "{  }"; otherwise it returns "{
        // response: … }", with the value formatted by GraphQLRequestSerializer.getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (response != null) {
            joiner.add("response: " + GraphQLRequestSerializer.getEntry(response));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * build can be called more than once, and every object it makes holds the same response
     * reference.
     */
    public static class Builder {

        private MonteCarloConfigTemplateUpdateResponse response;

        public Builder setResponse(MonteCarloConfigTemplateUpdateResponse response) {
            this.response = response;
            return this;
        }

        public CreateOrUpdateMonteCarloConfigTemplate build() {
            return new CreateOrUpdateMonteCarloConfigTemplate(response);
        }
    }
}

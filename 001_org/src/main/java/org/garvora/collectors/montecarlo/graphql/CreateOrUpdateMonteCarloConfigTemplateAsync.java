/*
 * Serializable wrapper around the one async update response object. It mirrors the synchronous
 * holder: the response can be set by constructor, setter or Builder, and toString shows it only
 * when it is non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateMonteCarloConfigTemplateAsync implements Serializable {

    private static final long serialVersionUID = 1L;

    private MonteCarloConfigTemplateUpdateAsyncResponse response;

    public CreateOrUpdateMonteCarloConfigTemplateAsync() {
    }

    public CreateOrUpdateMonteCarloConfigTemplateAsync(MonteCarloConfigTemplateUpdateAsyncResponse response) {
        this.response = response;
    }

    public MonteCarloConfigTemplateUpdateAsyncResponse getResponse() {
        return response;
    }

    public void setResponse(MonteCarloConfigTemplateUpdateAsyncResponse response) {
        this.response = response;
    }

    @Override
    public String toString() {
        // An empty wrapper prints "{  }". When a response is set, the output is "{ response: … }",
        // with the text produced by GraphQLRequestSerializer.getEntry.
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
     * Each build wraps whatever response the Builder holds at that moment, so repeated builds
     * share one reference.
     */
    public static class Builder {

        private MonteCarloConfigTemplateUpdateAsyncResponse response;

        public Builder setResponse(MonteCarloConfigTemplateUpdateAsyncResponse response) {
            this.response = response;
            return this;
        }

        public CreateOrUpdateMonteCarloConfigTemplateAsync build() {
            return new CreateOrUpdateMonteCarloConfigTemplateAsync(response);
        }
    }
}

/*
 * Serializable holder for the single response object of the deleteMonteCarloConfigTemplate
 * mutation. It can be filled through the constructor, the setter or the Builder, and toString
 * renders the response through GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DeleteMonteCarloConfigTemplate implements Serializable {

    private static final long serialVersionUID = 1L;

    private MonteCarloConfigTemplateDeleteResponse response;

    public DeleteMonteCarloConfigTemplate() {
    }

    public DeleteMonteCarloConfigTemplate(MonteCarloConfigTemplateDeleteResponse response) {
        this.response = response;
    }

    public MonteCarloConfigTemplateDeleteResponse getResponse() {
        return response;
    }

    public void setResponse(MonteCarloConfigTemplateDeleteResponse response) {
        this.response = response;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null response leaves the joiner with no entries, so toString returns just "{  }" built
        // from the prefix and suffix.
        if (this.response != null) {
            joiner.add("response: " + GraphQLRequestSerializer.getEntry(response));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private MonteCarloConfigTemplateDeleteResponse response;

        public Builder setResponse(MonteCarloConfigTemplateDeleteResponse response) {
            this.response = response;
            return this;
        }

        /**
         * The builder keeps no link to the object it builds, so later setResponse calls on the
         * builder do not change an already built instance.
         */
        public DeleteMonteCarloConfigTemplate build() {
            return new DeleteMonteCarloConfigTemplate(response);
        }

    }

}

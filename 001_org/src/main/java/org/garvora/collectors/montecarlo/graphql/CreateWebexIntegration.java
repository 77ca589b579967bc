/*
 * Holds the payload that the Webex-integration creation mutation returns, a single
 * WebexIntegrationOutput. It can be filled by constructor, setter or the nested Builder, and
 * toString renders it in a brace-delimited GraphQL style.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateWebexIntegration implements Serializable {
    private static final long serialVersionUID = 1L;

    private WebexIntegrationOutput webexIntegration;

    public CreateWebexIntegration() {}

    public CreateWebexIntegration(WebexIntegrationOutput webexIntegration) {
        this.webexIntegration = webexIntegration;
    }

    public WebexIntegrationOutput getWebexIntegration() {
        return webexIntegration;
    }
    public void setWebexIntegration(WebexIntegrationOutput webexIntegration) {
        this.webexIntegration = webexIntegration;
    }


    /**
     * Adds the integration only when it is non-null, so an unset object prints as "{  }". The
     * value goes through GraphQLRequestSerializer.getEntry.
     */
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
                if (webexIntegration != null) {
                    joiner.add("webexIntegration: " + GraphQLRequestSerializer.getEntry(webexIntegration));
                }
        return joiner.toString();
    }


    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps the value until build passes it to the one-argument constructor, and each build
     * creates a new object.
     */
    public static class Builder {

        private  WebexIntegrationOutput webexIntegration;

        public Builder setWebexIntegration(WebexIntegrationOutput webexIntegration) {
            this.webexIntegration = webexIntegration;
            return this;
        }


        public CreateWebexIntegration build() {
            return new CreateWebexIntegration(webexIntegration);
        }

    }

}

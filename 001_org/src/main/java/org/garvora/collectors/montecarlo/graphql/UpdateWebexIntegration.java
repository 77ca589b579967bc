/*
 * Holds the result of an integration update as a single WebexIntegrationOutput, set through the
 * constructor, the setter or the Builder, with a toString that leaves the value out when it is
 * null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UpdateWebexIntegration implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The output object is stored by reference and may be null.
     */
    private WebexIntegrationOutput webexIntegration;

    public UpdateWebexIntegration() {}

    public UpdateWebexIntegration(WebexIntegrationOutput webexIntegration) {
        this.webexIntegration = webexIntegration;
    }


    public WebexIntegrationOutput getWebexIntegration() {
        return webexIntegration;
    }

    public void setWebexIntegration(WebexIntegrationOutput webexIntegration) {
        this.webexIntegration = webexIntegration;
    }

    @Override
    public String toString() {
        // A null webexIntegration adds nothing, so toString gives "{  }". Otherwise it gives {
        // webexIntegration: ... }, with the value formatted by GraphQLRequestSerializer.getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        if (webexIntegration != null) {
            joiner.add("webexIntegration: " + GraphQLRequestSerializer.getEntry(webexIntegration));
        }

        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {


        private WebexIntegrationOutput webexIntegration;

        public Builder setWebexIntegration(WebexIntegrationOutput webexIntegration) {
            this.webexIntegration = webexIntegration;
            return this;
        }

        /**
         * An unset builder field passes through as null.
         */
        public UpdateWebexIntegration build() {
            return new UpdateWebexIntegration(webexIntegration);
        }
    }

}

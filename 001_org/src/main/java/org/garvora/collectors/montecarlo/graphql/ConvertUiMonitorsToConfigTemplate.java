/*
 * Serializable wrapper for the convertUiMonitorsToConfigTemplate mutation payload, holding its
 * single response object. It can be filled through setters, the constructor or the Builder, and
 * toString renders it in a GraphQL-like brace form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ConvertUiMonitorsToConfigTemplate implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Nested conversion output; the no-args constructor leaves it null.
     */
    private ConvertUiMonitorsToConfigTemplateOutput response;

    public ConvertUiMonitorsToConfigTemplate() {
    }

    public ConvertUiMonitorsToConfigTemplate(ConvertUiMonitorsToConfigTemplateOutput response) {
        this.response = response;
    }

    public ConvertUiMonitorsToConfigTemplateOutput getResponse() {
        return this.response;
    }

    public void setResponse(ConvertUiMonitorsToConfigTemplateOutput response) {
        this.response = response;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Omitted when null, so an empty wrapper prints only the braces; otherwise the output
        // object is formatted through the request serializer's entry formatting.
        if (response != null) {
            joiner.add("response: " + GraphQLRequestSerializer.getEntry(response));
        }
        return joiner.toString();
    }

    public static ConvertUiMonitorsToConfigTemplate.Builder builder() {
        return new ConvertUiMonitorsToConfigTemplate.Builder();
    }

    public static class Builder {
        private ConvertUiMonitorsToConfigTemplateOutput response;

        public ConvertUiMonitorsToConfigTemplate.Builder setResponse(ConvertUiMonitorsToConfigTemplateOutput response) {
            this.response = response;
            return this;
        }

        /**
         * Each call creates a new wrapper around the builder's current response reference.
         */
        public ConvertUiMonitorsToConfigTemplate build() {
            return new ConvertUiMonitorsToConfigTemplate(response);
        }
    }
}

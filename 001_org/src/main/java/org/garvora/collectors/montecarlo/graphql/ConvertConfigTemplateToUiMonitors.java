/*
 * Wraps the result of the convertConfigTemplateToUiMonitors mutation, holding its
 * ConvertConfigTemplateToUiMonitorsOutput in response. It is filled through the constructors, the
 * setter or the Builder. toString prints the value in GraphQL form through
 * GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ConvertConfigTemplateToUiMonitors implements Serializable {

    private static final long serialVersionUID = 1L;

    private ConvertConfigTemplateToUiMonitorsOutput response;

    public ConvertConfigTemplateToUiMonitors() {
    }

    public ConvertConfigTemplateToUiMonitors(ConvertConfigTemplateToUiMonitorsOutput response) {
        this.response = response;
    }

    public ConvertConfigTemplateToUiMonitorsOutput getResponse() {
        return response;
    }

    public void setResponse(ConvertConfigTemplateToUiMonitorsOutput response) {
        this.response = response;
    }

    @Override
    public String toString() {
        // When response is null nothing is added, and the result is the joiner's empty value, the
        // prefix plus the suffix: "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (response != null) {
            joiner.add("response: " + GraphQLRequestSerializer.getEntry(response));
        }
        return joiner.toString();
    }

    public static ConvertConfigTemplateToUiMonitors.Builder builder() {
        return new ConvertConfigTemplateToUiMonitors.Builder();
    }

    public static class Builder {

        private ConvertConfigTemplateToUiMonitorsOutput response;

        public ConvertConfigTemplateToUiMonitors.Builder setResponse(ConvertConfigTemplateToUiMonitorsOutput response) {
            this.response = response;
            return this;
        }

        /**
         * Each build() creates a new instance from the builder's current response; if the setter
         * was never called, response is null.
         */
        public ConvertConfigTemplateToUiMonitors build() {
            return new ConvertConfigTemplateToUiMonitors(
                    response
            );
        }
    }
}

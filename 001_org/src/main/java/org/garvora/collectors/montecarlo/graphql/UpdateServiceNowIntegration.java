/*
 * Holds the single integration output returned by this update. It can be made from the no-arg
 * constructor plus the setter, from the one-argument constructor, or from the Builder, which
 * passes its one value to that constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UpdateServiceNowIntegration implements Serializable {

    /**
     * Fixed serialization version, so serialized forms stay compatible only while it remains 1L.
     */
    private static final long serialVersionUID = 1L;

    private ServiceNowIntegrationOutput servicenowIntegration;

    public UpdateServiceNowIntegration() {
    }

    public UpdateServiceNowIntegration(ServiceNowIntegrationOutput servicenowIntegration) {
        this.servicenowIntegration = servicenowIntegration;
    }

    public ServiceNowIntegrationOutput getServicenowIntegration() {
        return servicenowIntegration;
    }

    public void setServicenowIntegration(ServiceNowIntegrationOutput servicenowIntegration) {
        this.servicenowIntegration = servicenowIntegration;
    }

    @Override
    public String toString() {
        // Example: with a value set the text is "{ servicenowIntegration: ... }". With null the
        // entry is left out and the result is "{  }", because StringJoiner then returns just its
        // prefix followed by its suffix.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (servicenowIntegration != null) {
            joiner.add("servicenowIntegration: " + GraphQLRequestSerializer.getEntry(servicenowIntegration));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private ServiceNowIntegrationOutput servicenowIntegration;


        public Builder setServicenowIntegration(ServiceNowIntegrationOutput servicenowIntegration) {
            this.servicenowIntegration = servicenowIntegration;
            return this;
        }

        public UpdateServiceNowIntegration build() {
            // A builder whose setter was never called yields an instance with a null field, the
            // same as the no-arg constructor.
            return new UpdateServiceNowIntegration(servicenowIntegration);
        }
    }
}

/*
 * A serializable holder for the one output value that the integration-creation mutation returns.
 * It can be filled through the no-argument constructor and setter, through the one-argument
 * constructor, or through the fluent Builder. toString formats the value with the GraphQL codegen
 * library's request serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateServiceNowIntegration implements Serializable {
    /**
     * A fixed serial version ties the serialized form to the one field below, so stored instances
     * stay readable only while that field keeps its name and type.
     */
    private static final long serialVersionUID = 1L;

    private ServiceNowIntegrationOutput servicenowIntegration;

    public CreateServiceNowIntegration() {
    }

    public CreateServiceNowIntegration(ServiceNowIntegrationOutput servicenowIntegration) {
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
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");

        // A null output is left out of the joiner, so an empty holder prints as "{  }", which is
        // just the prefix and suffix with nothing between them.
        if (servicenowIntegration != null) {
            sj.add("servicenowIntegration: " + GraphQLRequestSerializer.getEntry(servicenowIntegration));
        }

        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * build() hands over whatever value was last set, so a Builder that was never given an output
     * yields a holder whose field is null.
     */
    public static class Builder {

        private ServiceNowIntegrationOutput servicenowIntegration;

        public Builder setServicenowIntegration(ServiceNowIntegrationOutput servicenowIntegration) {
            this.servicenowIntegration = servicenowIntegration;
            return this;
        }

        public CreateServiceNowIntegration build() {
            return new CreateServiceNowIntegration(servicenowIntegration);
        }
    }

}

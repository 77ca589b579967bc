/*
 * Wraps the list of state mappings sent as webhook configuration input, and serves as the
 * container that ServiceNowStateMappingInput objects go into. It can be built with the setter, the
 * one-argument constructor or the Builder, and toString renders the whole list through
 * GraphQLRequestSerializer.getEntry when the list is non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class ServiceNowWebhookConfigInput implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept by reference and never copied. A null list is left out of toString entirely, while an
     * empty list is still passed to getEntry.
     */
    private List<ServiceNowStateMappingInput> stateMappings;

    public ServiceNowWebhookConfigInput() {
    }

    public ServiceNowWebhookConfigInput(List<ServiceNowStateMappingInput> stateMappings) {
        this.stateMappings = stateMappings;
    }

    public List<ServiceNowStateMappingInput> getStateMappings() {
        return stateMappings;
    }

    public void setStateMappings(List<ServiceNowStateMappingInput> stateMappings) {
        this.stateMappings = stateMappings;
    }


    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (stateMappings != null) {
            joiner.add("stateMappings: " + GraphQLRequestSerializer.getEntry(stateMappings));
        }
        return joiner.toString();
    }

    public static ServiceNowWebhookConfigInput.Builder builder() {
        return new ServiceNowWebhookConfigInput.Builder();
    }

    public static class Builder {

        private List<ServiceNowStateMappingInput> stateMappings;

        public ServiceNowWebhookConfigInput.Builder setStateMappings(List<ServiceNowStateMappingInput> stateMappings) {
            this.stateMappings = stateMappings;
            return this;
        }

        /**
         * The Builder's list reference goes straight to the constructor, so building twice gives
         * two objects that share one list.
         */
        public ServiceNowWebhookConfigInput build() {
            return new ServiceNowWebhookConfigInput(stateMappings);
        }
    }


}

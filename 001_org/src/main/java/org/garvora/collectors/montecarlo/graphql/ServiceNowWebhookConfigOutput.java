/*
 * Holds the webhook configuration returned inside ServiceNowIntegrationOutput, as a list of
 * ServiceNowStateMappingOutput entries. It can be built with the setter, the one-argument
 * constructor or the Builder. toString shows the list through GraphQLRequestSerializer.getEntry,
 * or shows only "{  }" when the list is null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class ServiceNowWebhookConfigOutput implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stored by reference and never copied. A null list and an empty list are different here: only
     * a non-null list appears in toString.
     */
    private List<ServiceNowStateMappingOutput> stateMappings;

    public ServiceNowWebhookConfigOutput() {
    }

    public ServiceNowWebhookConfigOutput(List<ServiceNowStateMappingOutput> stateMappings) {
        this.stateMappings = stateMappings;
    }

    public List<ServiceNowStateMappingOutput> getStateMappings() {
        return stateMappings;
    }

    public void setStateMappings(List<ServiceNowStateMappingOutput> stateMappings) {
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

    public static ServiceNowWebhookConfigOutput.Builder builder() {
        return new ServiceNowWebhookConfigOutput.Builder();
    }

    public static class Builder {

        private List<ServiceNowStateMappingOutput> stateMappings;

        public ServiceNowWebhookConfigOutput.Builder setStateMappings(List<ServiceNowStateMappingOutput> stateMappings) {
            this.stateMappings = stateMappings;
            return this;
        }

        /**
         * Passes the Builder's current list reference unchanged, so objects built from one Builder
         * share the same list.
         */
        public ServiceNowWebhookConfigOutput build() {
            return new ServiceNowWebhookConfigOutput(stateMappings);
        }
    }


}

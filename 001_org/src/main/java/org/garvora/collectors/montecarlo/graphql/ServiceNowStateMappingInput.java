/*
 * Carries one state mapping sent as GraphQL input: an incident-feedback value paired with a list
 * of incident state strings. It can be built with setters, with the two-argument constructor, or
 * with the nested Builder, which forwards both values to that constructor. toString writes only
 * the non-null fields, each formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class ServiceNowStateMappingInput implements Serializable {
    private static final long serialVersionUID = 1L;

    private String incidentFeedback;
    /**
     * The list is stored by reference from the constructor, setter or Builder and is never copied,
     * so later changes the caller makes to it show up here and in toString.
     */
    private List<String> servicenowIncidentState;

    public ServiceNowStateMappingInput() {
    }

    public ServiceNowStateMappingInput(String incidentFeedback,
                                       List<String> servicenowIncidentState) {
        this.incidentFeedback = incidentFeedback;
        this.servicenowIncidentState = servicenowIncidentState;
    }

    public String getIncidentFeedback() {
        return incidentFeedback;
    }

    public void setIncidentFeedback(String incidentFeedback) {
        this.incidentFeedback = incidentFeedback;
    }

    public List<String> getServicenowIncidentState() {
        return servicenowIncidentState;
    }

    public void setServicenowIncidentState(List<String> servicenowIncidentState) {
        this.servicenowIncidentState = servicenowIncidentState;
    }

    @Override
    public String toString() {
        // If incidentFeedback is null and the list is set, only the servicenowIncidentState entry
        // appears. If both are null, the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (incidentFeedback != null) {
            joiner.add("incidentFeedback: " + GraphQLRequestSerializer.getEntry(incidentFeedback));
        }
        if (servicenowIncidentState != null) {
            joiner.add("servicenowIncidentState: " + GraphQLRequestSerializer.getEntry(servicenowIncidentState));
        }
        return joiner.toString();
    }

    public static ServiceNowStateMappingInput.Builder builder() {
        return new ServiceNowStateMappingInput.Builder();
    }

    /**
     * Setters return the same Builder for chaining, and a second call for the same field replaces
     * the first value.
     */
    public static class Builder {

        private String incidentFeedback;
        private List<String> servicenowIncidentState;

        public ServiceNowStateMappingInput.Builder setIncidentFeedback(String incidentFeedback) {
            this.incidentFeedback = incidentFeedback;
            return this;
        }

        public ServiceNowStateMappingInput.Builder setServicenowIncidentState(List<String> servicenowIncidentState) {
            this.servicenowIncidentState = servicenowIncidentState;
            return this;
        }

        /**
         * Nothing is required: build succeeds with either or both fields null, and each call
         * creates a new object.
         */
        public ServiceNowStateMappingInput build() {
            return new ServiceNowStateMappingInput(incidentFeedback,
                    servicenowIncidentState);
        }
    }


}

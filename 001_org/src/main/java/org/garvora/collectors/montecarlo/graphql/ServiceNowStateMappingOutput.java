/*
 * Holds one state mapping as returned by the API: an incident-feedback value and the list of
 * incident state strings mapped to it. It is the element type of ServiceNowWebhookConfigOutput's
 * list. Instances come from setters, the two-argument constructor or the nested Builder, and
 * toString lists only the non-null fields, each formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class ServiceNowStateMappingOutput implements Serializable {
    private static final long serialVersionUID = 1L;

    private String incidentFeedback;
    /**
     * Kept exactly as passed in, never copied; a caller that changes the list afterwards changes
     * what this object reports.
     */
    private List<String> servicenowIncidentState;

    public ServiceNowStateMappingOutput() {
    }

    public ServiceNowStateMappingOutput(String incidentFeedback,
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
        // If only incidentFeedback is set, the result holds that single entry. With both fields
        // null the joiner returns its bare prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (incidentFeedback != null) {
            joiner.add("incidentFeedback: " + GraphQLRequestSerializer.getEntry(incidentFeedback));
        }
        if (servicenowIncidentState != null) {
            joiner.add("servicenowIncidentState: " + GraphQLRequestSerializer.getEntry(servicenowIncidentState));
        }
        return joiner.toString();
    }

    public static ServiceNowStateMappingOutput.Builder builder() {
        return new ServiceNowStateMappingOutput.Builder();
    }

    /**
     * Each setter overwrites its field and returns this Builder, so the values set last win.
     */
    public static class Builder {

        private String incidentFeedback;
        private List<String> servicenowIncidentState;

        public ServiceNowStateMappingOutput.Builder setIncidentFeedback(String incidentFeedback) {
            this.incidentFeedback = incidentFeedback;
            return this;
        }

        public ServiceNowStateMappingOutput.Builder setServicenowIncidentState(List<String> servicenowIncidentState) {
            this.servicenowIncidentState = servicenowIncidentState;
            return this;
        }

        /**
         * build performs no checks, so a mapping with null feedback or a null list is allowed, and
         * repeated calls give separate objects.
         */
        public ServiceNowStateMappingOutput build() {
            return new ServiceNowStateMappingOutput(incidentFeedback,
                    servicenowIncidentState);
        }
    }


}

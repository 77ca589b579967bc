package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**Jira status mapping output object*/
public class JiraStatusMappingOutput implements Serializable {
    /**
     * Fixed serial version for Java serialization.
     */
    private static final long serialVersionUID = 1L;
    
    private String incidentFeedback;
    
    private List<String> jiraStatus;
    
    /**
     * Needed so a deserializer can create an instance and fill it with the setters. Fields start
     * as null.
     */
    public JiraStatusMappingOutput() {
    }
    
    /**
     * Keeps the caller's list reference, without a defensive copy.
     */
    public JiraStatusMappingOutput(String incidentFeedback, List<String> jiraStatus) {
        this.incidentFeedback = incidentFeedback;
        this.jiraStatus = jiraStatus;
    }
    
    /**Incident Feedback status feedback option*/
    public String getIncidentFeedback() {
        return this.incidentFeedback;
    }
    
    /**Incident Feedback status feedback option*/
    public void setIncidentFeedback(String incidentFeedback) {
        this.incidentFeedback = incidentFeedback;
    }
    
    /**List of Jira statuses mapped to Incident Feedback status.*/
    public List<String> getJiraStatus() {
        return this.jiraStatus;
    }
    
    /**List of Jira statuses mapped to Incident Feedback status.*/
    public void setJiraStatus(List<String> jiraStatus) {
        this.jiraStatus = jiraStatus;
    }
    
    @Override
    public String toString() {
        // Same GraphQL-literal format as the input type, skipping null fields.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null incidentFeedback is left out of the text entirely.
        if (this.incidentFeedback != null) {
            joiner.add("incidentFeedback: " + GraphQLRequestSerializer.getEntry(this.incidentFeedback));
        }
        if (this.jiraStatus != null) {
            // getEntry renders the list as a GraphQL array.
            joiner.add("jiraStatus: " + GraphQLRequestSerializer.getEntry(this.jiraStatus));
        }
        return joiner.toString();
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Builder with chained setters. Any field left unset becomes null on the built object.
     */
    public static class Builder {
        private String incidentFeedback;
        
        private List<String> jiraStatus;
        
        /**Incident Feedback status feedback option*/
        public Builder setIncidentFeedback(String incidentFeedback) {
            this.incidentFeedback = incidentFeedback;
            return this;
        }
        
        /**List of Jira statuses mapped to Incident Feedback status.*/
        public Builder setJiraStatus(List<String> jiraStatus) {
            this.jiraStatus = jiraStatus;
            return this;
        }
        
        public JiraStatusMappingOutput build() {
            // Builds a new output object on each call, sharing the builder's list reference.
            return new JiraStatusMappingOutput(incidentFeedback, jiraStatus);
        }
    }
}

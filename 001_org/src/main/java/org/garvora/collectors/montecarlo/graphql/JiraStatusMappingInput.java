package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**Input object for mapping list of Jira statuses to Incident Feedback status*/
public class JiraStatusMappingInput implements Serializable {
    /**
     * Fixed serial version for Java serialization of this input.
     */
    private static final long serialVersionUID = 1L;
    
    private String incidentFeedback;
    
    private List<String> jiraStatus;
    
    /**
     * No-argument constructor leaves both fields null. toString then omits them, so unset fields
     * do not appear in the request.
     */
    public JiraStatusMappingInput() {
    }
    
    /**
     * Stores the list reference as given, so later changes the caller makes to that list show up
     * in this input.
     */
    public JiraStatusMappingInput(String incidentFeedback, List<String> jiraStatus) {
        this.incidentFeedback = incidentFeedback;
        this.jiraStatus = jiraStatus;
    }
    
    /**Incident Feedback status the Jira statuses are mapped to.*/
    public String getIncidentFeedback() {
        return this.incidentFeedback;
    }
    
    /**Incident Feedback status the Jira statuses are mapped to.*/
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
        // Renders the object as a GraphQL input literal, for example { incidentFeedback: ...,
        // jiraStatus: [...] }.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Null fields are skipped rather than written as null. With both fields null, the output
        // is the empty literal "{  }".
        if (this.incidentFeedback != null) {
            // getEntry formats the value as GraphQL syntax, such as a quoted string or a list,
            // instead of calling plain toString.
            joiner.add("incidentFeedback: " + GraphQLRequestSerializer.getEntry(this.incidentFeedback));
        }
        if (this.jiraStatus != null) {
            joiner.add("jiraStatus: " + GraphQLRequestSerializer.getEntry(this.jiraStatus));
        }
        return joiner.toString();
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Mutable builder. Unset fields stay null, and build can be called repeatedly, returning a new
     * input each time.
     */
    public static class Builder {
        private String incidentFeedback;
        
        private List<String> jiraStatus;
        
        /**Incident Feedback status the Jira statuses are mapped to.*/
        public Builder setIncidentFeedback(String incidentFeedback) {
            this.incidentFeedback = incidentFeedback;
            return this;
        }
        
        /**List of Jira statuses mapped to Incident Feedback status.*/
        public Builder setJiraStatus(List<String> jiraStatus) {
            this.jiraStatus = jiraStatus;
            return this;
        }
        
        public JiraStatusMappingInput build() {
            // Passes the builder's list reference straight through without copying it.
            return new JiraStatusMappingInput(incidentFeedback, jiraStatus);
        }
    }
}

/*
 * Holds the payload of the createJiraIntegration mutation, a single Jira integration object, as a
 * serializable value. The no-argument constructor, the setter and the fluent builder all write
 * that one field.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateJiraIntegration implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Contains the data for a Jira integration.
     */
    private JiraIntegrationOutput jiraIntegration;

    public CreateJiraIntegration() {
    }

    public CreateJiraIntegration(JiraIntegrationOutput jiraIntegration) {
        this.jiraIntegration = jiraIntegration;
    }

    /**
     * Contains the data for a Jira integration.
     */
    public JiraIntegrationOutput getJiraIntegration() {
        return jiraIntegration;
    }

    /**
     * Contains the data for a Jira integration.
     */
    public void setJiraIntegration(JiraIntegrationOutput jiraIntegration) {
        this.jiraIntegration = jiraIntegration;
    }


    @Override
    public String toString() {
        // Only set fields are printed between the braces. When jiraIntegration is null it is
        // skipped rather than shown as null, so the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (jiraIntegration != null) {
            joiner.add("jiraIntegration: " + GraphQLRequestSerializer.getEntry(jiraIntegration));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the value before construction and passes it to the one-argument constructor on
     * build. Calling build with nothing set yields an instance whose field is null.
     */
    public static class Builder {

        private JiraIntegrationOutput jiraIntegration;

        /**
         * Contains the data for a Jira integration.
         */
        public Builder setJiraIntegration(JiraIntegrationOutput jiraIntegration) {
            this.jiraIntegration = jiraIntegration;
            return this;
        }

        public CreateJiraIntegration build() {
            return new CreateJiraIntegration(jiraIntegration);
        }
    }
}

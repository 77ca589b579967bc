/*
 * Carries the result of a Jira integration update: one JiraIntegrationOutput that can be set by
 * constructor, setter or builder. toString formats it in GraphQL-style braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UpdateJiraIntegration implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms compatible while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;
    private JiraIntegrationOutput jiraIntegration;

    public UpdateJiraIntegration() {
    }

    public UpdateJiraIntegration(JiraIntegrationOutput jiraIntegration) {
        this.jiraIntegration = jiraIntegration;
    }

    public JiraIntegrationOutput getJiraIntegration() {
        return jiraIntegration;
    }

    public void setJiraIntegration(JiraIntegrationOutput jiraIntegration) {
        this.jiraIntegration = jiraIntegration;
    }

    @Override
    public String toString() {
        // A null jiraIntegration adds no entry, and the empty joiner then prints "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        if (jiraIntegration != null) {
            // The value is rendered with the library's getEntry, matching how request arguments
            // are printed.
            joiner.add("jiraIntegration: " + GraphQLRequestSerializer.getEntry(jiraIntegration));
        }
        return joiner.toString();
    }

    /**
     * Builder to build {@link UpdateJiraIntegration}.
     */
    public static Builder builder() {

        return new Builder();
    }

    /**
     * Builder to build {@link UpdateJiraIntegration}.
     */
    public static class Builder {

        private JiraIntegrationOutput jiraIntegration;

        public Builder setJiraIntegration(JiraIntegrationOutput jiraIntegration) {
            this.jiraIntegration = jiraIntegration;
            return this;
        }

        /**
         * Build new instance of UpdateJiraIntegration
         *
         * @return new instance of UpdateJiraIntegration
         */
        public UpdateJiraIntegration build() {

            // The builder's field goes straight to the constructor. If setJiraIntegration was
            // never called, the result holds null.
            return new UpdateJiraIntegration(jiraIntegration);
        }
    }
}

/*
 * Carries the list of Jira status mappings sent as webhook configuration input. It is filled
 * either through the constructor and setter or through the fluent Builder. toString renders the
 * value in GraphQL argument syntax for use in a request.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class JiraWebhookConfigInput implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<JiraStatusMappingInput> statusMappings;
    public JiraWebhookConfigInput() {
        super();
    }

    public JiraWebhookConfigInput(List<JiraStatusMappingInput> statusMappings) {
        super();
        // Keeps the caller's list reference as given, so later changes to that list show through
        // the getter.
        this.statusMappings = statusMappings;
    }
    public List<JiraStatusMappingInput> getStatusMappings() {
        return statusMappings;
    }
    public void setStatusMappings(List<JiraStatusMappingInput> statusMappings) {
        this.statusMappings = statusMappings;
    }

    @Override
    public String toString() {
        // With a list set, the result is "{ statusMappings: ... }" with the list formatted by the
        // request serializer; with a null list nothing is added and the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (statusMappings != null) {
            joiner.add("statusMappings: " + GraphQLRequestSerializer.getEntry(statusMappings));
        }
        return joiner.toString();
    }
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private List<JiraStatusMappingInput> statusMappings;

        public Builder setStatusMappings(List<JiraStatusMappingInput> statusMappings) {
            this.statusMappings = statusMappings;
            return this;
        }

        public JiraWebhookConfigInput build() {
            // Each build hands the Builder's current list reference to a new object, so objects
            // built from one Builder share that list.
            return new JiraWebhookConfigInput(statusMappings);
        }
    }
}

/*
 * Holds the list of Jira status mappings returned as webhook configuration output. Values arrive
 * through the constructor, the setter or the fluent Builder. toString writes the object in GraphQL
 * argument syntax and skips a null list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class JiraWebhookConfigOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<JiraStatusMappingOutput> statusMappings;
    public JiraWebhookConfigOutput() {
        super();
    }

    public JiraWebhookConfigOutput(List<JiraStatusMappingOutput> statusMappings) {
        super();
        // Stores the given list reference without copying it, so the caller and this object see
        // the same list.
        this.statusMappings = statusMappings;
    }
    public List<JiraStatusMappingOutput> getStatusMappings() {
        return statusMappings;
    }
    public void setStatusMappings(List<JiraStatusMappingOutput> statusMappings) {
        this.statusMappings = statusMappings;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null list adds no entry, giving "{  }"; otherwise the result is "{ statusMappings: ...
        // }" with the list formatted by the request serializer.
        if (statusMappings != null) {
            joiner.add("statusMappings: " + GraphQLRequestSerializer.getEntry(statusMappings));
        }
        return joiner.toString();
    }
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private List<JiraStatusMappingOutput> statusMappings;

        public Builder setStatusMappings(List<JiraStatusMappingOutput> statusMappings) {
            this.statusMappings = statusMappings;
            return this;
        }

        public JiraWebhookConfigOutput build() {
            // Every build passes the same list reference held by the Builder to the new object.
            return new JiraWebhookConfigOutput(statusMappings);
        }
    }
}

/*
 * Describes the createJiraTicketForIncident mutation as a request. Setters write each argument
 * under its GraphQL name into an insertion-ordered input map. The GraphQL client reads that map
 * through the interface getters, alongside the fixed operation name and mutation type. The Builder
 * holds the six arguments in fields and copies them through those setters on build. issuetype and
 * project are Integer values; the other arguments are strings.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateJiraTicketForIncidentMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createJiraTicketForIncident";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Null unless the alias constructor is used; while it is null, getAlias falls back to the
     * operation name.
     */
    private String alias;

    /**
     * Preserves setter call order. Calling a setter again replaces the value but keeps the key's
     * position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    public CreateJiraTicketForIncidentMutationRequest() {
    }

    public CreateJiraTicketForIncidentMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter stores its key even for a null value, so the entry is present with null rather
     * than absent.
     */
    public void setDescription(String description) {
        input.put("description", description);
    }

    public void setIncidentId(String incidentId) {
        input.put("incidentId", incidentId);
    }

    public void setIntegrationId(String integrationId) {
        input.put("integrationId", integrationId);
    }

    public void setIssuetype(Integer issuetype) {
        input.put("issuetype", issuetype);
    }

    public void setProject(Integer project) {
        input.put("project", project);
    }

    public void setSummary(String summary) {
        input.put("summary", summary);
    }


    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        // With no alias set, the request reports createJiraTicketForIncident as its alias.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so changes made through it affect this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // The text shows only the argument map; the alias and the operation are not included.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private String description;
        private String incidentId;
        private String integrationId;
        private Integer issuetype;
        private Integer project;
        private String summary;

        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setIncidentId(String incidentId) {
            this.incidentId = incidentId;
            return this;
        }

        public Builder setIntegrationId(String integrationId) {
            this.integrationId = integrationId;
            return this;
        }

        public Builder setIssuetype(Integer issuetype) {
            this.issuetype = issuetype;
            return this;
        }

        public Builder setProject(Integer project) {
            this.project = project;
            return this;
        }

        public Builder setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        /**
         * All six setters run on every build. Input therefore always contains the six keys in this
         * order, with unset ones stored as null.
         */
        public CreateJiraTicketForIncidentMutationRequest build() {
            CreateJiraTicketForIncidentMutationRequest obj = new CreateJiraTicketForIncidentMutationRequest($alias);
            obj.setDescription(description);
            obj.setIncidentId(incidentId);
            obj.setIntegrationId(integrationId);
            obj.setIssuetype(issuetype);
            obj.setProject(project);
            obj.setSummary(summary);
            return obj;
        }
    }
}

/*
 * Describes a linkJiraTicketForIncident mutation call for the GraphQL client. The three string
 * arguments are stored in an insertion-ordered input map, and the operation type, name and alias
 * are reported through the GraphQLOperationRequest methods. The nested Builder collects values
 * first and copies them into a new request in build.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class LinkJiraTicketForIncidentMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "linkJiraTicketForIncident";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * LinkedHashMap keeps the arguments in the order they were first set, and setting a key again
     * replaces its value without moving it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Nothing in this class adds to this set, so it stays empty unless a caller changes the
     * returned set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public LinkJiraTicketForIncidentMutationRequest() {
        // Empty constructor
    }

    public LinkJiraTicketForIncidentMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * A null value is still stored, so the key is present in the input map with a null value.
     */
    public void setIncidentId(String value) {
        this.input.put("incidentId", value);
    }

    public void setIntegrationId(String value) {
        this.input.put("integrationId", value);
    }

    public void setTicketUrl(String value) {
        this.input.put("ticketUrl", value);
    }

    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return LinkJiraTicketForIncidentMutationRequest.OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        // Without an explicit alias the operation name is used, so a request made with the
        // no-argument constructor reports the alias linkJiraTicketForIncident.
        return alias != null ? alias : LinkJiraTicketForIncidentMutationRequest.OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the field itself rather than a copy, so changes the caller makes affect this
        // request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the input map, for example {incidentId=i1, integrationId=g2, ticketUrl=u3},
        // and leaves out the alias.
        return Objects.toString(input);
    }

    public static class Builder {

        private String $alias;
        private String incidentId;
        private String integrationId;
        private String ticketUrl;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setIncidentId(String value) {
            this.incidentId = value;
            return this;
        }

        public Builder setIntegrationId(String value) {
            this.integrationId = value;
            return this;
        }

        public Builder setTicketUrl(String value) {
            this.ticketUrl = value;
            return this;
        }

        /**
         * Every setter is called, even for builder fields that were never set, so the built
         * request always has all three keys, with null for any value not given.
         */
        public LinkJiraTicketForIncidentMutationRequest build() {
            LinkJiraTicketForIncidentMutationRequest $result = new LinkJiraTicketForIncidentMutationRequest($alias);
            $result.setIncidentId(incidentId);
            $result.setIntegrationId(integrationId);
            $result.setTicketUrl(ticketUrl);
            return $result;
        }

    }

    public static Builder builder() {
        return new Builder();
    }

}

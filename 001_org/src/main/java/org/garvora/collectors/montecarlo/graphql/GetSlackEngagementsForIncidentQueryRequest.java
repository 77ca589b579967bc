/*
 * Models one getSlackEngagementsForIncident GraphQL query for a graphql-codegen client. Setters
 * put the incident ID, a list of SlackEngagementEventType values and a bot-exclusion flag into an
 * ordered input map, which the client reads with the operation type, name and alias through the
 * GraphQLOperationRequest methods. The nested Builder holds these values until build() creates the
 * request with the alias and passes each one through a setter, so a built request always has all
 * three keys, null for any not supplied, including incidentId.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetSlackEngagementsForIncidentQueryRequest implements GraphQLOperationRequest {

    private String alias;

    /**
     * Keys follow first-put order; the event-type list is put into the map as the value given, and
     * null is kept as a value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Nothing in this class adds to this set, so it stays empty unless a caller changes the set
     * returned by the getter.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetSlackEngagementsForIncidentQueryRequest() {}

    public GetSlackEngagementsForIncidentQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setIncidentId(String incidentId) {
        this.input.put("incidentId", incidentId);
    }

    public void setEventTypes(List<SlackEngagementEventType> eventTypes) {
        this.input.put("eventTypes", eventTypes);
    }

    public void setExcludeBotEngagements(Boolean excludeBotEngagements) {
        this.input.put("excludeBotEngagements", excludeBotEngagements);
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
        // Without an alias the operation name is used, so new
        // GetSlackEngagementsForIncidentQueryRequest().getAlias() returns
        // getSlackEngagementsForIncident.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the arguments, e.g. {incidentId=i1, eventTypes=null,
        // excludeBotEngagements=null} after building with just setIncidentId("i1").
        return Objects.toString(input);
    }

    public static final String OPERATION_NAME = "getSlackEngagementsForIncident";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String alias;
        private String incidentId;
        private List<SlackEngagementEventType> eventTypes;
        private Boolean excludeBotEngagements;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setIncidentId(String incidentId) {
            this.incidentId = incidentId;
            return this;
        }

        public Builder setEventTypes(List<SlackEngagementEventType> eventTypes) {
            this.eventTypes = eventTypes;
            return this;
        }

        public Builder setExcludeBotEngagements(Boolean excludeBotEngagements) {
            this.excludeBotEngagements = excludeBotEngagements;
            return this;
        }

        /**
         * Sets incidentId, eventTypes, then excludeBotEngagements, so the input map always lists
         * them in that order; build() does not check that incidentId was given.
         */
        public GetSlackEngagementsForIncidentQueryRequest build() {
            GetSlackEngagementsForIncidentQueryRequest obj = new GetSlackEngagementsForIncidentQueryRequest(this.alias);
            obj.setIncidentId(this.incidentId);
            obj.setEventTypes(this.eventTypes);
            obj.setExcludeBotEngagements(this.excludeBotEngagements);
            return obj;
        }


    }

}

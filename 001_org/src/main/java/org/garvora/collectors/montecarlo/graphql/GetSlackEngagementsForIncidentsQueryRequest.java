/*
 * Builds the request for the getSlackEngagementsForIncidents GraphQL query in the form the
 * graphql-java-codegen client reads: a fixed operation name, the query type, an alias, and a map
 * of named arguments. Each setter writes one argument into a shared insertion-ordered map, and
 * getInput hands that same map to the serializer. The nested Builder keeps arguments in plain
 * fields and copies them into a new request only when build runs, so its setters can be called in
 * any order. Setters can also be called straight on a request, and then the map holds only the
 * arguments that were actually set.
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

public class GetSlackEngagementsForIncidentsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getSlackEngagementsForIncidents";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * Optional alias; while it is null, getAlias reports the operation name instead.
     */
    private String alias;

    /**
     * Argument name to value, kept in first-insertion order; calling a setter again replaces the
     * value without moving its key, and a null argument is still stored as a key whose value is
     * null.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Returned by getUseObjectMapperForInputSerialization; no method in this class adds to it, so
     * it stays empty unless a caller changes the returned set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetSlackEngagementsForIncidentsQueryRequest() {
    }

    public GetSlackEngagementsForIncidentsQueryRequest(String alias) {
        this.alias = alias;
    }


    /**
     * The list reference is stored as given, so later changes to the caller's list also show up in
     * the input map.
     */
    public void setEventTypes(List<SlackEngagementEventType> eventTypes) {
        this.input.put("eventTypes", eventTypes);
    }

    public void setExcludeBotEngagements(Boolean excludeBotEngagements) {
        this.input.put("excludeBotEngagements", excludeBotEngagements);
    }

    public void setIncidentDomainId(String incidentDomainId) {
        this.input.put("incidentDomainId", incidentDomainId);
    }

    public void setIncidentDwId(String incidentDwId) {
        this.input.put("incidentDwId", incidentDwId);
    }

    public void setIncidentFullTableIds(List<String> incidentFullTableIds) {
        this.input.put("incidentFullTableIds", incidentFullTableIds);
    }

    public void setIncidentRuleId(String incidentRuleId) {
        this.input.put("incidentRuleId", incidentRuleId);
    }

    public void setIncidentEndTime(String incidentEndTime) {
        this.input.put("incidentEndTime", incidentEndTime);
    }

    /**
     * Stored as given with no range check, so a negative offset, or first and last set together,
     * is passed on unchanged.
     */
    public void setOffset(Integer offset) {
        this.input.put("offset", offset);
    }

    public void setBefore(String before) {
        this.input.put("before", before);
    }

    public void setAfter(String after) {
        this.input.put("after", after);
    }

    public void setFirst(Integer first) {
        this.input.put("first", first);
    }

    public void setLast(Integer last) {
        this.input.put("last", last);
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
        // For example, the no-argument constructor gives "getSlackEngagementsForIncidents", while
        // a request built with the alias "recent" gives "recent".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so edits made through it change this request.
        return this.input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return this.useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the arguments, not the alias or operation name; a built request with only
        // first set to 10 prints every key, with first=10 and null for the rest.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * Passed to the request constructor in build; leaving it null keeps the operation-name
         * fallback.
         */
        private String $alias;
        private List<SlackEngagementEventType> eventTypes;
        private Boolean excludeBotEngagements;
        private String incidentDomainId;
        private String incidentDwId;
        private List<String> incidentFullTableIds;
        private String incidentRuleId;
        private String incidentEndTime;
        private Integer offset;
        private String before;
        private String after;
        private Integer first;
        private Integer last;

        
        public Builder alias(String alias) {
            $alias = alias;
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
        public Builder setIncidentDomainId(String incidentDomainId) {
            this.incidentDomainId = incidentDomainId;
            return this;
        }
        public Builder setIncidentDwId(String incidentDwId) {
            this.incidentDwId = incidentDwId;
            return this;
        }
        public Builder setIncidentFullTableIds(List<String> incidentFullTableIds) {
            this.incidentFullTableIds = incidentFullTableIds;
            return this;
        }
        public Builder setIncidentRuleId(String incidentRuleId) {
            this.incidentRuleId = incidentRuleId;
            return this;
        }
        public Builder setIncidentEndTime(String incidentEndTime) {
            this.incidentEndTime = incidentEndTime;
            return this;
        }
        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }
        public Builder setBefore(String before) {
            this.before = before;
            return this;
        }
        public Builder setAfter(String after) {
            this.after = after;
            return this;
        }
        public Builder setFirst(Integer first) {
            this.first = first;
            return this;
        }
        public Builder setLast(Integer last) {
            this.last = last;
            return this;
        }

        public GetSlackEngagementsForIncidentsQueryRequest build() {
            // Each call makes a fresh request, so one builder can produce several requests, though
            // any lists are shared by reference between them.
            GetSlackEngagementsForIncidentsQueryRequest obj = new GetSlackEngagementsForIncidentsQueryRequest($alias);
            // All twelve setters run even for fields never set, so a built request always holds
            // every argument key in this fixed order, with null for the unset ones, unlike a
            // request whose setters were called one by one.
            obj.setEventTypes(this.eventTypes);
            obj.setExcludeBotEngagements(this.excludeBotEngagements);
            obj.setIncidentDomainId(this.incidentDomainId);
            obj.setIncidentDwId(this.incidentDwId);
            obj.setIncidentFullTableIds(this.incidentFullTableIds);
            obj.setIncidentRuleId(this.incidentRuleId);
            obj.setIncidentEndTime(this.incidentEndTime);
            obj.setOffset(this.offset);
            obj.setBefore(this.before);
            obj.setAfter(this.after);
            obj.setFirst(this.first);
            obj.setLast(this.last);
            return obj;
        }

    }

}

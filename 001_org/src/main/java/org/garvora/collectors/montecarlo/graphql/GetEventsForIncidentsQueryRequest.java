/*
 * Holds the arguments of the getEventsForIncidents query as an ordered map from argument name to
 * value, which a GraphQL client reads through the GraphQLOperationRequest methods. Each void
 * setter writes one entry under its argument name. The nested Builder instead keeps values in its
 * own fields and copies all of them into a fresh request in build(). The alias, operation name,
 * operation type and input map together describe one query call.
 * GetEventsForIncidentsQueryResponse types its result and looks it up under the same operation
 * name.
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

/**
 * A class representing the arguments for the GraphQL operation "getEventsForIncidents"
 */
@SuppressWarnings("unused")
public class GetEventsForIncidentsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getEventsForIncidents";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * LinkedHashMap keeps arguments in the order each key was first put, so key order follows the
     * order of setter calls. Putting a key again replaces its value without moving it, and null
     * values are kept as real entries.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty, and no method of this class adds to it. The getter returns the set itself, so
     * names a caller adds stay with this request.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * Null unless the one-argument constructor set it; getAlias substitutes the operation name for
     * null.
     */
    private String alias;

    public GetEventsForIncidentsQueryRequest() {
    }

    public GetEventsForIncidentsQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Every setter below puts its value under the literal argument name, which has to match the
     * schema argument. Calling a setter twice keeps only the last value.
     */
    public void setDwId(String dwId) {
        this.input.put("dwId", dwId);
    }

    public void setDomainId(String domainId) {
        this.input.put("domainId", domainId);
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show up in the
     * input map.
     */
    public void setEventTypes(List<String> eventTypes) {
        this.input.put("eventTypes", eventTypes);
    }

    public void setIncidentEndTime(String incidentEndTime) {
        this.input.put("incidentEndTime", incidentEndTime);
    }

    public void setIncidentRuleId(String incidentRuleId) {
        this.input.put("incidentRuleId", incidentRuleId);
    }

    public void setIncidentFullTableIds(List<String> incidentFullTableIds) {
        this.input.put("incidentFullTableIds", incidentFullTableIds);
    }

    public void setDescOrder(Boolean descOrder) {
        this.input.put("descOrder", descOrder);
    }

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
        // Example: new GetEventsForIncidentsQueryRequest() and builder().build() without alias()
        // both return "getEventsForIncidents", while new GetEventsForIncidentsQueryRequest("a1")
        // returns "a1".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so edits by the caller change what this request
        // carries.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the arguments, such as "{dwId=w1, domainId=null, ...}" for a built request;
        // the alias and operation name are left out.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects arguments in plain fields so they can be given in any order; nothing is written to
     * a request until build().
     */
    public static class Builder {
        private String $alias;
        private String dwId;
        private String domainId;
        private List<String> eventTypes;
        private String incidentEndTime;
        private String incidentRuleId;
        private List<String> incidentFullTableIds;
        private Boolean descOrder;
        private Integer offset;
        private String before;
        private String after;
        private Integer first;
        private Integer last;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        public Builder setDomainId(String domainId) {
            this.domainId = domainId;
            return this;
        }

        public Builder setEventTypes(List<String> eventTypes) {
            this.eventTypes = eventTypes;
            return this;
        }

        public Builder setIncidentEndTime(String incidentEndTime) {
            this.incidentEndTime = incidentEndTime;
            return this;
        }

        public Builder setIncidentRuleId(String incidentRuleId) {
            this.incidentRuleId = incidentRuleId;
            return this;
        }

        public Builder setIncidentFullTableIds(List<String> incidentFullTableIds) {
            this.incidentFullTableIds = incidentFullTableIds;
            return this;
        }

        public Builder setDescOrder(Boolean descOrder) {
            this.descOrder = descOrder;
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

        public GetEventsForIncidentsQueryRequest build() {
            // Each build() call makes a new request, so one builder can produce several requests,
            // though they share any list objects passed in.
            GetEventsForIncidentsQueryRequest obj = new GetEventsForIncidentsQueryRequest($alias);
            // All twelve setters are called, even for fields never set. A built request therefore
            // holds every argument key, with null for the unset ones, in this fixed order rather
            // than the order the builder methods were called.
            obj.setDwId(dwId);
            obj.setDomainId(domainId);
            obj.setEventTypes(eventTypes);
            obj.setIncidentEndTime(incidentEndTime);
            obj.setIncidentRuleId(incidentRuleId);
            obj.setIncidentFullTableIds(incidentFullTableIds);
            obj.setDescOrder(descOrder);
            obj.setOffset(offset);
            obj.setBefore(before);
            obj.setAfter(after);
            obj.setFirst(first);
            obj.setLast(last);
            return obj;
        }
    }

}

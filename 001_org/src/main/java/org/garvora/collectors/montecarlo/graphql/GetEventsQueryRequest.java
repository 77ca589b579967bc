/*
 * Carries the arguments of the getEvents query, keyed by argument name in an insertion-ordered map
 * that the GraphQL client reads through the GraphQLOperationRequest methods. A request is filled
 * either by calling the void setters directly or through the Builder. The Builder's build()
 * creates a new request and calls all twenty setters in a fixed order. getAlias falls back to the
 * operation name when no alias was given.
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
 * A class representing the arguments for the GraphQL operation "getEvents"
 */
@SuppressWarnings("unused")
public class GetEventsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getEvents";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * A key is present only after its setter ran. With direct setter calls, an untouched argument
     * has no entry, while setX(null) adds an entry whose value is null.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Empty on creation and not filled by this class. getUseObjectMapperForInputSerialization
     * returns the set itself, so names a caller adds stay with this request.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    private String alias;

    public GetEventsQueryRequest() {
    }

    public GetEventsQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setDwId(String dwId) {
        this.input.put("dwId", dwId);
    }

    public void setFullTableId(String fullTableId) {
        this.input.put("fullTableId", fullTableId);
    }

    /**
     * eventType and eventTypes are independent keys; setting one neither clears nor fills the
     * other, so a request can carry both.
     */
    public void setEventType(String eventType) {
        this.input.put("eventType", eventType);
    }

    /**
     * Stores the list reference itself, as the builder path also does, so changing the list after
     * setting it changes this request's arguments.
     */
    public void setEventTypes(List<String> eventTypes) {
        this.input.put("eventTypes", eventTypes);
    }

    public void setDataset(String dataset) {
        this.input.put("dataset", dataset);
    }

    /**
     * A boxed Integer, so the argument can be left out or stored as null; no range is checked, and
     * negative counts pass through unchanged.
     */
    public void setTablesOlderThanDays(Integer tablesOlderThanDays) {
        this.input.put("tablesOlderThanDays", tablesOlderThanDays);
    }

    public void setEventStates(List<String> eventStates) {
        this.input.put("eventStates", eventStates);
    }

    public void setExcludeState(String excludeState) {
        this.input.put("excludeState", excludeState);
    }

    public void setStartTime(String startTime) {
        this.input.put("startTime", startTime);
    }

    public void setEndTime(String endTime) {
        this.input.put("endTime", endTime);
    }

    public void setIncidentId(String incidentId) {
        this.input.put("incidentId", incidentId);
    }

    /**
     * Boolean flags are stored as given, null included; this class applies no default for them.
     */
    public void setIncludeTimelineEvents(Boolean includeTimelineEvents) {
        this.input.put("includeTimelineEvents", includeTimelineEvents);
    }

    public void setIncludeAnomalyEvents(Boolean includeAnomalyEvents) {
        this.input.put("includeAnomalyEvents", includeAnomalyEvents);
    }

    public void setDescOrder(Boolean descOrder) {
        this.input.put("descOrder", descOrder);
    }

    public void setMonitorId(String monitorId) {
        this.input.put("monitorId", monitorId);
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
        // Falls back to "getEvents" when alias is null, as after the no-argument constructor or a
        // build without alias().
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // The returned map is the same object the setters write to, so writes through it and later
        // setter calls see each other.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Objects.toString on this never-null map yields just its contents, such as "{dwId=w1,
        // fullTableId=null, ...}"; the alias is not shown.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps each argument in its own field until build(). The setters return this for chaining,
     * and the last value set for a field wins.
     */
    public static class Builder {
        private String $alias;
        private String dwId;
        private String fullTableId;
        private String eventType;
        private List<String> eventTypes;
        private String dataset;
        private Integer tablesOlderThanDays;
        private List<String> eventStates;
        private String excludeState;
        private String startTime;
        private String endTime;
        private String incidentId;
        private Boolean includeTimelineEvents;
        private Boolean includeAnomalyEvents;
        private Boolean descOrder;
        private String monitorId;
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

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder setEventTypes(List<String> eventTypes) {
            this.eventTypes = eventTypes;
            return this;
        }

        public Builder setDataset(String dataset) {
            this.dataset = dataset;
            return this;
        }

        public Builder setTablesOlderThanDays(Integer tablesOlderThanDays) {
            this.tablesOlderThanDays = tablesOlderThanDays;
            return this;
        }

        public Builder setEventStates(List<String> eventStates) {
            this.eventStates = eventStates;
            return this;
        }

        public Builder setExcludeState(String excludeState) {
            this.excludeState = excludeState;
            return this;
        }

        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setIncidentId(String incidentId) {
            this.incidentId = incidentId;
            return this;
        }

        public Builder setIncludeTimelineEvents(Boolean includeTimelineEvents) {
            this.includeTimelineEvents = includeTimelineEvents;
            return this;
        }

        public Builder setIncludeAnomalyEvents(Boolean includeAnomalyEvents) {
            this.includeAnomalyEvents = includeAnomalyEvents;
            return this;
        }

        public Builder setDescOrder(Boolean descOrder) {
            this.descOrder = descOrder;
            return this;
        }

        public Builder setMonitorId(String monitorId) {
            this.monitorId = monitorId;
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

        public GetEventsQueryRequest build() {
            // $alias stays null unless alias() was called, which lets getAlias apply its default.
            GetEventsQueryRequest obj = new GetEventsQueryRequest($alias);
            // Every argument is written even when unset. A built request thus holds all twenty
            // keys, nulls included, in this order whatever order the builder setters were called
            // in.
            obj.setDwId(dwId);
            obj.setFullTableId(fullTableId);
            obj.setEventType(eventType);
            obj.setEventTypes(eventTypes);
            obj.setDataset(dataset);
            obj.setTablesOlderThanDays(tablesOlderThanDays);
            obj.setEventStates(eventStates);
            obj.setExcludeState(excludeState);
            obj.setStartTime(startTime);
            obj.setEndTime(endTime);
            obj.setIncidentId(incidentId);
            obj.setIncludeTimelineEvents(includeTimelineEvents);
            obj.setIncludeAnomalyEvents(includeAnomalyEvents);
            obj.setDescOrder(descOrder);
            obj.setMonitorId(monitorId);
            obj.setOffset(offset);
            obj.setBefore(before);
            obj.setAfter(after);
            obj.setFirst(first);
            obj.setLast(last);
            return obj;
        }
    }

}

/*
 * Carries the input of the getIncidentsCountByDate GraphQL query as a request object for the
 * graphql-java-codegen client model. Each argument is stored under its GraphQL argument name in
 * one insertion-ordered map. getInput hands that map out together with the fixed operation type
 * and name and an alias. A request can be filled through its own setters after construction, or
 * through the nested Builder. The Builder's build call creates the request and then pushes every
 * one of its fields through those same setters. GetIncidentsCountByDateQueryResponse reads the
 * result under the same operation name string, from its own copy of it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Implements GraphQLOperationRequest only by returning stored state. No argument value is checked
 * here, so whatever is set, including null or an empty list, is passed on unchanged.
 */
public class GetIncidentsCountByDateQueryRequest implements GraphQLOperationRequest {

    /**
     * Serves both as the operation name and as the default alias, so changing it changes both. The
     * response class keeps its own copy of this string for reading data, so the two have to be
     * changed together.
     */
    public static final String OPERATION_NAME = "getIncidentsCountByDate";

    /**
     * Fixed to QUERY and shared by every instance; getOperationType returns it directly.
     */
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * Null unless given to the one-argument constructor; getAlias substitutes OPERATION_NAME for
     * null.
     */
    private String alias;

    /**
     * Maps each argument name to its value, in the order each key was first put; setting a key
     * again replaces its value without moving it. Null values are kept as entries, so a key set to
     * null is present in the map, unlike a key that was never set.
     */
    private final Map<java.lang.String, java.lang.Object> input = new LinkedHashMap<>();

    /**
     * Starts empty and nothing in this class adds to it. getUseObjectMapperForInputSerialization
     * exposes this same instance, so names a caller adds there stay with the request.
     */
    private final Set<java.lang.String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * Leaves alias null, so getAlias reports the operation name.
     */
    public GetIncidentsCountByDateQueryRequest() {
    }

    /**
     * A null alias here behaves exactly like the no-argument constructor.
     */
    public GetIncidentsCountByDateQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter writes one entry keyed by the GraphQL argument name and stores the given object
     * itself, not a copy. A list passed in and changed afterwards therefore shows its changed
     * contents through getInput.
     */
    public void setDwId(java.lang.String dwId) {
        input.put("dwId", dwId);
    }

    /**
     * The list setters accept null, which stores a null entry rather than removing the key; an
     * empty list is likewise stored as given.
     */
    public void setIncidentTypes(java.util.List<java.lang.String> incidentTypes) {
        input.put("incidentTypes", incidentTypes);
    }

    public void setIncidentSubTypes(java.util.List<org.garvora.collectors.montecarlo.graphql.IncidentSubType> incidentSubTypes) {
        input.put("incidentSubTypes", incidentSubTypes);
    }

    public void setEventTypes(java.util.List<java.lang.String> eventTypes) {
        input.put("eventTypes", eventTypes);
    }

    public void setEventStates(java.util.List<java.lang.String> eventStates) {
        input.put("eventStates", eventStates);
    }

    public void setStartTime(java.lang.String startTime) {
        input.put("startTime", startTime);
    }

    public void setEndTime(java.lang.String endTime) {
        input.put("endTime", endTime);
    }

    public void setIncidentIds(java.util.List<java.lang.String> incidentIds) {
        input.put("incidentIds", incidentIds);
    }

    public void setOwners(java.util.List<java.lang.String> owners) {
        input.put("owners", owners);
    }

    public void setSeverities(java.util.List<java.lang.String> severities) {
        input.put("severities", severities);
    }

    public void setIncludeFeedback(java.util.List<java.lang.String> includeFeedback) {
        input.put("includeFeedback", includeFeedback);
    }

    public void setExcludeFeedback(java.util.List<java.lang.String> excludeFeedback) {
        input.put("excludeFeedback", excludeFeedback);
    }

    public void setProjects(java.util.List<java.lang.String> projects) {
        input.put("projects", projects);
    }

    public void setDatasets(java.util.List<java.lang.String> datasets) {
        input.put("datasets", datasets);
    }

    public void setTables(java.util.List<java.lang.String> tables) {
        input.put("tables", tables);
    }

    public void setFullTableIds(java.util.List<java.lang.String> fullTableIds) {
        input.put("fullTableIds", fullTableIds);
    }

    /**
     * Boolean and Integer arguments are boxed so that null can be stored; a null still becomes a
     * map entry like any other value.
     */
    public void setIncludeTimelineEvents(java.lang.Boolean includeTimelineEvents) {
        input.put("includeTimelineEvents", includeTimelineEvents);
    }

    public void setIncludeAnomalyEvents(java.lang.Boolean includeAnomalyEvents) {
        input.put("includeAnomalyEvents", includeAnomalyEvents);
    }

    public void setDomainId(java.lang.String domainId) {
        input.put("domainId", domainId);
    }

    public void setMonitorIds(java.util.List<java.lang.String> monitorIds) {
        input.put("monitorIds", monitorIds);
    }

    public void setReactionTypes(java.util.List<org.garvora.collectors.montecarlo.graphql.IncidentReactionType> reactionTypes) {
        input.put("reactionTypes", reactionTypes);
    }

    public void setRuleId(java.lang.String ruleId) {
        input.put("ruleId", ruleId);
    }

    public void setTagKeyValuePairs(java.util.List<org.garvora.collectors.montecarlo.graphql.TagKeyValuePairInput> tagKeyValuePairs) {
        input.put("tagKeyValuePairs", tagKeyValuePairs);
    }

    public void setTagKeyValues(java.util.List<org.garvora.collectors.montecarlo.graphql.TagPair> tagKeyValues) {
        input.put("tagKeyValues", tagKeyValues);
    }

    public void setTagKeys(java.util.List<java.lang.String> tagKeys) {
        input.put("tagKeys", tagKeys);
    }

    public void setMinEventCount(java.lang.Integer minEventCount) {
        input.put("minEventCount", minEventCount);
    }

    public void setMaxEventCount(java.lang.Integer maxEventCount) {
        input.put("maxEventCount", maxEventCount);
    }

    public void setContainsKeyAsset(java.lang.Boolean containsKeyAsset) {
        input.put("containsKeyAsset", containsKeyAsset);
    }

    public void setIncludeNormalized(java.lang.Boolean includeNormalized) {
        input.put("includeNormalized", includeNormalized);
    }

    public void setHasJiraTickets(java.lang.Boolean hasJiraTickets) {
        input.put("hasJiraTickets", hasJiraTickets);
    }

    public void setHasServicenowIncidents(java.lang.Boolean hasServicenowIncidents) {
        input.put("hasServicenowIncidents", hasServicenowIncidents);
    }

    public void setJobMcons(java.util.List<java.lang.String> jobMcons) {
        input.put("jobMcons", jobMcons);
    }

    public void setBefore(java.lang.String before) {
        input.put("before", before);
    }

    public void setAfter(java.lang.String after) {
        input.put("after", after);
    }

    public void setFirst(java.lang.Integer first) {
        input.put("first", first);
    }

    public void setLast(java.lang.Integer last) {
        input.put("last", last);
    }


    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public java.lang.String getOperationName() {
        return OPERATION_NAME;
    }

    /**
     * Example: new GetIncidentsCountByDateQueryRequest() gives "getIncidentsCountByDate", while
     * new GetIncidentsCountByDateQueryRequest("recent") gives "recent".
     */
    @Override
    public java.lang.String getAlias() {
        return alias != null ? alias : OPERATION_NAME;
    }

    /**
     * Returns the live map rather than a copy, so entries a caller adds, replaces or removes here
     * change the request itself.
     */
    @Override
    public Map<java.lang.String, java.lang.Object> getInput() {
        return input;
    }

    /**
     * Returns the live set, so a caller's changes to it change this request.
     */
    @Override
    public Set<java.lang.String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    /**
     * Shows only the arguments, not the alias or operation. Example: a fresh request after
     * setDwId("w1") and setFirst(10) yields {dwId=w1, first=10}. Because input is never null, this
     * never prints the word null for the map itself.
     */
    @Override
    public String toString() {
        return Objects.toString(input);
    }

    /**
     * Returns a fresh Builder on each call; separate builders share no state.
     */
    public static GetIncidentsCountByDateQueryRequest.Builder builder() {
        return new GetIncidentsCountByDateQueryRequest.Builder();
    }

    /**
     * Collects argument values in its own fields and touches no request until build, so its
     * setters may be called in any order. One builder can build several requests, and those
     * requests share the same list objects rather than copies.
     */
    public static class Builder {

        /**
         * Passed to the request constructor in build, so leaving it unset gives the operation-name
         * alias.
         */
        private java.lang.String alias;

        private java.lang.String dwId;

        private java.util.List<java.lang.String> incidentTypes;

        private java.util.List<org.garvora.collectors.montecarlo.graphql.IncidentSubType> incidentSubTypes;

        private java.util.List<java.lang.String> eventTypes;

        private java.util.List<java.lang.String> eventStates;

        private java.lang.String startTime;

        private java.lang.String endTime;

        private java.util.List<java.lang.String> incidentIds;

        private java.util.List<java.lang.String> owners;

        private java.util.List<java.lang.String> severities;

        private java.util.List<java.lang.String> includeFeedback;

        private java.util.List<java.lang.String> excludeFeedback;

        private java.util.List<java.lang.String> projects;

        private java.util.List<java.lang.String> datasets;

        private java.util.List<java.lang.String> tables;

        private java.util.List<java.lang.String> fullTableIds;

        private java.lang.Boolean includeTimelineEvents;

        private java.lang.Boolean includeAnomalyEvents;

        private java.lang.String domainId;

        private java.util.List<java.lang.String> monitorIds;

        private java.util.List<org.garvora.collectors.montecarlo.graphql.IncidentReactionType> reactionTypes;

        private java.lang.String ruleId;

        private java.util.List<org.garvora.collectors.montecarlo.graphql.TagKeyValuePairInput> tagKeyValuePairs;

        private java.util.List<org.garvora.collectors.montecarlo.graphql.TagPair> tagKeyValues;

        private java.util.List<java.lang.String> tagKeys;

        private java.lang.Integer minEventCount;

        private java.lang.Integer maxEventCount;

        private java.lang.Boolean containsKeyAsset;

        private java.lang.Boolean includeNormalized;

        private java.lang.Boolean hasJiraTickets;

        private java.lang.Boolean hasServicenowIncidents;

        private java.util.List<java.lang.String> jobMcons;

        private java.lang.String before;

        private java.lang.String after;

        private java.lang.Integer first;

        private java.lang.Integer last;

        /**
         * Named alias rather than setAlias, unlike the argument setters, because it is not a query
         * argument and never enters the input map.
         */
        public GetIncidentsCountByDateQueryRequest.Builder alias(java.lang.String alias) {
            this.alias = alias;
            return this;
        }

        /**
         * Builder setters only record the value and return this for chaining. Calling one twice
         * keeps the last value, and passing null clears it back to unset.
         */
        public GetIncidentsCountByDateQueryRequest.Builder setDwId(java.lang.String dwId) {
            this.dwId = dwId;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setIncidentTypes(java.util.List<java.lang.String> incidentTypes) {
            this.incidentTypes = incidentTypes;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setIncidentSubTypes(java.util.List<org.garvora.collectors.montecarlo.graphql.IncidentSubType> incidentSubTypes) {
            this.incidentSubTypes = incidentSubTypes;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setEventTypes(java.util.List<java.lang.String> eventTypes) {
            this.eventTypes = eventTypes;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setEventStates(java.util.List<java.lang.String> eventStates) {
            this.eventStates = eventStates;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setStartTime(java.lang.String startTime) {
            this.startTime = startTime;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setEndTime(java.lang.String endTime) {
            this.endTime = endTime;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setIncidentIds(java.util.List<java.lang.String> incidentIds) {
            this.incidentIds = incidentIds;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setOwners(java.util.List<java.lang.String> owners) {
            this.owners = owners;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setSeverities(java.util.List<java.lang.String> severities) {
            this.severities = severities;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setIncludeFeedback(java.util.List<java.lang.String> includeFeedback) {
            this.includeFeedback = includeFeedback;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setExcludeFeedback(java.util.List<java.lang.String> excludeFeedback) {
            this.excludeFeedback = excludeFeedback;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setProjects(java.util.List<java.lang.String> projects) {
            this.projects = projects;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setDatasets(java.util.List<java.lang.String> datasets) {
            this.datasets = datasets;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setTables(java.util.List<java.lang.String> tables) {
            this.tables = tables;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setFullTableIds(java.util.List<java.lang.String> fullTableIds) {
            this.fullTableIds = fullTableIds;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setIncludeTimelineEvents(java.lang.Boolean includeTimelineEvents) {
            this.includeTimelineEvents = includeTimelineEvents;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setIncludeAnomalyEvents(java.lang.Boolean includeAnomalyEvents) {
            this.includeAnomalyEvents = includeAnomalyEvents;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setDomainId(java.lang.String domainId) {
            this.domainId = domainId;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setMonitorIds(java.util.List<java.lang.String> monitorIds) {
            this.monitorIds = monitorIds;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setReactionTypes(java.util.List<org.garvora.collectors.montecarlo.graphql.IncidentReactionType> reactionTypes) {
            this.reactionTypes = reactionTypes;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setRuleId(java.lang.String ruleId) {
            this.ruleId = ruleId;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setTagKeyValuePairs(java.util.List<org.garvora.collectors.montecarlo.graphql.TagKeyValuePairInput> tagKeyValuePairs) {
            this.tagKeyValuePairs = tagKeyValuePairs;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setTagKeyValues(java.util.List<org.garvora.collectors.montecarlo.graphql.TagPair> tagKeyValues) {
            this.tagKeyValues = tagKeyValues;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setTagKeys(java.util.List<java.lang.String> tagKeys) {
            this.tagKeys = tagKeys;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setMinEventCount(java.lang.Integer minEventCount) {
            this.minEventCount = minEventCount;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setMaxEventCount(java.lang.Integer maxEventCount) {
            this.maxEventCount = maxEventCount;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setContainsKeyAsset(java.lang.Boolean containsKeyAsset) {
            this.containsKeyAsset = containsKeyAsset;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setIncludeNormalized(java.lang.Boolean includeNormalized) {
            this.includeNormalized = includeNormalized;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setHasJiraTickets(java.lang.Boolean hasJiraTickets) {
            this.hasJiraTickets = hasJiraTickets;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setHasServicenowIncidents(java.lang.Boolean hasServicenowIncidents) {
            this.hasServicenowIncidents = hasServicenowIncidents;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setJobMcons(java.util.List<java.lang.String> jobMcons) {
            this.jobMcons = jobMcons;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setBefore(java.lang.String before) {
            this.before = before;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setAfter(java.lang.String after) {
            this.after = after;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setFirst(java.lang.Integer first) {
            this.first = first;
            return this;
        }

        public GetIncidentsCountByDateQueryRequest.Builder setLast(java.lang.Integer last) {
            this.last = last;
            return this;
        }


        /**
         * Unlike filling a request by hand, build calls every request setter. The resulting input
         * map therefore holds all 36 argument keys, in the order of the calls below, with null for
         * each one never given to the builder. Example: a builder given only setDwId("w1") yields
         * dwId=w1 followed by 35 null entries, starting with incidentTypes=null.
         */
        public GetIncidentsCountByDateQueryRequest build() {
            // The alias goes through the constructor because the request class has no alias
            // setter.
            GetIncidentsCountByDateQueryRequest obj = new GetIncidentsCountByDateQueryRequest(alias);
            obj.setDwId(dwId);
            obj.setIncidentTypes(incidentTypes);
            obj.setIncidentSubTypes(incidentSubTypes);
            obj.setEventTypes(eventTypes);
            obj.setEventStates(eventStates);
            obj.setStartTime(startTime);
            obj.setEndTime(endTime);
            obj.setIncidentIds(incidentIds);
            obj.setOwners(owners);
            obj.setSeverities(severities);
            obj.setIncludeFeedback(includeFeedback);
            obj.setExcludeFeedback(excludeFeedback);
            obj.setProjects(projects);
            obj.setDatasets(datasets);
            obj.setTables(tables);
            obj.setFullTableIds(fullTableIds);
            obj.setIncludeTimelineEvents(includeTimelineEvents);
            obj.setIncludeAnomalyEvents(includeAnomalyEvents);
            obj.setDomainId(domainId);
            obj.setMonitorIds(monitorIds);
            obj.setReactionTypes(reactionTypes);
            obj.setRuleId(ruleId);
            obj.setTagKeyValuePairs(tagKeyValuePairs);
            obj.setTagKeyValues(tagKeyValues);
            obj.setTagKeys(tagKeys);
            obj.setMinEventCount(minEventCount);
            obj.setMaxEventCount(maxEventCount);
            obj.setContainsKeyAsset(containsKeyAsset);
            obj.setIncludeNormalized(includeNormalized);
            obj.setHasJiraTickets(hasJiraTickets);
            obj.setHasServicenowIncidents(hasServicenowIncidents);
            obj.setJobMcons(jobMcons);
            obj.setBefore(before);
            obj.setAfter(after);
            obj.setFirst(first);
            obj.setLast(last);
            // The builder keeps its fields after this, so it can be changed and built again;
            // requests already built keep their scalar values but share any list objects with it.
            return obj;
        }
    }

}

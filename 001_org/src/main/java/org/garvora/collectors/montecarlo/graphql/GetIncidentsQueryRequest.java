/*
 * Collects the arguments of a GraphQL query named getIncidents into an insertion-ordered map, and
 * exposes that map, the query type, the operation name and an alias through the graphql-codegen
 * GraphQLOperationRequest interface. Arguments arrive in one of two ways. The request's own
 * setters add a key only when they are called. The nested Builder holds its own fields and, on
 * build(), calls every request setter in one fixed order. Both paths store the values by
 * reference, so a list changed after it is passed in also changes the request.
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

public class GetIncidentsQueryRequest implements GraphQLOperationRequest {

	/**
	 * Optional name returned by getAlias; it stays null after the no-argument constructor, and
	 * null means getAlias falls back to OPERATION_NAME.
	 */
	private String alias;

	/**
	 * Name of the query, and also the alias that getAlias reports when none was given.
	 */
	public final static String OPERATION_NAME = "getIncidents";

	public final static GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

	/**
	 * Maps argument name to value. A LinkedHashMap keeps keys in the order they were first put, so
	 * iteration and toString follow the call order, and putting a key again replaces its value
	 * without moving it.
	 */
	private final Map<String, Object> input = new LinkedHashMap<>();

	/**
	 * Nothing in this class adds to this set; getUseObjectMapperForInputSerialization hands it out
	 * as is, so it holds only what a caller puts into the returned set.
	 */
	private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

	/**
	 * Leaves alias null and the input map empty, so getAlias reports "getIncidents" until a key is
	 * set.
	 */
	public GetIncidentsQueryRequest() {
	}

	/**
	 * Passing null here behaves exactly like the no-argument constructor.
	 */
	public GetIncidentsQueryRequest(String alias) {
		this.alias = alias;
	}

	/**
	 * Each setter below writes one key named after its parameter. Passing null still creates the
	 * key with a null value rather than removing it, so the entry shows in getInput and toString.
	 * If a setter is called twice, only the last value is kept.
	 */
	public void setDwId(String dwId) {
		this.input.put("dwId", dwId);
	}

	/**
	 * The list is stored by reference, not copied: adding to incidentTypes after this call changes
	 * what the request holds.
	 */
	public void setIncidentTypes(List<String> incidentTypes) {
		this.input.put("incidentTypes", incidentTypes);
	}

	public void setIncidentSubTypes(List<IncidentSubType> incidentSubTypes) {
		this.input.put("incidentSubTypes", incidentSubTypes);
	}

	public void setEventTypes(List<String> eventTypes) {
		this.input.put("eventTypes", eventTypes);
	}

	public void setEventStates(List<String> eventStates) {
		this.input.put("eventStates", eventStates);
	}

	public void setStartTime(String startTime) {
		this.input.put("startTime", startTime);
	}

	public void setEndTime(String endTime) {
		this.input.put("endTime", endTime);
	}

	public void setIncidentIds(List<String> incidentIds) {
		this.input.put("incidentIds", incidentIds);
	}

	public void setOwners(List<String> owners) {
		this.input.put("owners", owners);
	}

	public void setSeverities(List<String> severities) {
		this.input.put("severities", severities);
	}

	public void setIncludeFeedback(List<String> includeFeedback) {
		this.input.put("includeFeedback", includeFeedback);
	}

	public void setExcludeFeedback(List<String> excludeFeedback) {
		this.input.put("excludeFeedback", excludeFeedback);
	}

	public void setProjects(List<String> projects) {
		this.input.put("projects", projects);
	}

	public void setDatasets(List<String> datasets) {
		this.input.put("datasets", datasets);
	}

	public void setTables(List<String> tables) {
		this.input.put("tables", tables);
	}

	public void setFullTableIds(List<String> fullTableIds) {
		this.input.put("fullTableIds", fullTableIds);
	}

	public void setIncludeTimelineEvents(Boolean includeTimelineEvents) {
		this.input.put("includeTimelineEvents", includeTimelineEvents);
	}

	public void setIncludeAnomalyEvents(Boolean includeAnomalyEvents) {
		this.input.put("includeAnomalyEvents", includeAnomalyEvents);
	}

	public void setDomainId(String domainId) {
		this.input.put("domainId", domainId);
	}

	public void setMonitorIds(List<String> monitorIds) {
		this.input.put("monitorIds", monitorIds);
	}

	public void setReactionTypes(List<IncidentReactionType> reactionTypes) {
		this.input.put("reactionTypes", reactionTypes);
	}

	public void setRuleId(String ruleId) {
		this.input.put("ruleId", ruleId);
	}

	public void setTagKeyValuePairs(List<TagKeyValuePairInput> tagKeyValuePairs) {
		this.input.put("tagKeyValuePairs", tagKeyValuePairs);
	}

	public void setTagKeyValues(List<TagPair> tagKeyValues) {
		this.input.put("tagKeyValues", tagKeyValues);
	}

	public void setTagKeys(List<String> tagKeys) {
		this.input.put("tagKeys", tagKeys);
	}

	/**
	 * No check is made that minEventCount is at most maxEventCount or that either is non-negative;
	 * both go into the map as given.
	 */
	public void setMinEventCount(Integer minEventCount) {
		this.input.put("minEventCount", minEventCount);
	}

	public void setMaxEventCount(Integer maxEventCount) {
		this.input.put("maxEventCount", maxEventCount);
	}

	public void setContainsKeyAsset(Boolean containsKeyAsset) {
		this.input.put("containsKeyAsset", containsKeyAsset);
	}

	public void setIncludeNormalized(Boolean includeNormalized) {
		this.input.put("includeNormalized", includeNormalized);
	}

	public void setHasJiraTickets(Boolean hasJiraTickets) {
		this.input.put("hasJiraTickets", hasJiraTickets);
	}

	public void setHasServicenowIncidents(Boolean hasServicenowIncidents) {
		this.input.put("hasServicenowIncidents", hasServicenowIncidents);
	}

	public void setJobMcons(List<String> jobMcons) {
		this.input.put("jobMcons", jobMcons);
	}

	/**
	 * before, after, first and last are stored independently, with no cross-check between them.
	 */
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

	public void setOrderBy(String orderBy) {
		this.input.put("orderBy", orderBy);
	}

	/**
	 * Always QUERY for this request, whatever has been set.
	 */
	@Override
	public GraphQLOperation getOperationType() {
		return OPERATION_TYPE;
	}

	@Override
	public String getOperationName() {
		return OPERATION_NAME;
	}

	/**
	 * For example, new GetIncidentsQueryRequest() gives "getIncidents", while
	 * builder().alias("recent").build() gives "recent".
	 */
	@Override
	public String getAlias() {
		return alias != null ? alias : OPERATION_NAME;
	}

	/**
	 * Returns the live map, not a copy, so a caller that edits it edits this request.
	 */
	@Override
	public Map<String, Object> getInput() {
		return input;
	}

	/**
	 * Returns the field itself, so additions made through the returned set persist in this
	 * request.
	 */
	@Override
	public Set<String> getUseObjectMapperForInputSerialization() {
		return useObjectMapperForInputSerialization;
	}

	/**
	 * Prints only the argument map, never the alias; on a fresh request, setFirst(10) then
	 * setOrderBy("x") gives {first=10, orderBy=x}.
	 */
	@Override
	public String toString() {
		return Objects.toString(this.input);
	}

	/**
	 * Each call returns a fresh builder with every field null.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Mutable holder for the alias and the 37 query arguments. Each method records one value and
	 * returns this builder for chaining; nothing reaches a request until build() runs.
	 */
	public static class Builder {

		private String alias;
		private String dwId;
		private List<String> incidentTypes;
		private List<IncidentSubType> incidentSubTypes;
		private List<String> eventTypes;
		private List<String> eventStates;
		private String startTime;
		private String endTime;
		private List<String> incidentIds;
		private List<String> owners;
		private List<String> severities;
		private List<String> includeFeedback;
		private List<String> excludeFeedback;
		private List<String> projects;
		private List<String> datasets;
		private List<String> tables;
		private List<String> fullTableIds;
		private Boolean includeTimelineEvents;
		private Boolean includeAnomalyEvents;
		private String domainId;
		private List<String> monitorIds;
		private List<IncidentReactionType> reactionTypes;
		private String ruleId;
		private List<TagKeyValuePairInput> tagKeyValuePairs;
		private List<TagPair> tagKeyValues;
		private List<String> tagKeys;
		private Integer minEventCount;
		private Integer maxEventCount;
		private Boolean containsKeyAsset;
		private Boolean includeNormalized;
		private Boolean hasJiraTickets;
		private Boolean hasServicenowIncidents;
		private List<String> jobMcons;
		private String before;
		private String after;
		private Integer first;
		private Integer last;
		private String orderBy;

		/**
		 * Unlike the other builder methods, this one has no set prefix because it feeds the
		 * constructor argument rather than the input map.
		 */
		public Builder alias(String alias) {
			this.alias = alias;
			return this;
		}

		/**
		 * Overwrites any earlier value, so the last call before build() wins.
		 */
		public Builder setDwId(String dwId) {
			this.dwId = dwId;
			return this;
		}

		public Builder setIncidentTypes(List<String> incidentTypes) {
			this.incidentTypes = incidentTypes;
			return this;
		}

		public Builder setIncidentSubTypes(List<IncidentSubType> incidentSubTypes) {
			this.incidentSubTypes = incidentSubTypes;
			return this;
		}

		public Builder setEventTypes(List<String> eventTypes) {
			this.eventTypes = eventTypes;
			return this;
		}

		public Builder setEventStates(List<String> eventStates) {
			this.eventStates = eventStates;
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

		public Builder setIncidentIds(List<String> incidentIds) {
			this.incidentIds = incidentIds;
			return this;
		}

		public Builder setOwners(List<String> owners) {
			this.owners = owners;
			return this;
		}

		public Builder setSeverities(List<String> severities) {
			this.severities = severities;
			return this;
		}

		public Builder setIncludeFeedback(List<String> includeFeedback) {
			this.includeFeedback = includeFeedback;
			return this;
		}

		public Builder setExcludeFeedback(List<String> excludeFeedback) {
			this.excludeFeedback = excludeFeedback;
			return this;
		}

		public Builder setProjects(List<String> projects) {
			this.projects = projects;
			return this;
		}

		public Builder setDatasets(List<String> datasets) {
			this.datasets = datasets;
			return this;
		}

		public Builder setTables(List<String> tables) {
			this.tables = tables;
			return this;
		}

		public Builder setFullTableIds(List<String> fullTableIds) {
			this.fullTableIds = fullTableIds;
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

		public Builder setDomainId(String domainId) {
			this.domainId = domainId;
			return this;
		}

		public Builder setMonitorIds(List<String> monitorIds) {
			this.monitorIds = monitorIds;
			return this;
		}

		public Builder setReactionTypes(List<IncidentReactionType> reactionTypes) {
			this.reactionTypes = reactionTypes;
			return this;
		}

		public Builder setRuleId(String ruleId) {
			this.ruleId = ruleId;
			return this;
		}

		public Builder setTagKeyValuePairs(List<TagKeyValuePairInput> tagKeyValuePairs) {
			this.tagKeyValuePairs = tagKeyValuePairs;
			return this;
		}

		public Builder setTagKeyValues(List<TagPair> tagKeyValues) {
			this.tagKeyValues = tagKeyValues;
			return this;
		}

		public Builder setTagKeys(List<String> tagKeys) {
			this.tagKeys = tagKeys;
			return this;
		}

		public Builder setMinEventCount(Integer minEventCount) {
			this.minEventCount = minEventCount;
			return this;
		}

		public Builder setMaxEventCount(Integer maxEventCount) {
			this.maxEventCount = maxEventCount;
			return this;
		}

		public Builder setContainsKeyAsset(Boolean containsKeyAsset) {
			this.containsKeyAsset = containsKeyAsset;
			return this;
		}

		public Builder setIncludeNormalized(Boolean includeNormalized) {
			this.includeNormalized = includeNormalized;
			return this;
		}

		public Builder setHasJiraTickets(Boolean hasJiraTickets) {
			this.hasJiraTickets = hasJiraTickets;
			return this;
		}

		public Builder setHasServicenowIncidents(Boolean hasServicenowIncidents) {
			this.hasServicenowIncidents = hasServicenowIncidents;
			return this;
		}

		public Builder setJobMcons(List<String> jobMcons) {
			this.jobMcons = jobMcons;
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

		public Builder setOrderBy(String orderBy) {
			this.orderBy = orderBy;
			return this;
		}

		/**
		 * Creates a new request on every call, so one builder can produce several requests; any
		 * list the builder holds is then shared by all of them.
		 */
		public GetIncidentsQueryRequest build() {
			GetIncidentsQueryRequest obj = new GetIncidentsQueryRequest(alias);
			// Every setter runs even for fields never set on the builder, so the built map always
			// holds all 37 keys, in this order, with null for the unset ones. For example,
			// builder().setFirst(5).build().getInput() has 37 entries: first=5 and 36 nulls.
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
			obj.setOrderBy(orderBy);
			return obj;
		}

	}

}

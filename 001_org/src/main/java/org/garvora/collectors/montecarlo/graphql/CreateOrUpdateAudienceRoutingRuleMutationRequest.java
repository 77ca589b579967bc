/*
 * Assembles the arguments of the createOrUpdateAudienceRoutingRule mutation into a name-to-value
 * map. It exposes that map, together with the fixed operation name and type and an optional alias,
 * through the GraphQLOperationRequest methods. Each setter on the request writes one entry under
 * the argument's schema name. The nested Builder holds the same 25 values in its own fields, and
 * build() copies every one of them into a new request through those setters. A request filled by
 * hand therefore carries only the keys that were set, while a built one carries all 25, with null
 * for anything never given.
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
 * Request object for GraphQL operation createOrUpdateAudienceRoutingRule
 */
public class CreateOrUpdateAudienceRoutingRuleMutationRequest implements GraphQLOperationRequest {

    /**
     * Also serves as the alias that getAlias() reports when no alias was supplied.
     */
    public static final String OPERATION_NAME = "createOrUpdateAudienceRoutingRule";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Stays null unless the one-argument constructor is used; getAlias() replaces null with
     * OPERATION_NAME.
     */
    private String alias;
    /**
     * LinkedHashMap keeps keys in the order they were first inserted, so iteration follows setter
     * call order. Setting a key again replaces its value but keeps its original position. Values
     * are stored as given, so a list that is passed in and changed afterwards shows the change
     * through this map.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty and nothing in this class adds to it; the getter returns this same set, so any
     * key a caller adds there stays on this request.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateAudienceRoutingRuleMutationRequest() {
    }

    public CreateOrUpdateAudienceRoutingRuleMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * The outer list holds inner lists of tag pairs, unlike setTagKeyValues, which takes a flat
     * list. As with every setter here, passing null stores the key with a null value rather than
     * removing it.
     */
    public void setAllTagKeyValues(List<List<NotificationTagPairs>> allTagKeyValues) {
        input.put("allTagKeyValues", allTagKeyValues);
    }

    public void setAnomalyTypes(List<String> anomalyTypes) {
        input.put("anomalyTypes", anomalyTypes);
    }

    public void setAudienceId(String audienceId) {
        input.put("audienceId", audienceId);
    }

    public void setCustomMessage(String customMessage) {
        input.put("customMessage", customMessage);
    }

    public void setDatasetIds(List<String> datasetIds) {
        input.put("datasetIds", datasetIds);
    }

    public void setDigestSettings(NotificationDigestSettings digestSettings) {
        input.put("digestSettings", digestSettings);
    }

    public void setDomainIds(List<String> domainIds) {
        input.put("domainIds", domainIds);
    }

    public void setExcludeAllTagKeyValues(List<List<NotificationTagPairs>> excludeAllTagKeyValues) {
        input.put("excludeAllTagKeyValues", excludeAllTagKeyValues);
    }

    public void setExcludeDatasetIds(List<String> excludeDatasetIds) {
        input.put("excludeDatasetIds", excludeDatasetIds);
    }

    public void setExcludeFullTableIds(List<String> excludeFullTableIds) {
        input.put("excludeFullTableIds", excludeFullTableIds);
    }

    public void setExcludeProjectMcons(List<String> excludeProjectMcons) {
        input.put("excludeProjectMcons", excludeProjectMcons);
    }

    public void setExcludeProjectNames(List<String> excludeProjectNames) {
        input.put("excludeProjectNames", excludeProjectNames);
    }

    public void setExcludeTableMcons(List<String> excludeTableMcons) {
        input.put("excludeTableMcons", excludeTableMcons);
    }

    public void setExcludeTagKeyValues(List<NotificationTagPairs> excludeTagKeyValues) {
        input.put("excludeTagKeyValues", excludeTagKeyValues);
    }

    public void setExcludeTagKeys(List<String> excludeTagKeys) {
        input.put("excludeTagKeys", excludeTagKeys);
    }

    public void setFullTableIds(List<String> fullTableIds) {
        input.put("fullTableIds", fullTableIds);
    }

    public void setIncidentSubTypes(List<IncidentSubType> incidentSubTypes) {
        input.put("incidentSubTypes", incidentSubTypes);
    }

    public void setProjectMcons(List<String> projectMcons) {
        input.put("projectMcons", projectMcons);
    }

    public void setProjectNames(List<String> projectNames) {
        input.put("projectNames", projectNames);
    }

    public void setTableMcons(List<String> tableMcons) {
        input.put("tableMcons", tableMcons);
    }

    public void setTableRegex(String tableRegex) {
        input.put("tableRegex", tableRegex);
    }

    public void setTableStatsRules(TableStatsRules tableStatsRules) {
        input.put("tableStatsRules", tableStatsRules);
    }

    public void setTagKeyValues(List<NotificationTagPairs> tagKeyValues) {
        input.put("tagKeyValues", tagKeyValues);
    }

    public void setTagKeys(List<String> tagKeys) {
        input.put("tagKeys", tagKeys);
    }

    public void setUuid(String uuid) {
        input.put("uuid", uuid);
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
        // Example: new CreateOrUpdateAudienceRoutingRuleMutationRequest() reports
        // "createOrUpdateAudienceRoutingRule", while a request built from builder().alias("rule1")
        // reports "rule1".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy, so a caller that changes it changes this
        // request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the input map in insertion order, for example {audienceId=a1, uuid=null};
        // the alias and operation name are left out.
        return Objects.toString(input);
    }

    /**
     * Each call returns a fresh Builder with every field null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable and reusable: build() reads the current field values on every call. Calling it twice
     * therefore gives two separate requests whose list values are the same list objects.
     */
    public static class Builder {
        private String alias;

        /**
         * Each field mirrors one request setter and stays null until its setter is called; build()
         * passes those nulls on unchanged.
         */
        private List<List<NotificationTagPairs>> allTagKeyValues;
        private List<String> anomalyTypes;
        private String audienceId;
        private String customMessage;
        private List<String> datasetIds;
        private NotificationDigestSettings digestSettings;
        private List<String> domainIds;
        private List<List<NotificationTagPairs>> excludeAllTagKeyValues;
        private List<String> excludeDatasetIds;
        private List<String> excludeFullTableIds;
        private List<String> excludeProjectMcons;
        private List<String> excludeProjectNames;
        private List<String> excludeTableMcons;
        private List<NotificationTagPairs> excludeTagKeyValues;
        private List<String> excludeTagKeys;
        private List<String> fullTableIds;
        private List<IncidentSubType> incidentSubTypes;
        private List<String> projectMcons;
        private List<String> projectNames;
        private List<String> tableMcons;
        private String tableRegex;
        private TableStatsRules tableStatsRules;
        private List<NotificationTagPairs> tagKeyValues;
        private List<String> tagKeys;
        private String uuid;

        /**
         * Passed to the request's constructor in build(); leaving it null makes the request fall
         * back to OPERATION_NAME as its alias.
         */
        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        /**
         * Every setter returns this for chaining, and a later call for the same field overwrites
         * the earlier value.
         */
        public Builder setAllTagKeyValues(List<List<NotificationTagPairs>> allTagKeyValues) {
            this.allTagKeyValues = allTagKeyValues;
            return this;
        }

        public Builder setAnomalyTypes(List<String> anomalyTypes) {
            this.anomalyTypes = anomalyTypes;
            return this;
        }

        public Builder setAudienceId(String audienceId) {
            this.audienceId = audienceId;
            return this;
        }

        public Builder setCustomMessage(String customMessage) {
            this.customMessage = customMessage;
            return this;
        }

        public Builder setDatasetIds(List<String> datasetIds) {
            this.datasetIds = datasetIds;
            return this;
        }

        public Builder setDigestSettings(NotificationDigestSettings digestSettings) {
            this.digestSettings = digestSettings;
            return this;
        }

        public Builder setDomainIds(List<String> domainIds) {
            this.domainIds = domainIds;
            return this;
        }

        public Builder setExcludeAllTagKeyValues(List<List<NotificationTagPairs>> excludeAllTagKeyValues) {
            this.excludeAllTagKeyValues = excludeAllTagKeyValues;
            return this;
        }

        public Builder setExcludeDatasetIds(List<String> excludeDatasetIds) {
            this.excludeDatasetIds = excludeDatasetIds;
            return this;
        }

        public Builder setExcludeFullTableIds(List<String> excludeFullTableIds) {
            this.excludeFullTableIds = excludeFullTableIds;
            return this;
        }

        public Builder setExcludeProjectMcons(List<String> excludeProjectMcons) {
            this.excludeProjectMcons = excludeProjectMcons;
            return this;
        }

        public Builder setExcludeProjectNames(List<String> excludeProjectNames) {
            this.excludeProjectNames = excludeProjectNames;
            return this;
        }

        public Builder setExcludeTableMcons(List<String> excludeTableMcons) {
            this.excludeTableMcons = excludeTableMcons;
            return this;
        }

        public Builder setExcludeTagKeyValues(List<NotificationTagPairs> excludeTagKeyValues) {
            this.excludeTagKeyValues = excludeTagKeyValues;
            return this;
        }

        public Builder setExcludeTagKeys(List<String> excludeTagKeys) {
            this.excludeTagKeys = excludeTagKeys;
            return this;
        }

        public Builder setFullTableIds(List<String> fullTableIds) {
            this.fullTableIds = fullTableIds;
            return this;
        }

        public Builder setIncidentSubTypes(List<IncidentSubType> incidentSubTypes) {
            this.incidentSubTypes = incidentSubTypes;
            return this;
        }

        public Builder setProjectMcons(List<String> projectMcons) {
            this.projectMcons = projectMcons;
            return this;
        }

        public Builder setProjectNames(List<String> projectNames) {
            this.projectNames = projectNames;
            return this;
        }

        public Builder setTableMcons(List<String> tableMcons) {
            this.tableMcons = tableMcons;
            return this;
        }

        public Builder setTableRegex(String tableRegex) {
            this.tableRegex = tableRegex;
            return this;
        }

        public Builder setTableStatsRules(TableStatsRules tableStatsRules) {
            this.tableStatsRules = tableStatsRules;
            return this;
        }

        public Builder setTagKeyValues(List<NotificationTagPairs> tagKeyValues) {
            this.tagKeyValues = tagKeyValues;
            return this;
        }

        public Builder setTagKeys(List<String> tagKeys) {
            this.tagKeys = tagKeys;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Copies every field through the request's setters in declaration order, so the input map
         * always holds all 25 keys in that order. Example:
         * builder().setAudienceId("a1").build().getInput() has 25 entries, with audienceId = "a1"
         * third and the other 24 null.
         */
        public CreateOrUpdateAudienceRoutingRuleMutationRequest build() {
            CreateOrUpdateAudienceRoutingRuleMutationRequest obj = new CreateOrUpdateAudienceRoutingRuleMutationRequest(alias);
            obj.setAllTagKeyValues(allTagKeyValues);
            obj.setAnomalyTypes(anomalyTypes);
            obj.setAudienceId(audienceId);
            obj.setCustomMessage(customMessage);
            obj.setDatasetIds(datasetIds);
            obj.setDigestSettings(digestSettings);
            obj.setDomainIds(domainIds);
            obj.setExcludeAllTagKeyValues(excludeAllTagKeyValues);
            obj.setExcludeDatasetIds(excludeDatasetIds);
            obj.setExcludeFullTableIds(excludeFullTableIds);
            obj.setExcludeProjectMcons(excludeProjectMcons);
            obj.setExcludeProjectNames(excludeProjectNames);
            obj.setExcludeTableMcons(excludeTableMcons);
            obj.setExcludeTagKeyValues(excludeTagKeyValues);
            obj.setExcludeTagKeys(excludeTagKeys);
            obj.setFullTableIds(fullTableIds);
            obj.setIncidentSubTypes(incidentSubTypes);
            obj.setProjectMcons(projectMcons);
            obj.setProjectNames(projectNames);
            obj.setTableMcons(tableMcons);
            obj.setTableRegex(tableRegex);
            obj.setTableStatsRules(tableStatsRules);
            obj.setTagKeyValues(tagKeyValues);
            obj.setTagKeys(tagKeys);
            obj.setUuid(uuid);
            return obj;
        }
    }
}

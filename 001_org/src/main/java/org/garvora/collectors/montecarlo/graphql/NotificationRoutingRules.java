/*
 * Holds a set of include criteria (project, dataset, table, rule, domain, tag and monitor-label
 * filters, table statistics rules and a table regex) and a matching set of exclude criteria. The
 * object can be filled through the no-argument constructor and setters, through the all-arguments
 * constructor, or through the nested Builder, whose build passes its fields to that constructor.
 * No step validates, copies or defaults any value, so callers get back exactly the references they
 * stored. toString renders every non-null field as a `name: value` entry inside braces, and
 * GraphQLRequestSerializer.getEntry formats each value.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * Implements Serializable, so every field type it holds (lists, NotificationTagPairs,
 * TableStatsRules, MonitorLabelsMatchType) must also be serializable for Java serialization of an
 * instance to succeed.
 */
public class NotificationRoutingRules implements Serializable {
    /**
     * Fixed at 1, so Java serialization uses this id instead of one computed from the class shape;
     * adding or removing fields does not change it unless this value is edited.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Include criteria start here; every field may stay null, and a null field is left out of
     * toString entirely, while an empty list is still written out.
     */
    private List<String> projectNames;
    private List<String> projectMcons;
    private List<String> datasetIds;
    private List<String> fullTableIds;
    private List<String> tableMcons;
    private List<String> ruleIds;
    private List<String> domainIds;
    private List<String> tagKeys;
    /**
     * A flat list of tag pairs, unlike allTagKeyValues below, which nests one list of pairs inside
     * another.
     */
    private List<NotificationTagPairs> tagKeyValues;
    /**
     * Each inner list is a group of tag pairs; getEntry receives the whole nested structure as one
     * value in toString.
     */
    private List<List<NotificationTagPairs>> allTagKeyValues;
    /**
     * A single nested object rather than a list; toString passes it to getEntry like the other
     * values.
     */
    private TableStatsRules tableStatsRules;
    private List<String> monitorLabels;
    /**
     * Stored and rendered independently of monitorLabels; nothing here requires the two to be set
     * together.
     */
    private MonitorLabelsMatchType monitorLabelsMatchType;
    /**
     * Exclude criteria mirror eight of the include fields (project names and mcons, dataset ids,
     * full table ids, table mcons, tag keys, tag pairs and nested tag pairs); ruleIds, domainIds,
     * tableStatsRules, monitorLabels, monitorLabelsMatchType and tableRegex have no exclude
     * counterpart.
     */
    private List<String> excludeProjectNames;
    private List<String> excludeProjectMcons;
    private List<String> excludeDatasetIds;
    private List<String> excludeFullTableIds;
    private List<String> excludeTableMcons;
    private List<String> excludeTagKeys;
    private List<NotificationTagPairs> excludeTagKeyValues;
    private List<List<NotificationTagPairs>> excludeAllTagKeyValues;
    /**
     * A plain string; this class never compiles or checks it as a pattern, so an invalid
     * expression is stored and rendered as given.
     */
    private String tableRegex;

    /**
     * Leaves every field null; toString on such an instance yields only the joiner prefix and
     * suffix, "{  }", because no entry is added.
     */
    public NotificationRoutingRules() {
    }

    /**
     * Arguments are positional and many share the type List<String>, so swapping two of them
     * compiles without error and silently moves values between fields; Builder.build depends on
     * this exact parameter order.
     */
    public NotificationRoutingRules(List<String> projectNames, List<String> projectMcons, List<String> datasetIds, List<String> fullTableIds, List<String> tableMcons, List<String> ruleIds, List<String> domainIds, List<String> tagKeys, List<NotificationTagPairs> tagKeyValues, List<List<NotificationTagPairs>> allTagKeyValues, TableStatsRules tableStatsRules, List<String> monitorLabels, MonitorLabelsMatchType monitorLabelsMatchType, List<String> excludeProjectNames, List<String> excludeProjectMcons, List<String> excludeDatasetIds, List<String> excludeFullTableIds, List<String> excludeTableMcons, List<String> excludeTagKeys, List<NotificationTagPairs> excludeTagKeyValues, List<List<NotificationTagPairs>> excludeAllTagKeyValues, String tableRegex) {
        this.projectNames = projectNames;
        this.projectMcons = projectMcons;
        this.datasetIds = datasetIds;
        this.fullTableIds = fullTableIds;
        this.tableMcons = tableMcons;
        this.ruleIds = ruleIds;
        this.domainIds = domainIds;
        this.tagKeys = tagKeys;
        this.tagKeyValues = tagKeyValues;
        this.allTagKeyValues = allTagKeyValues;
        this.tableStatsRules = tableStatsRules;
        this.monitorLabels = monitorLabels;
        this.monitorLabelsMatchType = monitorLabelsMatchType;
        this.excludeProjectNames = excludeProjectNames;
        this.excludeProjectMcons = excludeProjectMcons;
        this.excludeDatasetIds = excludeDatasetIds;
        this.excludeFullTableIds = excludeFullTableIds;
        this.excludeTableMcons = excludeTableMcons;
        this.excludeTagKeys = excludeTagKeys;
        this.excludeTagKeyValues = excludeTagKeyValues;
        this.excludeAllTagKeyValues = excludeAllTagKeyValues;
        this.tableRegex = tableRegex;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list also change this
     * object and its toString output.
     */
    public List<String> getProjectNames() {
        return projectNames;
    }

    /**
     * Stores the caller's list reference; later changes the caller makes to that list show up
     * here, and passing null drops the field from toString.
     */
    public void setProjectNames(List<String> projectNames) {
        this.projectNames = projectNames;
    }

    public List<String> getProjectMcons() {
        return projectMcons;
    }

    public void setProjectMcons(List<String> projectMcons) {
        this.projectMcons = projectMcons;
    }

    public List<String> getDatasetIds() {
        return datasetIds;
    }

    public void setDatasetIds(List<String> datasetIds) {
        this.datasetIds = datasetIds;
    }

    public List<String> getFullTableIds() {
        return fullTableIds;
    }

    public void setFullTableIds(List<String> fullTableIds) {
        this.fullTableIds = fullTableIds;
    }

    public List<String> getTableMcons() {
        return tableMcons;
    }

    public void setTableMcons(List<String> tableMcons) {
        this.tableMcons = tableMcons;
    }

    public List<String> getRuleIds() {
        return ruleIds;
    }

    public void setRuleIds(List<String> ruleIds) {
        this.ruleIds = ruleIds;
    }

    public List<String> getDomainIds() {
        return domainIds;
    }

    public void setDomainIds(List<String> domainIds) {
        this.domainIds = domainIds;
    }

    public List<String> getTagKeys() {
        return tagKeys;
    }

    public void setTagKeys(List<String> tagKeys) {
        this.tagKeys = tagKeys;
    }

    /**
     * Returns the flat tag-pair list as stored, possibly null.
     */
    public List<NotificationTagPairs> getTagKeyValues() {
        return tagKeyValues;
    }

    public void setTagKeyValues(List<NotificationTagPairs> tagKeyValues) {
        this.tagKeyValues = tagKeyValues;
    }

    /**
     * Returns the nested list as stored; neither the outer list nor the inner lists are copied.
     */
    public List<List<NotificationTagPairs>> getAllTagKeyValues() {
        return allTagKeyValues;
    }

    public void setAllTagKeyValues(List<List<NotificationTagPairs>> allTagKeyValues) {
        this.allTagKeyValues = allTagKeyValues;
    }

    /**
     * Returns the shared TableStatsRules instance, so changes to it are visible through this
     * object.
     */
    public TableStatsRules getTableStatsRules() {
        return tableStatsRules;
    }

    public void setTableStatsRules(TableStatsRules tableStatsRules) {
        this.tableStatsRules = tableStatsRules;
    }

    public List<String> getMonitorLabels() {
        return monitorLabels;
    }

    public void setMonitorLabels(List<String> monitorLabels) {
        this.monitorLabels = monitorLabels;
    }

    /**
     * Returns null when no match type was set, in which case toString omits it.
     */
    public MonitorLabelsMatchType getMonitorLabelsMatchType() {
        return monitorLabelsMatchType;
    }

    public void setMonitorLabelsMatchType(MonitorLabelsMatchType monitorLabelsMatchType) {
        this.monitorLabelsMatchType = monitorLabelsMatchType;
    }

    /**
     * Exclude getters and setters work like their include counterparts: they pass references
     * through unchanged.
     */
    public List<String> getExcludeProjectNames() {
        return excludeProjectNames;
    }

    public void setExcludeProjectNames(List<String> excludeProjectNames) {
        this.excludeProjectNames = excludeProjectNames;
    }

    public List<String> getExcludeProjectMcons() {
        return excludeProjectMcons;
    }

    public void setExcludeProjectMcons(List<String> excludeProjectMcons) {
        this.excludeProjectMcons = excludeProjectMcons;
    }

    public List<String> getExcludeDatasetIds() {
        return excludeDatasetIds;
    }

    public void setExcludeDatasetIds(List<String> excludeDatasetIds) {
        this.excludeDatasetIds = excludeDatasetIds;
    }

    public List<String> getExcludeFullTableIds() {
        return excludeFullTableIds;
    }

    public void setExcludeFullTableIds(List<String> excludeFullTableIds) {
        this.excludeFullTableIds = excludeFullTableIds;
    }

    public List<String> getExcludeTableMcons() {
        return excludeTableMcons;
    }

    public void setExcludeTableMcons(List<String> excludeTableMcons) {
        this.excludeTableMcons = excludeTableMcons;
    }

    public List<String> getExcludeTagKeys() {
        return excludeTagKeys;
    }

    public void setExcludeTagKeys(List<String> excludeTagKeys) {
        this.excludeTagKeys = excludeTagKeys;
    }

    public List<NotificationTagPairs> getExcludeTagKeyValues() {
        return excludeTagKeyValues;
    }

    public void setExcludeTagKeyValues(List<NotificationTagPairs> excludeTagKeyValues) {
        this.excludeTagKeyValues = excludeTagKeyValues;
    }

    public List<List<NotificationTagPairs>> getExcludeAllTagKeyValues() {
        return excludeAllTagKeyValues;
    }

    public void setExcludeAllTagKeyValues(List<List<NotificationTagPairs>> excludeAllTagKeyValues) {
        this.excludeAllTagKeyValues = excludeAllTagKeyValues;
    }

    public String getTableRegex() {
        return tableRegex;
    }

    public void setTableRegex(String tableRegex) {
        this.tableRegex = tableRegex;
    }

    /**
     * Builds the text in the fixed field order of the if-chain below, not in the order values were
     * set. For example, with only projectNames and tableRegex set, the result is "{ projectNames:
     * X, tableRegex: Y }", where X and Y are whatever getEntry returns for each value.
     */
    @Override
    public String toString() {
        // Separator ", " goes between entries only; prefix "{ " and suffix " }" always surround
        // the result, even when there are no entries.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each field is checked for null separately, so a field that was never set adds no key at
        // all, whereas an empty list still adds its key with getEntry's rendering of an empty
        // list.
        if (this.projectNames != null)
            joiner.add("projectNames: " + GraphQLRequestSerializer.getEntry(this.projectNames));
        if (this.projectMcons != null)
            joiner.add("projectMcons: " + GraphQLRequestSerializer.getEntry(this.projectMcons));
        if (this.datasetIds != null)
            joiner.add("datasetIds: " + GraphQLRequestSerializer.getEntry(this.datasetIds));
        if (this.fullTableIds != null)
            joiner.add("fullTableIds: " + GraphQLRequestSerializer.getEntry(this.fullTableIds));
        if (this.tableMcons != null)
            joiner.add("tableMcons: " + GraphQLRequestSerializer.getEntry(this.tableMcons));
        if (this.ruleIds != null)
            joiner.add("ruleIds: " + GraphQLRequestSerializer.getEntry(this.ruleIds));
        if (this.domainIds != null)
            joiner.add("domainIds: " + GraphQLRequestSerializer.getEntry(this.domainIds));
        if (this.tagKeys != null)
            joiner.add("tagKeys: " + GraphQLRequestSerializer.getEntry(this.tagKeys));
        if (this.tagKeyValues != null)
            joiner.add("tagKeyValues: " + GraphQLRequestSerializer.getEntry(this.tagKeyValues));
        if (this.allTagKeyValues != null)
            joiner.add("allTagKeyValues: " + GraphQLRequestSerializer.getEntry(this.allTagKeyValues));
        // The nested rules object goes through the same getEntry call as lists and strings; how it
        // is rendered depends on that serializer.
        if (this.tableStatsRules != null)
            joiner.add("tableStatsRules: " + GraphQLRequestSerializer.getEntry(this.tableStatsRules));
        if (this.monitorLabels != null)
            joiner.add("monitorLabels: " + GraphQLRequestSerializer.getEntry(this.monitorLabels));
        // The match type is also formatted by getEntry instead of by string concatenation of its
        // name.
        if (this.monitorLabelsMatchType != null)
            joiner.add("monitorLabelsMatchType: " + GraphQLRequestSerializer.getEntry(this.monitorLabelsMatchType));
        if (this.excludeProjectNames != null)
            joiner.add("excludeProjectNames: " + GraphQLRequestSerializer.getEntry(this.excludeProjectNames));
        if (this.excludeProjectMcons != null)
            joiner.add("excludeProjectMcons: " + GraphQLRequestSerializer.getEntry(this.excludeProjectMcons));
        if (this.excludeDatasetIds != null)
            joiner.add("excludeDatasetIds: " + GraphQLRequestSerializer.getEntry(this.excludeDatasetIds));
        if (this.excludeFullTableIds != null)
            joiner.add("excludeFullTableIds: " + GraphQLRequestSerializer.getEntry(this.excludeFullTableIds));
        if (this.excludeTableMcons != null)
            joiner.add("excludeTableMcons: " + GraphQLRequestSerializer.getEntry(this.excludeTableMcons));
        if (this.excludeTagKeys != null)
            joiner.add("excludeTagKeys: " + GraphQLRequestSerializer.getEntry(this.excludeTagKeys));
        if (this.excludeTagKeyValues != null)
            joiner.add("excludeTagKeyValues: " + GraphQLRequestSerializer.getEntry(this.excludeTagKeyValues));
        if (this.excludeAllTagKeyValues != null)
            joiner.add("excludeAllTagKeyValues: " + GraphQLRequestSerializer.getEntry(this.excludeAllTagKeyValues));
        // Last entry in the output; adding a new field means adding its own null check here, or it
        // never appears in the rendered text.
        if (this.tableRegex != null)
            joiner.add("tableRegex: " + GraphQLRequestSerializer.getEntry(this.tableRegex));
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder with every field null on each call, so separate builders share no
     * state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors every field of the outer class; fields left unset reach the constructor as null.
     */
    public static class Builder {
        private List<String> projectNames;
        private List<String> projectMcons;
        private List<String> datasetIds;
        private List<String> fullTableIds;
        private List<String> tableMcons;
        private List<String> ruleIds;
        private List<String> domainIds;
        private List<String> tagKeys;
        private List<NotificationTagPairs> tagKeyValues;
        private List<List<NotificationTagPairs>> allTagKeyValues;
        private TableStatsRules tableStatsRules;
        private List<String> monitorLabels;
        private MonitorLabelsMatchType monitorLabelsMatchType;
        private List<String> excludeProjectNames;
        private List<String> excludeProjectMcons;
        private List<String> excludeDatasetIds;
        private List<String> excludeFullTableIds;
        private List<String> excludeTableMcons;
        private List<String> excludeTagKeys;
        private List<NotificationTagPairs> excludeTagKeyValues;
        private List<List<NotificationTagPairs>> excludeAllTagKeyValues;
        private String tableRegex;

        /**
         * Each setter assigns its field and returns the same Builder, so calls can be chained, and
         * calling a setter again overwrites the earlier value.
         */
        public Builder setProjectNames(List<String> projectNames) {
            this.projectNames = projectNames;
            return this;
        }

        public Builder setProjectMcons(List<String> projectMcons) {
            this.projectMcons = projectMcons;
            return this;
        }

        public Builder setDatasetIds(List<String> datasetIds) {
            this.datasetIds = datasetIds;
            return this;
        }

        public Builder setFullTableIds(List<String> fullTableIds) {
            this.fullTableIds = fullTableIds;
            return this;
        }

        public Builder setTableMcons(List<String> tableMcons) {
            this.tableMcons = tableMcons;
            return this;
        }

        public Builder setRuleIds(List<String> ruleIds) {
            this.ruleIds = ruleIds;
            return this;
        }

        public Builder setDomainIds(List<String> domainIds) {
            this.domainIds = domainIds;
            return this;
        }

        public Builder setTagKeys(List<String> tagKeys) {
            this.tagKeys = tagKeys;
            return this;
        }

        public Builder setTagKeyValues(List<NotificationTagPairs> tagKeyValues) {
            this.tagKeyValues = tagKeyValues;
            return this;
        }

        public Builder setAllTagKeyValues(List<List<NotificationTagPairs>> allTagKeyValues) {
            this.allTagKeyValues = allTagKeyValues;
            return this;
        }

        public Builder setTableStatsRules(TableStatsRules tableStatsRules) {
            this.tableStatsRules = tableStatsRules;
            return this;
        }

        public Builder setMonitorLabels(List<String> monitorLabels) {
            this.monitorLabels = monitorLabels;
            return this;
        }

        public Builder setMonitorLabelsMatchType(MonitorLabelsMatchType monitorLabelsMatchType) {
            this.monitorLabelsMatchType = monitorLabelsMatchType;
            return this;
        }

        public Builder setExcludeProjectNames(List<String> excludeProjectNames) {
            this.excludeProjectNames = excludeProjectNames;
            return this;
        }

        public Builder setExcludeProjectMcons(List<String> excludeProjectMcons) {
            this.excludeProjectMcons = excludeProjectMcons;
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

        public Builder setExcludeTableMcons(List<String> excludeTableMcons) {
            this.excludeTableMcons = excludeTableMcons;
            return this;
        }

        public Builder setExcludeTagKeys(List<String> excludeTagKeys) {
            this.excludeTagKeys = excludeTagKeys;
            return this;
        }

        public Builder setExcludeTagKeyValues(List<NotificationTagPairs> excludeTagKeyValues) {
            this.excludeTagKeyValues = excludeTagKeyValues;
            return this;
        }

        public Builder setExcludeAllTagKeyValues(List<List<NotificationTagPairs>> excludeAllTagKeyValues) {
            this.excludeAllTagKeyValues = excludeAllTagKeyValues;
            return this;
        }

        /**
         * Like the other setters, this stores the value as given, with no check that it is a valid
         * pattern.
         */
        public Builder setTableRegex(String tableRegex) {
            this.tableRegex = tableRegex;
            return this;
        }

        /**
         * Each call creates a new instance, but successive builds from one Builder share the same
         * list and object references, so a change to a list after build affects every instance
         * built from it. The argument order must match the all-arguments constructor exactly.
         */
        public NotificationRoutingRules build() {
            return new NotificationRoutingRules(projectNames, projectMcons, datasetIds, fullTableIds, tableMcons, ruleIds, domainIds, tagKeys, tagKeyValues, allTagKeyValues, tableStatsRules, monitorLabels, monitorLabelsMatchType, excludeProjectNames, excludeProjectMcons, excludeDatasetIds, excludeFullTableIds, excludeTableMcons, excludeTagKeys, excludeTagKeyValues, excludeAllTagKeyValues, tableRegex);
        }
    }
}

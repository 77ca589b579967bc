/*
 * Builds the input for a getTablesHealth GraphQL query as an ordered map from names to values,
 * which a GraphQL client library reads through the GraphQLOperationRequest methods. Values reach
 * the map in one of two ways: the instance setters each put one key named after their parameter,
 * and the nested Builder holds every value in its own fields and copies all of them into a new
 * request in build(). The map is the only input state the getters expose, so whatever is put
 * there, nulls included, is what the library sees. The operation type is always QUERY, and the
 * alias falls back to the operation name.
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
 * Request for the query: getTablesHealth
 */
public class GetTablesHealthQueryRequest implements GraphQLOperationRequest {

    /**
     * Serves both as the operation name and as the default alias in getAlias.
     */
    public final static String OPERATION_NAME = "getTablesHealth";
    /**
     * Fixed for every instance, and getOperationType returns it unchanged.
     */
    public final static GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * Null unless a value is passed to the one-argument constructor; getAlias substitutes
     * OPERATION_NAME when it is null.
     */
    private String alias;
    /**
     * LinkedHashMap keeps keys in first-insertion order, so the order in which setters run decides
     * the order in which the inputs are iterated. Putting an existing key again replaces its value
     * without moving it: setDwId("a") followed by setDwId("b") leaves one dwId entry holding "b".
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Nothing in this class adds to this set, so it stays empty unless a caller changes the
     * instance returned by getUseObjectMapperForInputSerialization.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * Leaves alias null and the input map empty; only keys whose setters are called afterwards
     * appear in getInput.
     */
    public GetTablesHealthQueryRequest() {
    }

    /**
     * A null argument behaves like the no-argument constructor, because getAlias checks for null
     * when it is called.
     */
    public GetTablesHealthQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter from here on puts one entry whose key is spelled the same as its parameter. A
     * null argument still creates the key, holding null, rather than removing it.
     */
    public void setDwId(String dwId) {
        this.input.put("dwId", dwId);
    }

    public void setSearch(String search) {
        this.input.put("search", search);
    }

    public void setDomainId(String domainId) {
        this.input.put("domainId", domainId);
    }

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show up
     * in this request's input.
     */
    public void setTableMcons(List<String> tableMcons) {
        this.input.put("tableMcons", tableMcons);
    }

    public void setTableContains(List<String> tableContains) {
        this.input.put("tableContains", tableContains);
    }

    public void setTagsContains(List<String> tagsContains) {
        this.input.put("tagsContains", tagsContains);
    }

    /**
     * TagKeyValuePairInput objects are placed in the map as they are; turning them into GraphQL
     * text is left to whatever reads getInput.
     */
    public void setTagKeyValuePairs(List<TagKeyValuePairInput> tagKeyValuePairs) {
        this.input.put("tagKeyValuePairs", tagKeyValuePairs);
    }

    /**
     * A Boolean rather than a boolean, so the map can hold TRUE, FALSE, or null under this key.
     */
    public void setKeyAssetsOnly(Boolean keyAssetsOnly) {
        this.input.put("keyAssetsOnly", keyAssetsOnly);
    }

    public void setHasIncidentsOnly(Boolean hasIncidentsOnly) {
        this.input.put("hasIncidentsOnly", hasIncidentsOnly);
    }

    /**
     * Time values in this class are plain Strings and are passed on without parsing or any format
     * check.
     */
    public void setHasIncidentsStartTime(String hasIncidentsStartTime) {
        this.input.put("hasIncidentsStartTime", hasIncidentsStartTime);
    }

    public void setHasIncidentsEndTime(String hasIncidentsEndTime) {
        this.input.put("hasIncidentsEndTime", hasIncidentsEndTime);
    }

    public void setHasIncidentsIncludeFeedback(List<String> hasIncidentsIncludeFeedback) {
        this.input.put("hasIncidentsIncludeFeedback", hasIncidentsIncludeFeedback);
    }

    public void setHasIncidentsExcludeFeedback(List<String> hasIncidentsExcludeFeedback) {
        this.input.put("hasIncidentsExcludeFeedback", hasIncidentsExcludeFeedback);
    }

    public void setHasIncidentsIncludeNormalized(Boolean hasIncidentsIncludeNormalized) {
        this.input.put("hasIncidentsIncludeNormalized", hasIncidentsIncludeNormalized);
    }

    public void setHasIncidentsSeverities(List<String> hasIncidentsSeverities) {
        this.input.put("hasIncidentsSeverities", hasIncidentsSeverities);
    }

    public void setIncidentCategories(List<IncidentCategory> incidentCategories) {
        this.input.put("incidentCategories", incidentCategories);
    }

    /**
     * before, after, first and last are stored independently; nothing here checks how they
     * combine, so one request can hold both first and last.
     */
    public void setBefore(String before) {
        this.input.put("before", before);
    }

    public void setAfter(String after) {
        this.input.put("after", after);
    }

    /**
     * Integer allows null, and no range check is made, so zero or negative counts reach the map as
     * given.
     */
    public void setFirst(Integer first) {
        this.input.put("first", first);
    }

    public void setLast(Integer last) {
        this.input.put("last", last);
    }

    /**
     * tableId and fullTableId are separate keys; setting one neither clears nor fills the other.
     */
    public void setTableId(String tableId) {
        this.input.put("tableId", tableId);
    }

    public void setFullTableId(String fullTableId) {
        this.input.put("fullTableId", fullTableId);
    }

    public void setWarehouse(String warehouse) {
        this.input.put("warehouse", warehouse);
    }

    public void setDiscoveredTime(String discoveredTime) {
        this.input.put("discoveredTime", discoveredTime);
    }

    public void setFriendlyName(String friendlyName) {
        this.input.put("friendlyName", friendlyName);
    }

    public void setLocation(String location) {
        this.input.put("location", location);
    }

    public void setProjectName(String projectName) {
        this.input.put("projectName", projectName);
    }

    public void setDataset(String dataset) {
        this.input.put("dataset", dataset);
    }

    public void setDescription(String description) {
        this.input.put("description", description);
    }

    public void setTableType(String tableType) {
        this.input.put("tableType", tableType);
    }

    public void setIsEncrypted(Boolean isEncrypted) {
        this.input.put("isEncrypted", isEncrypted);
    }

    public void setCreatedTime(String createdTime) {
        this.input.put("createdTime", createdTime);
    }

    public void setLastModified(String lastModified) {
        this.input.put("lastModified", lastModified);
    }

    public void setViewQuery(String viewQuery) {
        this.input.put("viewQuery", viewQuery);
    }

    public void setViewIsMaterialized(Boolean viewIsMaterialized) {
        this.input.put("viewIsMaterialized", viewIsMaterialized);
    }

    public void setPath(String path) {
        this.input.put("path", path);
    }

    /**
     * Taken as given, with no bounds applied.
     */
    public void setPriority(Integer priority) {
        this.input.put("priority", priority);
    }

    public void setTracked(Boolean tracked) {
        this.input.put("tracked", tracked);
    }

    public void setFreshnessAnomaly(Boolean freshnessAnomaly) {
        this.input.put("freshnessAnomaly", freshnessAnomaly);
    }

    public void setSizeAnomaly(Boolean sizeAnomaly) {
        this.input.put("sizeAnomaly", sizeAnomaly);
    }

    public void setFreshnessSizeAnomaly(Boolean freshnessSizeAnomaly) {
        this.input.put("freshnessSizeAnomaly", freshnessSizeAnomaly);
    }

    public void setMetricAnomaly(Boolean metricAnomaly) {
        this.input.put("metricAnomaly", metricAnomaly);
    }

    public void setDynamicTable(Boolean dynamicTable) {
        this.input.put("dynamicTable", dynamicTable);
    }

    /**
     * isDeleted and deletedAt are independent entries, and the class does nothing to keep them
     * consistent.
     */
    public void setIsDeleted(Boolean isDeleted) {
        this.input.put("isDeleted", isDeleted);
    }

    public void setDeletedAt(String deletedAt) {
        this.input.put("deletedAt", deletedAt);
    }

    public void setLastObserved(String lastObserved) {
        this.input.put("lastObserved", lastObserved);
    }

    public void setIsExcluded(Boolean isExcluded) {
        this.input.put("isExcluded", isExcluded);
    }

    public void setIsMonitored(Boolean isMonitored) {
        this.input.put("isMonitored", isMonitored);
    }

    public void setDataProvider(String dataProvider) {
        this.input.put("dataProvider", dataProvider);
    }

    public void setMcon(String mcon) {
        this.input.put("mcon", mcon);
    }

    /**
     * The only Double input; it is stored boxed, and NaN or infinite values are not rejected here.
     */
    public void setImportanceScore(Double importanceScore) {
        this.input.put("importanceScore", importanceScore);
    }

    public void setIsImportant(Boolean isImportant) {
        this.input.put("isImportant", isImportant);
    }

    public void setLastActivity(String lastActivity) {
        this.input.put("lastActivity", lastActivity);
    }

    public void setImportanceScoreIsCustom(Boolean importanceScoreIsCustom) {
        this.input.put("importanceScoreIsCustom", importanceScoreIsCustom);
    }

    public void setIsImportantIsCustom(Boolean isImportantIsCustom) {
        this.input.put("isImportantIsCustom", isImportantIsCustom);
    }

    /**
     * Free text, with no check against any set of allowed values.
     */
    public void setOrderBy(String orderBy) {
        this.input.put("orderBy", orderBy);
    }

    @Override
    public GraphQLOperation getOperationType() {
        // QUERY no matter which inputs are set.
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        // A request built without an alias reports "getTablesHealth", while one built with
        // alias("t1") reports "t1".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so a caller that adds or removes entries changes this
        // request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        // Also returns the live set, so entries a caller adds stay with this request.
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // input is final and always initialised, so the "null" fallback of Objects.toString never
        // applies. Entries print in insertion order: after setFirst(5) then setDwId("w") on a new
        // request, the text is {first=5, dwId=w}.
        return Objects.toString(this.input);
    }

    public static Builder builder() {
        // Returns a fresh Builder whose fields are all null.
        return new Builder();
    }

    /**
     * Holds one field per request input plus alias, and its setters return this so calls can be
     * chained. Nothing reaches a request until build() runs.
     */
    public static class Builder {

        /**
         * Passed to the request constructor in build(); if it is left null, the request's alias
         * falls back to the operation name.
         */
        private String alias;
        /**
         * Every field below starts null and stays null unless its setter is called, and build()
         * copies each of them whether it was set or not.
         */
        private String dwId;
        private String search;
        private String domainId;
        private List<String> tableMcons;
        private List<String> tableContains;
        private List<String> tagsContains;
        private List<TagKeyValuePairInput> tagKeyValuePairs;
        private Boolean keyAssetsOnly;
        private Boolean hasIncidentsOnly;
        private String hasIncidentsStartTime;
        private String hasIncidentsEndTime;
        private List<String> hasIncidentsIncludeFeedback;
        private List<String> hasIncidentsExcludeFeedback;
        private Boolean hasIncidentsIncludeNormalized;
        private List<String> hasIncidentsSeverities;
        private List<IncidentCategory> incidentCategories;
        private String before;
        private String after;
        private Integer first;
        private Integer last;
        private String tableId;
        private String fullTableId;
        private String warehouse;
        private String discoveredTime;
        private String friendlyName;
        private String location;
        private String projectName;
        private String dataset;
        private String description;
        private String tableType;
        private Boolean isEncrypted;
        private String createdTime;
        private String lastModified;
        private String viewQuery;
        private Boolean viewIsMaterialized;
        private String path;
        private Integer priority;
        private Boolean tracked;
        private Boolean freshnessAnomaly;
        private Boolean sizeAnomaly;
        private Boolean freshnessSizeAnomaly;
        private Boolean metricAnomaly;
        private Boolean dynamicTable;
        private Boolean isDeleted;
        private String deletedAt;
        private String lastObserved;
        private Boolean isExcluded;
        private Boolean isMonitored;
        private String dataProvider;
        private String mcon;
        private Double importanceScore;
        private Boolean isImportant;
        private String lastActivity;
        private Boolean importanceScoreIsCustom;
        private Boolean isImportantIsCustom;
        private String orderBy;

        /**
         * Named alias rather than setAlias, unlike the other builder methods; like them, it
         * returns the same Builder.
         */
        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        /**
         * Setting a field twice keeps only the last value, because build() reads each field once
         * at build time.
         */
        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        public Builder setSearch(String search) {
            this.search = search;
            return this;
        }

        public Builder setDomainId(String domainId) {
            this.domainId = domainId;
            return this;
        }

        /**
         * Keeps the caller's list reference, and build() passes that same reference into the
         * request's map.
         */
        public Builder setTableMcons(List<String> tableMcons) {
            this.tableMcons = tableMcons;
            return this;
        }

        public Builder setTableContains(List<String> tableContains) {
            this.tableContains = tableContains;
            return this;
        }

        public Builder setTagsContains(List<String> tagsContains) {
            this.tagsContains = tagsContains;
            return this;
        }

        public Builder setTagKeyValuePairs(List<TagKeyValuePairInput> tagKeyValuePairs) {
            this.tagKeyValuePairs = tagKeyValuePairs;
            return this;
        }

        public Builder setKeyAssetsOnly(Boolean keyAssetsOnly) {
            this.keyAssetsOnly = keyAssetsOnly;
            return this;
        }

        public Builder setHasIncidentsOnly(Boolean hasIncidentsOnly) {
            this.hasIncidentsOnly = hasIncidentsOnly;
            return this;
        }

        public Builder setHasIncidentsStartTime(String hasIncidentsStartTime) {
            this.hasIncidentsStartTime = hasIncidentsStartTime;
            return this;
        }

        public Builder setHasIncidentsEndTime(String hasIncidentsEndTime) {
            this.hasIncidentsEndTime = hasIncidentsEndTime;
            return this;
        }

        public Builder setHasIncidentsIncludeFeedback(List<String> hasIncidentsIncludeFeedback) {
            this.hasIncidentsIncludeFeedback = hasIncidentsIncludeFeedback;
            return this;
        }

        public Builder setHasIncidentsExcludeFeedback(List<String> hasIncidentsExcludeFeedback) {
            this.hasIncidentsExcludeFeedback = hasIncidentsExcludeFeedback;
            return this;
        }

        public Builder setHasIncidentsIncludeNormalized(Boolean hasIncidentsIncludeNormalized) {
            this.hasIncidentsIncludeNormalized = hasIncidentsIncludeNormalized;
            return this;
        }

        public Builder setHasIncidentsSeverities(List<String> hasIncidentsSeverities) {
            this.hasIncidentsSeverities = hasIncidentsSeverities;
            return this;
        }

        public Builder setIncidentCategories(List<IncidentCategory> incidentCategories) {
            this.incidentCategories = incidentCategories;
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

        /**
         * No validation is done here, so a zero or negative count reaches the request as given.
         */
        public Builder setFirst(Integer first) {
            this.first = first;
            return this;
        }

        public Builder setLast(Integer last) {
            this.last = last;
            return this;
        }

        public Builder setTableId(String tableId) {
            this.tableId = tableId;
            return this;
        }

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setWarehouse(String warehouse) {
            this.warehouse = warehouse;
            return this;
        }

        public Builder setDiscoveredTime(String discoveredTime) {
            this.discoveredTime = discoveredTime;
            return this;
        }

        public Builder setFriendlyName(String friendlyName) {
            this.friendlyName = friendlyName;
            return this;
        }

        public Builder setLocation(String location) {
            this.location = location;
            return this;
        }

        public Builder setProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public Builder setDataset(String dataset) {
            this.dataset = dataset;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setTableType(String tableType) {
            this.tableType = tableType;
            return this;
        }

        public Builder setIsEncrypted(Boolean isEncrypted) {
            this.isEncrypted = isEncrypted;
            return this;
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setLastModified(String lastModified) {
            this.lastModified = lastModified;
            return this;
        }

        public Builder setViewQuery(String viewQuery) {
            this.viewQuery = viewQuery;
            return this;
        }

        public Builder setViewIsMaterialized(Boolean viewIsMaterialized) {
            this.viewIsMaterialized = viewIsMaterialized;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setPriority(Integer priority) {
            this.priority = priority;
            return this;
        }

        public Builder setTracked(Boolean tracked) {
            this.tracked = tracked;
            return this;
        }

        public Builder setFreshnessAnomaly(Boolean freshnessAnomaly) {
            this.freshnessAnomaly = freshnessAnomaly;
            return this;
        }

        public Builder setSizeAnomaly(Boolean sizeAnomaly) {
            this.sizeAnomaly = sizeAnomaly;
            return this;
        }

        public Builder setFreshnessSizeAnomaly(Boolean freshnessSizeAnomaly) {
            this.freshnessSizeAnomaly = freshnessSizeAnomaly;
            return this;
        }

        public Builder setMetricAnomaly(Boolean metricAnomaly) {
            this.metricAnomaly = metricAnomaly;
            return this;
        }

        public Builder setDynamicTable(Boolean dynamicTable) {
            this.dynamicTable = dynamicTable;
            return this;
        }

        /**
         * Like every builder setter, this only stores the value; the map entry is created in
         * build().
         */
        public Builder setIsDeleted(Boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        public Builder setDeletedAt(String deletedAt) {
            this.deletedAt = deletedAt;
            return this;
        }

        public Builder setLastObserved(String lastObserved) {
            this.lastObserved = lastObserved;
            return this;
        }

        public Builder setIsExcluded(Boolean isExcluded) {
            this.isExcluded = isExcluded;
            return this;
        }

        public Builder setIsMonitored(Boolean isMonitored) {
            this.isMonitored = isMonitored;
            return this;
        }

        public Builder setDataProvider(String dataProvider) {
            this.dataProvider = dataProvider;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setImportanceScore(Double importanceScore) {
            this.importanceScore = importanceScore;
            return this;
        }

        public Builder setIsImportant(Boolean isImportant) {
            this.isImportant = isImportant;
            return this;
        }

        public Builder setLastActivity(String lastActivity) {
            this.lastActivity = lastActivity;
            return this;
        }

        public Builder setImportanceScoreIsCustom(Boolean importanceScoreIsCustom) {
            this.importanceScoreIsCustom = importanceScoreIsCustom;
            return this;
        }

        public Builder setIsImportantIsCustom(Boolean isImportantIsCustom) {
            this.isImportantIsCustom = isImportantIsCustom;
            return this;
        }

        /**
         * The last input in field order, and build() also puts it last in the map.
         */
        public Builder setOrderBy(String orderBy) {
            this.orderBy = orderBy;
            return this;
        }


        /**
         * Calls all 56 instance setters in field order, so the built request's map always holds
         * all 56 keys in that fixed order, with unset ones holding null. For example,
         * builder().setDwId("w").setFirst(10).build() yields dwId="w", first=10, 54 null entries
         * and the alias "getTablesHealth". Calling build() again makes a new request with its own
         * map but the same list references.
         */
        public GetTablesHealthQueryRequest build() {
            // The alias goes through the constructor because the request class has no alias
            // setter.
            GetTablesHealthQueryRequest obj = new GetTablesHealthQueryRequest(alias);
            obj.setDwId(dwId);
            obj.setSearch(search);
            obj.setDomainId(domainId);
            obj.setTableMcons(tableMcons);
            obj.setTableContains(tableContains);
            obj.setTagsContains(tagsContains);
            obj.setTagKeyValuePairs(tagKeyValuePairs);
            obj.setKeyAssetsOnly(keyAssetsOnly);
            obj.setHasIncidentsOnly(hasIncidentsOnly);
            obj.setHasIncidentsStartTime(hasIncidentsStartTime);
            obj.setHasIncidentsEndTime(hasIncidentsEndTime);
            obj.setHasIncidentsIncludeFeedback(hasIncidentsIncludeFeedback);
            obj.setHasIncidentsExcludeFeedback(hasIncidentsExcludeFeedback);
            obj.setHasIncidentsIncludeNormalized(hasIncidentsIncludeNormalized);
            obj.setHasIncidentsSeverities(hasIncidentsSeverities);
            obj.setIncidentCategories(incidentCategories);
            obj.setBefore(before);
            obj.setAfter(after);
            obj.setFirst(first);
            obj.setLast(last);
            obj.setTableId(tableId);
            obj.setFullTableId(fullTableId);
            obj.setWarehouse(warehouse);
            obj.setDiscoveredTime(discoveredTime);
            obj.setFriendlyName(friendlyName);
            obj.setLocation(location);
            obj.setProjectName(projectName);
            obj.setDataset(dataset);
            obj.setDescription(description);
            obj.setTableType(tableType);
            obj.setIsEncrypted(isEncrypted);
            obj.setCreatedTime(createdTime);
            obj.setLastModified(lastModified);
            obj.setViewQuery(viewQuery);
            obj.setViewIsMaterialized(viewIsMaterialized);
            obj.setPath(path);
            obj.setPriority(priority);
            obj.setTracked(tracked);
            obj.setFreshnessAnomaly(freshnessAnomaly);
            obj.setSizeAnomaly(sizeAnomaly);
            obj.setFreshnessSizeAnomaly(freshnessSizeAnomaly);
            obj.setMetricAnomaly(metricAnomaly);
            obj.setDynamicTable(dynamicTable);
            obj.setIsDeleted(isDeleted);
            obj.setDeletedAt(deletedAt);
            obj.setLastObserved(lastObserved);
            obj.setIsExcluded(isExcluded);
            obj.setIsMonitored(isMonitored);
            obj.setDataProvider(dataProvider);
            obj.setMcon(mcon);
            obj.setImportanceScore(importanceScore);
            obj.setIsImportant(isImportant);
            obj.setLastActivity(lastActivity);
            obj.setImportanceScoreIsCustom(importanceScoreIsCustom);
            obj.setIsImportantIsCustom(isImportantIsCustom);
            obj.setOrderBy(orderBy);
            // The builder is not reset, so it can be changed and built again.
            return obj;
        }
    }

}

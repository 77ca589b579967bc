/*
 * Builds the argument set for the getTables GraphQL query. Each setter writes one named argument
 * into an insertion-ordered map. The GraphQLOperationRequest methods then expose that map,
 * together with the fixed operation name, the query type and the alias, to whatever code sends the
 * request. The nested Builder gathers the same arguments in its own fields, and build() pushes all
 * of them into a new request through those same setters. Requests stay mutable after they are
 * built, and the input map is handed out without copying, so changes made through getInput reach
 * the request.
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
 * There is no equals or hashCode of its own, so two requests with identical arguments compare
 * equal only when they are the same object.
 */
public class GetTablesQueryRequest implements GraphQLOperationRequest {

    /**
     * Public, so getAlias and outside callers share one spelling. The response class keeps a
     * private copy of the same string, so renaming the operation means changing both.
     */
    public static final String OPERATION_NAME = "getTables";
    /**
     * QUERY marks this as a read operation rather than a mutation, and getOperationType reports it
     * unchanged.
     */
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * Set only by the one-argument constructor and never changed afterwards. When it is null,
     * getAlias falls back to the operation name.
     */
    private String alias;
    /**
     * LinkedHashMap keeps arguments in the order their setters were first called. Calling a setter
     * again replaces the value but keeps the original position, and a null argument is stored as a
     * key with a null value rather than being left out.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty and is returned by reference from its getter, so any names a caller adds stay
     * with this request.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * Leaves alias null and the input map empty, so only the setters called afterwards add keys.
     */
    public GetTablesQueryRequest() {}

    public GetTablesQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter stores its value under the argument's schema name, so these key strings must
     * match the query's argument names exactly. A misspelt key still compiles, and nothing in this
     * class checks the spelling.
     */
    public void setDwId(String dwId) {
        this.input.put("dwId", dwId);
    }

    public void setSearch(String search) {
        this.input.put("search", search);
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show up in the
     * request's input.
     */
    public void setStatus(List<String> status) {
        this.input.put("status", status);
    }

    public void setDomainId(String domainId) {
        this.input.put("domainId", domainId);
    }

    public void setBefore(String before) {
        this.input.put("before", before);
    }

    public void setAfter(String after) {
        this.input.put("after", after);
    }

    /**
     * Takes Integer rather than int, so null can be passed, and it lands in the map as a null
     * entry.
     */
    public void setFirst(Integer first) {
        this.input.put("first", first);
    }

    public void setLast(Integer last) {
        this.input.put("last", last);
    }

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

    /**
     * Takes a boxed Boolean for the same reason: null is kept as an explicit null entry, which
     * differs from never calling the setter, where the key is absent.
     */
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

    public void setIsDeleted(Boolean isDeleted) {
        this.input.put("isDeleted", isDeleted);
    }

    public void setDeletedAt(String deletedAt) {
        this.input.put("deletedAt", deletedAt);
    }

    /**
     * This key is separate from lastObserved_Gt below, so both can be present in the same request.
     */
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
     * The Double is stored as given, with no range check on the score here.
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
     * The underscore is part of the key and matches the resolver's parameter name, so it must stay
     * lastObserved_Gt.
     */
    public void setLastObserved_Gt(String lastObserved_Gt) {
        this.input.put("lastObserved_Gt", lastObserved_Gt);
    }

    public void setOrderBy(String orderBy) {
        this.input.put("orderBy", orderBy);
    }

    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        // Fixed for every instance; unlike getAlias, it ignores any alias.
        return OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        // For example, new GetTablesQueryRequest("t1").getAlias() returns "t1". A request from the
        // no-argument constructor, or one built without alias(...), returns "getTables".
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so a caller that puts or removes entries changes what this request
        // carries.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the arguments, not the alias or the operation name. After setDwId("a") and
        // then setFirst(10) on a fresh request, it prints {dwId=a, first=10}.
        return Objects.toString(this.input);
    }

    /**
     * Returns a fresh Builder with every field null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors the request's arguments as plain fields. Nothing reaches a request until build() is
     * called, and the builder can be reused afterwards.
     */
    public static class Builder {
        private String alias;
        private String dwId;
        private String search;
        private List<String> status;
        private String domainId;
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
        private String lastObserved_Gt;
        private String orderBy;

        /**
         * The only way to give a built request an alias, since the request itself has no alias
         * setter.
         */
        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        /**
         * Each Builder setter only records its value and returns this, so calls chain. The last
         * call for a field wins.
         */
        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        public Builder setSearch(String search) {
            this.search = search;
            return this;
        }

        /**
         * Keeps the list reference, and build() passes that same reference on, so the builder, the
         * built request and the caller all share one list.
         */
        public Builder setStatus(List<String> status) {
            this.status = status;
            return this;
        }

        public Builder setDomainId(String domainId) {
            this.domainId = domainId;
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

        public Builder setLastObserved_Gt(String lastObserved_Gt) {
            this.lastObserved_Gt = lastObserved_Gt;
            return this;
        }

        public Builder setOrderBy(String orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        /**
         * Calls every request setter, 45 in all, in declaration order. A built request therefore
         * always has all 45 keys in that order, with null for each argument that was never set,
         * while a request filled by hand has only the keys its caller set.
         */
        public GetTablesQueryRequest build() {
            // The alias goes through the constructor because the request offers no other way to
            // set it.
            GetTablesQueryRequest obj = new GetTablesQueryRequest(this.alias);
            obj.setDwId(this.dwId);
            obj.setSearch(this.search);
            obj.setStatus(this.status);
            obj.setDomainId(this.domainId);
            obj.setBefore(this.before);
            obj.setAfter(this.after);
            obj.setFirst(this.first);
            obj.setLast(this.last);
            obj.setTableId(this.tableId);
            obj.setFullTableId(this.fullTableId);
            obj.setWarehouse(this.warehouse);
            obj.setDiscoveredTime(this.discoveredTime);
            obj.setFriendlyName(this.friendlyName);
            obj.setLocation(this.location);
            obj.setProjectName(this.projectName);
            obj.setDataset(this.dataset);
            obj.setDescription(this.description);
            obj.setTableType(this.tableType);
            obj.setIsEncrypted(this.isEncrypted);
            obj.setCreatedTime(this.createdTime);
            obj.setLastModified(this.lastModified);
            obj.setViewQuery(this.viewQuery);
            obj.setViewIsMaterialized(this.viewIsMaterialized);
            obj.setPath(this.path);
            obj.setPriority(this.priority);
            obj.setTracked(this.tracked);
            obj.setFreshnessAnomaly(this.freshnessAnomaly);
            obj.setSizeAnomaly(this.sizeAnomaly);
            obj.setFreshnessSizeAnomaly(this.freshnessSizeAnomaly);
            obj.setMetricAnomaly(this.metricAnomaly);
            obj.setDynamicTable(this.dynamicTable);
            obj.setIsDeleted(this.isDeleted);
            obj.setDeletedAt(this.deletedAt);
            obj.setLastObserved(this.lastObserved);
            obj.setIsExcluded(this.isExcluded);
            obj.setIsMonitored(this.isMonitored);
            obj.setDataProvider(this.dataProvider);
            obj.setMcon(this.mcon);
            obj.setImportanceScore(this.importanceScore);
            obj.setIsImportant(this.isImportant);
            obj.setLastActivity(this.lastActivity);
            obj.setImportanceScoreIsCustom(this.importanceScoreIsCustom);
            obj.setIsImportantIsCustom(this.isImportantIsCustom);
            obj.setLastObserved_Gt(this.lastObserved_Gt);
            obj.setOrderBy(this.orderBy);
            // Each call returns a new request from the builder's current values. Later builder
            // calls do not affect requests built earlier, except through shared lists.
            return obj;
        }
    }
}

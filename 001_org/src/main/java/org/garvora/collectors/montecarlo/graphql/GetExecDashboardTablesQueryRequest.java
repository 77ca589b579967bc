/*
 * Collects the arguments of the getExecDashboardTables GraphQL query into an ordered map, which a
 * GraphQL client reads through the GraphQLOperationRequest methods. Values reach the map in two
 * ways: through the request's own setters, or through the nested Builder, whose build() copies
 * every held field into a new request in one fixed order. The request also carries its operation
 * name, the QUERY type and an optional alias. The map is the only state the setters and getInput()
 * share, so whatever is written before the request is sent is what gets serialized.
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
 * Holds one call's arguments and stays mutable, so the same instance changes if its setters are
 * called after build() or after getInput() has been handed out.
 */
public class GetExecDashboardTablesQueryRequest implements GraphQLOperationRequest {

    /**
     * Serves both as the operation name reported to the client and as the alias when none was
     * given.
     */
    public static final String OPERATION_NAME = "getExecDashboardTables";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * Stays null when the no-argument constructor is used; getAlias() then returns OPERATION_NAME
     * instead.
     */
    private String alias;

    /**
     * LinkedHashMap keeps entries in the order their keys were first put, so the arguments come
     * out in setter order. Calling a setter again replaces the value but keeps the key's original
     * position, and a null argument is still stored as an entry.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty, and nothing in this class adds to it;
     * getUseObjectMapperForInputSerialization() returns it as is.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetExecDashboardTablesQueryRequest() {
        super();
    }

    public GetExecDashboardTablesQueryRequest(String alias) {
        super();
        this.alias = alias;
    }

    /**
     * Each setter writes one entry keyed by the argument name and overwrites any earlier value;
     * lists are stored by reference, so later edits to a passed list are visible in the request.
     */
    public void setTables(List<ExecDashboardTables> tables) {
        input.put("tables", tables);
    }

    public void setStartTime(String startTime) {
        input.put("startTime", startTime);
    }

    public void setEndTime(String endTime) {
        input.put("endTime", endTime);
    }

    public void setPeriodCount(Integer periodCount) {
        input.put("periodCount", periodCount);
    }

    public void setPeriodUnit(PeriodGrouping periodUnit) {
        input.put("periodUnit", periodUnit);
    }

    public void setPeriodGrouping(PeriodGrouping periodGrouping) {
        input.put("periodGrouping", periodGrouping);
    }

    public void setPeriodTotal(Boolean periodTotal) {
        input.put("periodTotal", periodTotal);
    }

    public void setPeriodIncludeCurrent(Boolean periodIncludeCurrent) {
        input.put("periodIncludeCurrent", periodIncludeCurrent);
    }

    public void setResourceId(String resourceId) {
        input.put("resourceId", resourceId);
    }

    public void setDomainId(String domainId) {
        input.put("domainId", domainId);
    }

    public void setKeyAssetsOnly(Boolean keyAssetsOnly) {
        input.put("keyAssetsOnly", keyAssetsOnly);
    }

    public void setTags(List<TagKeyValuePairInput> tags) {
        input.put("tags", tags);
    }

    public void setIncidentTypes(List<String> incidentTypes) {
        input.put("incidentTypes", incidentTypes);
    }

    public void setIncludeFeedback(List<String> includeFeedback) {
        input.put("includeFeedback", includeFeedback);
    }

    public void setExcludeFeedback(List<String> excludeFeedback) {
        input.put("excludeFeedback", excludeFeedback);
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
        // Falls back only when alias is null; for example new GetExecDashboardTablesQueryRequest()
        // yields getExecDashboardTables, while the constructor given "t" yields t.
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the same map the setters write to, not a copy, so a caller that edits it changes
        // this request's arguments.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the argument map, without the alias or operation name; a request with no
        // setters called prints {}.
        return Objects.toString(input);
    }

    /**
     * Creates builder to build {@link GetExecDashboardTablesQueryRequest}.
     *
     * @return created builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder to build {@link GetExecDashboardTablesQueryRequest}.
     */
    public static class Builder {

        /**
         * All builder fields start null, and $alias goes to the request constructor rather than
         * into the argument map.
         */
        private String $alias;
        private List<ExecDashboardTables> tables;
        private String startTime;
        private String endTime;
        private Integer periodCount;
        private PeriodGrouping periodUnit;
        private PeriodGrouping periodGrouping;
        private Boolean periodTotal;
        private Boolean periodIncludeCurrent;
        private String resourceId;
        private String domainId;
        private Boolean keyAssetsOnly;
        private List<TagKeyValuePairInput> tags;
        private List<String> incidentTypes;
        private List<String> includeFeedback;
        private List<String> excludeFeedback;

        public Builder alias(String $alias) {
            this.$alias = $alias;
            return this;
        }

        public Builder setTables(List<ExecDashboardTables> tables) {
            this.tables = tables;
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

        public Builder setPeriodCount(Integer periodCount) {
            this.periodCount = periodCount;
            return this;
        }

        public Builder setPeriodUnit(PeriodGrouping periodUnit) {
            this.periodUnit = periodUnit;
            return this;
        }

        public Builder setPeriodGrouping(PeriodGrouping periodGrouping) {
            this.periodGrouping = periodGrouping;
            return this;
        }

        public Builder setPeriodTotal(Boolean periodTotal) {
            this.periodTotal = periodTotal;
            return this;
        }

        public Builder setPeriodIncludeCurrent(Boolean periodIncludeCurrent) {
            this.periodIncludeCurrent = periodIncludeCurrent;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder setDomainId(String domainId) {
            this.domainId = domainId;
            return this;
        }

        public Builder setKeyAssetsOnly(Boolean keyAssetsOnly) {
            this.keyAssetsOnly = keyAssetsOnly;
            return this;
        }

        public Builder setTags(List<TagKeyValuePairInput> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setIncidentTypes(List<String> incidentTypes) {
            this.incidentTypes = incidentTypes;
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

        /**
         * Calls every setter whether or not a value was supplied, so the built map always holds
         * all fifteen keys, from tables to excludeFeedback, in this order, with null for any left
         * unset. For example, setting only startTime yields a map whose first entry is tables=null
         * and whose second is the given startTime.
         */
        public GetExecDashboardTablesQueryRequest build() {
            GetExecDashboardTablesQueryRequest obj = new GetExecDashboardTablesQueryRequest($alias);
            obj.setTables(this.tables);
            obj.setStartTime(this.startTime);
            obj.setEndTime(this.endTime);
            obj.setPeriodCount(this.periodCount);
            obj.setPeriodUnit(this.periodUnit);
            obj.setPeriodGrouping(this.periodGrouping);
            obj.setPeriodTotal(this.periodTotal);
            obj.setPeriodIncludeCurrent(this.periodIncludeCurrent);
            obj.setResourceId(this.resourceId);
            obj.setDomainId(this.domainId);
            obj.setKeyAssetsOnly(this.keyAssetsOnly);
            obj.setTags(this.tags);
            obj.setIncidentTypes(this.incidentTypes);
            obj.setIncludeFeedback(this.includeFeedback);
            obj.setExcludeFeedback(this.excludeFeedback);
            return obj;
        }
    }

}

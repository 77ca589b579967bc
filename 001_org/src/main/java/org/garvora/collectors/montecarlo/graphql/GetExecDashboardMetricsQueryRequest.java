/*
 * Collects the arguments of the getExecDashboardMetrics query, which mixes schema types
 * (ExecDashboardMetrics, PeriodGrouping, TagKeyValuePairInput) with strings, counts and flags.
 * Values go into an insertion-ordered map under their argument names, either through the void
 * setters or through the Builder. The Builder's build() copies all fifteen fields into a new
 * request. The client reads that map, the operation name and type, and the alias through the
 * GraphQLOperationRequest methods.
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
 * A class representing the arguments for the GraphQL operation "getExecDashboardMetrics"
 */
@SuppressWarnings("unused")
public class GetExecDashboardMetricsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getExecDashboardMetrics";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * Holds PeriodGrouping values and lists of TagKeyValuePairInput as the objects themselves;
     * turning them into query text is left to whatever reads getInput.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Empty at construction and not filled by this class; the getter exposes the set itself.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    private String alias;

    public GetExecDashboardMetricsQueryRequest() {
    }

    public GetExecDashboardMetricsQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setMetrics(List<ExecDashboardMetrics> metrics) {
        this.input.put("metrics", metrics);
    }

    public void setStartTime(String startTime) {
        this.input.put("startTime", startTime);
    }

    public void setEndTime(String endTime) {
        this.input.put("endTime", endTime);
    }

    public void setPeriodCount(Integer periodCount) {
        this.input.put("periodCount", periodCount);
    }

    /**
     * periodUnit and periodGrouping share the PeriodGrouping type yet are separate keys; each
     * setter writes only its own key.
     */
    public void setPeriodUnit(PeriodGrouping periodUnit) {
        this.input.put("periodUnit", periodUnit);
    }

    public void setPeriodGrouping(PeriodGrouping periodGrouping) {
        this.input.put("periodGrouping", periodGrouping);
    }

    /**
     * periodTotal and periodIncludeCurrent are boxed, so an unset builder field reaches the map as
     * null rather than false.
     */
    public void setPeriodTotal(Boolean periodTotal) {
        this.input.put("periodTotal", periodTotal);
    }

    public void setPeriodIncludeCurrent(Boolean periodIncludeCurrent) {
        this.input.put("periodIncludeCurrent", periodIncludeCurrent);
    }

    public void setResourceId(String resourceId) {
        this.input.put("resourceId", resourceId);
    }

    public void setDomainId(String domainId) {
        this.input.put("domainId", domainId);
    }

    public void setKeyAssetsOnly(Boolean keyAssetsOnly) {
        this.input.put("keyAssetsOnly", keyAssetsOnly);
    }

    /**
     * Stores the list of TagKeyValuePairInput by reference, so later edits to that list change
     * this request's tags.
     */
    public void setTags(List<TagKeyValuePairInput> tags) {
        this.input.put("tags", tags);
    }

    public void setIncidentTypes(List<String> incidentTypes) {
        this.input.put("incidentTypes", incidentTypes);
    }

    /**
     * includeFeedback and excludeFeedback are independent keys, and nothing here compares their
     * contents.
     */
    public void setIncludeFeedback(List<String> includeFeedback) {
        this.input.put("includeFeedback", includeFeedback);
    }

    public void setExcludeFeedback(List<String> excludeFeedback) {
        this.input.put("excludeFeedback", excludeFeedback);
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
        // With no alias this returns "getExecDashboardMetrics"; an alias given to the constructor
        // or the builder is returned unchanged.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Live map: a caller that adds or removes keys here changes the arguments this request
        // carries.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder fields shadow the fifteen arguments plus $alias. Nothing reaches a request until
     * build(), and repeated setter calls keep the last value.
     */
    public static class Builder {
        private String $alias;
        private List<ExecDashboardMetrics> metrics;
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

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setMetrics(List<ExecDashboardMetrics> metrics) {
            this.metrics = metrics;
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

        public GetExecDashboardMetricsQueryRequest build() {
            // Makes a new request per call, so one builder can be reused; list and object
            // arguments are shared between the builds, not copied.
            GetExecDashboardMetricsQueryRequest obj = new GetExecDashboardMetricsQueryRequest($alias);
            // All fifteen setters run, even for unset fields, so the built map has every key, with
            // null for the unset ones, in this order.
            obj.setMetrics(metrics);
            obj.setStartTime(startTime);
            obj.setEndTime(endTime);
            obj.setPeriodCount(periodCount);
            obj.setPeriodUnit(periodUnit);
            obj.setPeriodGrouping(periodGrouping);
            obj.setPeriodTotal(periodTotal);
            obj.setPeriodIncludeCurrent(periodIncludeCurrent);
            obj.setResourceId(resourceId);
            obj.setDomainId(domainId);
            obj.setKeyAssetsOnly(keyAssetsOnly);
            obj.setTags(tags);
            obj.setIncidentTypes(incidentTypes);
            obj.setIncludeFeedback(includeFeedback);
            obj.setExcludeFeedback(excludeFeedback);
            return obj;
        }
    }

}

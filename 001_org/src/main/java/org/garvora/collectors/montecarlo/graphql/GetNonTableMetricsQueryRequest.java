/*
 * Represents the GraphQL query getNonTableMetrics as a request object for a graphql-codegen
 * client. It carries the identifier, metric, time-window, page-size and dimension-filter
 * arguments. Setters store each one in an ordered map keyed by GraphQL argument name. The
 * interface getters return that map with the fixed operation name, the query type and the alias.
 * The nested Builder holds the seven arguments and copies all of them into a fresh request when
 * build is called.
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
 * For the given MCON, returns the values of all non-table metrics over an optionally specified time
 * range.
 */
public class GetNonTableMetricsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getNonTableMetrics";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * First-put order is kept. Setting a key again overwrites its value. A null argument still
     * adds the key.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Created empty, and nothing here fills it. The getter exposes this same set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    private String alias;

    public GetNonTableMetricsQueryRequest() {
    }

    public GetNonTableMetricsQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setDwId(String dwId) {
        input.put("dwId", dwId);
    }

    public void setMcon(String mcon) {
        input.put("mcon", mcon);
    }

    public void setMetric(String metric) {
        input.put("metric", metric);
    }

    /**
     * Start and end times are stored as plain strings, with no parsing or format check in this
     * class.
     */
    public void setStartTime(String startTime) {
        input.put("startTime", startTime);
    }

    public void setEndTime(String endTime) {
        input.put("endTime", endTime);
    }

    public void setFirst(Integer first) {
        input.put("first", first);
    }

    /**
     * The list is stored by reference, so later changes to it are reflected in the request.
     */
    public void setDimensionFilters(List<MetricDimensionFilter> dimensionFilters) {
        input.put("dimensionFilters", dimensionFilters);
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
        // With no alias the operation name is used. For example, new
        // GetNonTableMetricsQueryRequest() reports getNonTableMetrics.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // For example, builder().setMcon("x").setFirst(5).build() prints {dwId=null, mcon=x,
        // metric=null, startTime=null, endTime=null, first=5, dimensionFilters=null}.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }
    /**
     * Can be reused. Each build() produces a separate request from the values set so far.
     */
    public static class Builder {
        private String $alias;
        private String dwId;
        private String mcon;
        private String metric;
        private String startTime;
        private String endTime;
        private Integer first;
        private List<MetricDimensionFilter> dimensionFilters;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }
        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }
        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }
        public Builder setMetric(String metric) {
            this.metric = metric;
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
        public Builder setFirst(Integer first) {
            this.first = first;
            return this;
        }
        public Builder setDimensionFilters(List<MetricDimensionFilter> dimensionFilters) {
            this.dimensionFilters = dimensionFilters;
            return this;
        }
        /**
         * Calls all seven setters, so the built map always holds all seven keys in this order,
         * with null for unset fields.
         */
        public GetNonTableMetricsQueryRequest build() {
            GetNonTableMetricsQueryRequest obj = new GetNonTableMetricsQueryRequest(this.$alias);
            obj.setDwId(this.dwId);
            obj.setMcon(this.mcon);
            obj.setMetric(this.metric);
            obj.setStartTime(this.startTime);
            obj.setEndTime(this.endTime);
            obj.setFirst(this.first);
            obj.setDimensionFilters(this.dimensionFilters);
            return obj;
        }
    }
}

/*
 * Builds the argument set for one getMetricsV3 GraphQL query and exposes it, with the query type,
 * name and alias, through the GraphQLOperationRequest getters. Arguments go into one ordered map,
 * filled either by the instance setters or by the nested Builder. That map is the only state the
 * setters share. Each setter writes one key, so calling it again keeps the last value.
 * GetMetricsV3QueryResponse reads the result back under the key getMetricsV3.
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

@SuppressWarnings("all")
public class GetMetricsV3QueryRequest implements GraphQLOperationRequest {

    public GetMetricsV3QueryRequest() {}

    public GetMetricsV3QueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Null unless the one-argument constructor is given a value; getAlias then falls back to the
     * operation name.
     */
    private String alias;
    /**
     * A LinkedHashMap, so arguments keep the order in which the setters ran. A key exists only
     * once its setter is called, and its value may be null.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty and nothing in this class adds to it; the getter returns this same set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    public void setDwId(String dwId) {
        this.input.put("dwId", dwId);
    }

    public void setFullTableId(String fullTableId) {
        this.input.put("fullTableId", fullTableId);
    }

    public void setMcon(String mcon) {
        this.input.put("mcon", mcon);
    }

    public void setMetric(String metric) {
        this.input.put("metric", metric);
    }

    public void setStartTime(String startTime) {
        this.input.put("startTime", startTime);
    }

    public void setField(String field) {
        this.input.put("field", field);
    }

    public void setEndTime(String endTime) {
        this.input.put("endTime", endTime);
    }

    public void setFirst(Integer first) {
        this.input.put("first", first);
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in the request.
     */
    public void setDimensionFilters(List<MetricDimensionFilter> dimensionFilters) {
        this.input.put("dimensionFilters", dimensionFilters);
    }

    public static final String OPERATION_NAME = "getMetricsV3";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;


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
        // Example: new GetMetricsV3QueryRequest() reports getMetricsV3, while new
        // GetMetricsV3QueryRequest("a1") reports a1.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so changes made through it alter this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the arguments, without the alias, e.g. {dwId=d1, first=10}.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds values in its own fields and copies them into a fresh request each time build runs.
     */
    public static class Builder {
        private String $alias;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        private String dwId;
        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }
        private String fullTableId;
        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }
        private String mcon;
        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }
        private String metric;
        public Builder setMetric(String metric) {
            this.metric = metric;
            return this;
        }
        private String startTime;
        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }
        private String field;
        public Builder setField(String field) {
            this.field = field;
            return this;
        }
        private String endTime;
        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }
        private Integer first;
        public Builder setFirst(Integer first) {
            this.first = first;
            return this;
        }
        private List<MetricDimensionFilter> dimensionFilters;
        public Builder setDimensionFilters(List<MetricDimensionFilter> dimensionFilters) {
            this.dimensionFilters = dimensionFilters;
            return this;
        }

        public GetMetricsV3QueryRequest build() {
            // All nine setters run, even for values never given. For example,
            // builder().setMetric("m").build() holds metric=m and eight null entries in this fixed
            // order, while a request filled by hand lacks the keys it never set.
            GetMetricsV3QueryRequest obj = new GetMetricsV3QueryRequest($alias);
            obj.setDwId(dwId);
            obj.setFullTableId(fullTableId);
            obj.setMcon(mcon);
            obj.setMetric(metric);
            obj.setStartTime(startTime);
            obj.setField(field);
            obj.setEndTime(endTime);
            obj.setFirst(first);
            obj.setDimensionFilters(dimensionFilters);
            return obj;
        }
    }
}

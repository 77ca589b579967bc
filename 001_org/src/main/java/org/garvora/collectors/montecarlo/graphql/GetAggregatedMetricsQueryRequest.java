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
 * Request for getAggregatedMetrics. The input map keeps setter insertion order.
 */
public class GetAggregatedMetricsQueryRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "getAggregatedMetrics";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Empty, so every input uses the default serialization.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    public GetAggregatedMetricsQueryRequest() {
    }

    public GetAggregatedMetricsQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setDwId(String dwId) {
        input.put("dwId", dwId);
    }

    public void setFullTableIdList(List<String> fullTableIdList) {
        // The list is stored as given, with no defensive copy.
        input.put("fullTableIdList", fullTableIdList);
    }

    public void setMetric(String metric) {
        input.put("metric", metric);
    }

    public void setStartTime(String startTime) {
        input.put("startTime", startTime);
    }

    public void setEndTime(String endTime) {
        input.put("endTime", endTime);
    }

    public void setDateAggregationBucketSize(String dateAggregationBucketSize) {
        // Calling this directly with null stores null. Only the builder applies the "day" default.
        input.put("dateAggregationBucketSize", dateAggregationBucketSize);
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
        // The alias decides the response key. Without one, the result comes back under
        // getAggregatedMetrics.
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
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String $alias;
        private String dwId;
        private List<String> fullTableIdList;
        private String metric;
        private String startTime;
        private String endTime;
        /**
         * The default bucket is "day" unless setDateAggregationBucketSize is called. Passing null
         * overrides it with null.
         */
        private String dateAggregationBucketSize = "day";

        /**
         * set field alias
         *
         * @param alias alias
         * @return this Builder
         */
        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        /**
         * @param dwId Field value
         * @return this Builder with changes applied
         */
        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        /**
         * @param fullTableIdList Field value
         * @return this Builder with changes applied
         */
        public Builder setFullTableIdList(List<String> fullTableIdList) {
            this.fullTableIdList = fullTableIdList;
            return this;
        }

        /**
         * specific metric to retrieve
         *
         * @param metric Field value
         * @return this Builder with changes applied
         */
        public Builder setMetric(String metric) {
            this.metric = metric;
            return this;
        }

        /**
         * Date of the oldest metrics returned
         *
         * @param startTime Field value
         * @return this Builder with changes applied
         */
        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * Date of the most recent metrics returned
         *
         * @param endTime Field value
         * @return this Builder with changes applied
         */
        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        /**
         * @param dateAggregationBucketSize Field value
         * @return this Builder with changes applied
         */
        public Builder setDateAggregationBucketSize(String dateAggregationBucketSize) {
            this.dateAggregationBucketSize = dateAggregationBucketSize;
            return this;
        }

        /**
         * Build an instance of GetAggregatedMetricsQueryRequest by the builder params
         *
         * @return Operation request class
         */
        public GetAggregatedMetricsQueryRequest build() {
            // Every field is written, including nulls. Required dwId, fullTableIdList and metric
            // are not checked here.
            GetAggregatedMetricsQueryRequest obj = new GetAggregatedMetricsQueryRequest($alias);
            obj.setDwId(dwId);
            obj.setFullTableIdList(fullTableIdList);
            obj.setMetric(metric);
            obj.setStartTime(startTime);
            obj.setEndTime(endTime);
            obj.setDateAggregationBucketSize(dateAggregationBucketSize);
            return obj;
        }
    }
}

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
 * Get the latest values for historic metrics that are gathered hourly for the Incremental Freshness monitor.
 * Takes in an array of full table IDs.
 */
public class GetLatestTableAccessTimestampMetricsQueryRequest implements GraphQLOperationRequest {

    /**
     * Serves as the query field name and as the default alias, so renaming it changes both.
     */
    public static final String OPERATION_NAME = "getLatestTableAccessTimestampMetrics";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * Default request constructor.
     */
    public GetLatestTableAccessTimestampMetricsQueryRequest() {
    }

    /**
     * This field can be used to divide response JSON into separate objects.
     */
    private String alias;

    /**
     * Holds input fields (arguments) of the current operation.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Specifies the keys in this Map which values should be serialized using Jackson {@link com.fasterxml.jackson.databind.ObjectMapper}
     * instead of specific type serializers.
     * First level of serialization is always done by {@link com.fasterxml.jackson.databind.ObjectMapper}.
     * For example we have a hierarchy of input objects and its leaf (in particular a scalar) is to be serialized not by
     * corresponding JSON property of parent object's json serializer, but by {@link com.fasterxml.jackson.databind.ObjectMapper}.
     * Such input property is marked as a RawValue.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * Custom request constructor with alias support.
     * @param alias This field can be used to divide response JSON into separate objects.
     */
    public GetLatestTableAccessTimestampMetricsQueryRequest(String alias) {
        // A null alias is kept as is, and getAlias then falls back to OPERATION_NAME.
        this.alias = alias;

    }

    /**
     * Setter for field {@code LatestTableAccessTimestampMetrics}
     */
    public void setDwId(String dwId){
        input.put("dwId", dwId);
    }

    /**
     * Setter for field {@code LatestTableAccessTimestampMetrics}
     */
    public void setFullTableIdList(List<String> fullTableIdList){
        // The list is stored by reference, not copied, so later changes to it show up in the
        // request input.
        input.put("fullTableIdList", fullTableIdList);
    }

    /**
     * Setter for field {@code LatestTableAccessTimestampMetrics}
     */
    public void setMetric(String metric){
        input.put("metric", metric);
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
        // With no alias, the response data is keyed by the operation name, which is what the
        // response getter reads.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so callers can change the request input through it.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        // Nothing in this class adds to this set, so it stays empty unless a caller edits it
        // through this reference.
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the input arguments; the alias and the operation name are left out.
        return java.util.Objects.toString(input);
    }

    /**
     * @return builder-object to populate parameters and use {@link Builder#build()} method to initialize {@link GetLatestTableAccessTimestampMetricsQueryRequest} query object
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Query params builder.
     */
    public static class Builder {

        private String alias;
        private String dwId;
        private List<String> fullTableIdList;
        private String metric;

        /**
         * This field can be used to divide response JSON into separate objects.
         */
        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        /**
         * Param builder for field {@code LatestTableAccessTimestampMetrics}
         */
        public Builder setDwId(String dwId){
            this.dwId = dwId;
            return this;
        }

        /**
         * Param builder for field {@code LatestTableAccessTimestampMetrics}
         */
        public Builder setFullTableIdList(List<String> fullTableIdList){
            this.fullTableIdList = fullTableIdList;
            return this;
        }

        /**
         * Param builder for field {@code LatestTableAccessTimestampMetrics}
         */
        public Builder setMetric(String metric){
            this.metric = metric;
            return this;
        }

        /**
         * Initialize {@link GetLatestTableAccessTimestampMetricsQueryRequest} instance with configured parameters
         * @return initialized API query wrapper instance
         */
        public GetLatestTableAccessTimestampMetricsQueryRequest build() {
            GetLatestTableAccessTimestampMetricsQueryRequest obj = new GetLatestTableAccessTimestampMetricsQueryRequest(this.alias);
            // All three keys are always put, in this order, even when a builder value was never
            // set and is null.
            obj.setDwId(this.dwId);
            obj.setFullTableIdList(this.fullTableIdList);
            obj.setMetric(this.metric);
            return obj;
        }

    }
}

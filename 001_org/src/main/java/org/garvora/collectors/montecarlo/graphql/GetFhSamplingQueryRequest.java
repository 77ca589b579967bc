/*
 * Gathers the arguments of the getFhSampling GraphQL query into an ordered map that a GraphQL
 * client reads through GraphQLOperationRequest. The nested Builder holds seven arguments, the last
 * being limit, and build() copies them into a new request in fixed order. The direct setters can
 * change the map afterwards. Alias, operation name and QUERY type are kept next to the map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetFhSamplingQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getFhSampling";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Insertion-ordered, so the arguments follow the order in which keys were first set; null
     * values are stored as entries.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetFhSamplingQueryRequest() {
        super();
    }

    public GetFhSamplingQueryRequest(String alias) {
        super();
        this.alias = alias;
    }

    public void setMonitorUuid(String monitorUuid) {
        input.put("monitorUuid", monitorUuid);
    }

    public void setEventCreatedTime(String eventCreatedTime) {
        input.put("eventCreatedTime", eventCreatedTime);
    }

    public void setField(String field) {
        input.put("field", field);
    }

    public void setMetric(String metric) {
        input.put("metric", metric);
    }

    public void setDimension(String dimension) {
        input.put("dimension", dimension);
    }

    public void setDryRun(Boolean dryRun) {
        input.put("dryRun", dryRun);
    }

    public void setLimit(Integer limit) {
        input.put("limit", limit);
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
        // Returns OPERATION_NAME when the constructor got no alias.
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy.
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

    /**
     * Creates builder to build {@link GetFhSamplingQueryRequest}.
     *
     * @return created builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder to build {@link GetFhSamplingQueryRequest}.
     */
    public static class Builder {

        private String $alias;
        private String monitorUuid;
        private String eventCreatedTime;
        private String field;
        private String metric;
        private String dimension;
        /**
         * Defaults to true, so a builder-made request sends dryRun=true unless setDryRun overrides
         * it, even with null. Without the builder, the request has no dryRun key until its setter
         * is called.
         */
        private Boolean dryRun = true;
        /**
         * Unlike dryRun, limit has no default and is sent as null when not set.
         */
        private Integer limit;

        public Builder alias(String $alias) {
            this.$alias = $alias;
            return this;
        }

        public Builder setMonitorUuid(String monitorUuid) {
            this.monitorUuid = monitorUuid;
            return this;
        }

        public Builder setEventCreatedTime(String eventCreatedTime) {
            this.eventCreatedTime = eventCreatedTime;
            return this;
        }

        public Builder setField(String field) {
            this.field = field;
            return this;
        }

        public Builder setMetric(String metric) {
            this.metric = metric;
            return this;
        }

        public Builder setDimension(String dimension) {
            this.dimension = dimension;
            return this;
        }

        public Builder setDryRun(Boolean dryRun) {
            this.dryRun = dryRun;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Writes all seven keys, monitorUuid first and limit last, unset ones as null;
         * builder().setLimit(5).build() gives {monitorUuid=null, eventCreatedTime=null,
         * field=null, metric=null, dimension=null, dryRun=true, limit=5}.
         */
        public GetFhSamplingQueryRequest build() {
            GetFhSamplingQueryRequest obj = new GetFhSamplingQueryRequest($alias);
            obj.setMonitorUuid(this.monitorUuid);
            obj.setEventCreatedTime(this.eventCreatedTime);
            obj.setField(this.field);
            obj.setMetric(this.metric);
            obj.setDimension(this.dimension);
            obj.setDryRun(this.dryRun);
            obj.setLimit(this.limit);
            return obj;
        }
    }

}

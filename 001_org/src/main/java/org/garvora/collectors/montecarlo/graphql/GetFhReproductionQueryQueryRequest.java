/*
 * Gathers the arguments of the getFhReproductionQuery GraphQL query into an ordered map that a
 * GraphQL client reads through GraphQLOperationRequest. The nested Builder holds the six
 * arguments, and build() copies them into a new request in fixed order. The direct setters let a
 * caller fill or change the map afterwards. Alias, operation name and QUERY type travel alongside
 * the map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetFhReproductionQueryQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getFhReproductionQuery";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Insertion-ordered, so the arguments follow the order in which keys were first set; null
     * values are kept as entries.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetFhReproductionQueryQueryRequest() {
        super();
    }

    public GetFhReproductionQueryQueryRequest(String alias) {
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
        // Returns OPERATION_NAME when no alias was passed to the constructor.
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Hands out the live map rather than a copy.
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
     * Creates builder to build {@link GetFhReproductionQueryQueryRequest}.
     *
     * @return created builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder to build {@link GetFhReproductionQueryQueryRequest}.
     */
    public static class Builder {

        /**
         * $alias is passed to the constructor and never enters the argument map.
         */
        private String $alias;
        private String monitorUuid;
        private String eventCreatedTime;
        private String field;
        private String metric;
        private String dimension;
        /**
         * Defaults to true, so a request from the builder sends dryRun=true unless setDryRun is
         * called; calling it even with null overrides the default. A request made without the
         * builder has no dryRun entry until its setter runs.
         */
        private Boolean dryRun = true;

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

        /**
         * Always writes all six keys, monitorUuid first and dryRun last, so unset fields appear as
         * null entries; builder().setMonitorUuid("m").build() gives {monitorUuid=m,
         * eventCreatedTime=null, field=null, metric=null, dimension=null, dryRun=true}.
         */
        public GetFhReproductionQueryQueryRequest build() {
            GetFhReproductionQueryQueryRequest obj = new GetFhReproductionQueryQueryRequest($alias);
            obj.setMonitorUuid(this.monitorUuid);
            obj.setEventCreatedTime(this.eventCreatedTime);
            obj.setField(this.field);
            obj.setMetric(this.metric);
            obj.setDimension(this.dimension);
            obj.setDryRun(this.dryRun);
            return obj;
        }
    }

}

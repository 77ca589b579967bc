package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Request for the getIncidentDataWeekly query; arguments live in an insertion-ordered map, so they
 * are serialized in the order the setters were first called.
 */
public class GetIncidentDataWeeklyQueryRequest implements GraphQLOperationRequest {

    /**
     * Name of the operation
     */
    public static final String OPERATION_NAME = "getIncidentDataWeekly";
    /**
     * Type of the GraphQL operation (QUERY, MUTATION or SUBSCRIPTION)
     */
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;
    private String alias;

    /**
     * LinkedHashMap keeps argument order stable; putting the same key again replaces the value but
     * keeps its original position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Argument names listed here are serialized through the object mapper; nothing in this class
     * adds to it, so it stays empty unless a caller mutates the returned set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetIncidentDataWeeklyQueryRequest() {
    }

    public GetIncidentDataWeeklyQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Storing null still adds the key, so a null argument stays in the input map instead of being
     * left out.
     */
    public void setGroupBy(IncidentGroupBy value) {
        input.put("groupBy", value);
    }

    public void setDomainUuid(String value) {
        input.put("domainUuid", value);
    }

    public void setLookbackWeeks(Integer value) {
        input.put("lookbackWeeks", value);
    }

    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    /**
     * Without an explicit alias the operation name is used, so the response key then matches what
     * the response class looks up.
     */
    @Override
    public String getAlias() {
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy; changes made by the caller alter this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the arguments, for example {groupBy=..., domainUuid=null, lookbackWeeks=4},
        // without the alias or operation name.
        return Objects.toString(input);
    }

    /**
     * Creates builder to build {@link GetIncidentDataWeeklyQueryRequest}.
     *
     * @return created builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder to build {@link GetIncidentDataWeeklyQueryRequest}.
     */
    public static class Builder {

        private String alias;
        private IncidentGroupBy groupBy;
        private String domainUuid;
        private Integer lookbackWeeks;

        /**
         * Builder method for alias parameter.
         *
         * @param alias field alias
         * @return builder
         */
        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        /**
         * Sets the groupBy argument.
         *
         * @param groupBy grouping of the incident data
         * @return builder
         */
        public Builder setGroupBy(IncidentGroupBy groupBy) {
            this.groupBy = groupBy;
            return this;
        }

        /**
         * Sets the domainUuid argument.
         *
         * @param domainUuid domain uuid
         * @return builder
         */
        public Builder setDomainUuid(String domainUuid) {
            this.domainUuid = domainUuid;
            return this;
        }

        /**
         * Sets the lookbackWeeks argument.
         *
         * @param lookbackWeeks number of weeks to look back
         * @return builder
         */
        public Builder setLookbackWeeks(Integer lookbackWeeks) {
            this.lookbackWeeks = lookbackWeeks;
            return this;
        }

        /**
         * Build {@link GetIncidentDataWeeklyQueryRequest} object.
         *
         * @return built request
         */
        public GetIncidentDataWeeklyQueryRequest build() {
            // Every argument is set even when it was never given to the builder, so the input map
            // always holds all three keys, possibly with null values, in groupBy, domainUuid,
            // lookbackWeeks order.
            GetIncidentDataWeeklyQueryRequest obj = new GetIncidentDataWeeklyQueryRequest(alias);
            obj.setGroupBy(groupBy);
            obj.setDomainUuid(domainUuid);
            obj.setLookbackWeeks(lookbackWeeks);
            return obj;
        }

    }

}

/*
 * Gathers the three arguments of the getFieldBiLineage GraphQL query into an ordered map that a
 * GraphQL client reads through GraphQLOperationRequest. Arguments come either from the direct
 * setters or from the nested Builder, whose build() writes them all in a fixed order. The request
 * also reports the QUERY type and an alias defaulting to the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetFieldBiLineageQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getFieldBiLineage";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Keeps keys in first-insertion order, and stores nulls as entries rather than skipping them.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetFieldBiLineageQueryRequest() {
        super();
    }

    public GetFieldBiLineageQueryRequest(String alias) {
        super();
        this.alias = alias;
    }

    public void setFullTableId(String fullTableId) {
        input.put("fullTableId", fullTableId);
    }

    public void setFieldName(String fieldName) {
        input.put("fieldName", fieldName);
    }

    public void setLastSeenRangeStart(String lastSeenRangeStart) {
        input.put("lastSeenRangeStart", lastSeenRangeStart);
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
        // new GetFieldBiLineageQueryRequest() reports getFieldBiLineage as its alias; passing "x"
        // reports x.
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
        // Prints only the argument map, without alias or operation name.
        return Objects.toString(input);
    }

    /**
     * Creates builder to build {@link GetFieldBiLineageQueryRequest}.
     *
     * @return created builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder to build {@link GetFieldBiLineageQueryRequest}.
     */
    public static class Builder {

        private String $alias;
        private String fullTableId;
        private String fieldName;
        private String lastSeenRangeStart;

        public Builder alias(String $alias) {
            this.$alias = $alias;
            return this;
        }

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setFieldName(String fieldName) {
            this.fieldName = fieldName;
            return this;
        }

        public Builder setLastSeenRangeStart(String lastSeenRangeStart) {
            this.lastSeenRangeStart = lastSeenRangeStart;
            return this;
        }

        /**
         * Writes all three keys even when unset, so builder().setFullTableId("t").build() yields
         * {fullTableId=t, fieldName=null, lastSeenRangeStart=null}; repeated builds create
         * separate requests from the same builder values.
         */
        public GetFieldBiLineageQueryRequest build() {
            GetFieldBiLineageQueryRequest obj = new GetFieldBiLineageQueryRequest($alias);
            obj.setFullTableId(this.fullTableId);
            obj.setFieldName(this.fieldName);
            obj.setLastSeenRangeStart(this.lastSeenRangeStart);
            return obj;
        }
    }

}

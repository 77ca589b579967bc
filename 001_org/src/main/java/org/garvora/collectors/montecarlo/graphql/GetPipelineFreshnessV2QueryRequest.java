/*
 * Assembles the arguments of the getPipelineFreshnessV2 GraphQL query: dwId, the fullTableIds and
 * mcons lists, and start and end times passed as strings. Setters write straight into an
 * insertion-ordered argument map that getInput exposes to the client library. The nested Builder
 * collects the same values, and build then copies all five into a new request. When no alias is
 * set, the alias falls back to the operation name.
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

public class GetPipelineFreshnessV2QueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getPipelineFreshnessV2";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Arguments by name in insertion order; a repeated put keeps the key's first position and
     * overwrites the value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetPipelineFreshnessV2QueryRequest() {
    }

    public GetPipelineFreshnessV2QueryRequest(String alias) {
        this.alias = alias;
    }

    public void setDwId(String dwId) {
        // Null is stored as a value, so calling this with null still adds a dwId key.
        input.put("dwId", dwId);
    }

    public void setFullTableIds(List<String> fullTableIds) {
        input.put("fullTableIds", fullTableIds);
    }

    public void setMcons(List<String> mcons) {
        input.put("mcons", mcons);
    }

    public void setStartTime(String startTime) {
        input.put("startTime", startTime);
    }

    public void setEndTime(String endTime) {
        input.put("endTime", endTime);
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
        // For example, a request built without an alias reports getPipelineFreshnessV2 as its
        // alias.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Hands out the internal map itself, so edits through it change what this request sends.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        return Objects.toString(this.input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String $alias;
        private String dwId;
        private List<String> fullTableIds;
        private List<String> mcons;
        private String startTime;
        private String endTime;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        public Builder setFullTableIds(List<String> fullTableIds) {
            this.fullTableIds = fullTableIds;
            return this;
        }

        public Builder setMcons(List<String> mcons) {
            this.mcons = mcons;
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

        public GetPipelineFreshnessV2QueryRequest build() {
            // All five setters run here, so the built request's map always holds dwId,
            // fullTableIds, mcons, startTime and endTime in that order, with null for any Builder
            // field left unset.
            GetPipelineFreshnessV2QueryRequest obj = new GetPipelineFreshnessV2QueryRequest(this.$alias);
            obj.setDwId(this.dwId);
            obj.setFullTableIds(this.fullTableIds);
            obj.setMcons(this.mcons);
            obj.setStartTime(this.startTime);
            obj.setEndTime(this.endTime);

            return obj;
        }
    }

}

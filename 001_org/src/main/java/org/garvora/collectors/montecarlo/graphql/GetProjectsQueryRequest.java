/*
 * Assembles the three string arguments of the getProjects GraphQL query, dwId, search and
 * warehouseType, in an insertion-ordered map that getInput returns to the client library. Requests
 * can be filled through the setters directly or through the nested Builder, whose build copies
 * every field across, nulls included. When no alias was given, getAlias falls back to the
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetProjectsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getProjects";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Keyed by argument name; order follows first insertion, so requests from build list dwId,
     * search, warehouseType.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetProjectsQueryRequest() {
    }

    public GetProjectsQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setDwId(String dwId) {
        input.put("dwId", dwId);
    }

    public void setSearch(String search) {
        // A null search is still stored, leaving the key present with a null value.
        input.put("search", search);
    }

    public void setWarehouseType(String warehouseType) {
        input.put("warehouseType", warehouseType);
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
        // For example, new GetProjectsQueryRequest() reports getProjects, and new
        // GetProjectsQueryRequest("p") reports p.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // The same map instance is returned on every call, not a copy.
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
        private String search;
        private String warehouseType;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        public Builder setSearch(String search) {
            this.search = search;
            return this;
        }

        public Builder setWarehouseType(String warehouseType) {
            this.warehouseType = warehouseType;
            return this;
        }

        public GetProjectsQueryRequest build() {
            // Passes a null alias through when the Builder's alias was never set; getAlias then
            // reports getProjects.
            GetProjectsQueryRequest obj = new GetProjectsQueryRequest(this.$alias);
            obj.setDwId(this.dwId);
            obj.setSearch(this.search);
            obj.setWarehouseType(this.warehouseType);

            return obj;
        }
    }

}

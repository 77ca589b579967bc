/*
 * Describes one call of the getCatalogNavGroupedNodes GraphQL query as a fixed operation name and
 * type plus an ordered map of seven optional arguments for a GraphQL client. Callers set arguments
 * one at a time through the setters or collect them on the Builder. The Builder's build creates
 * the request with the alias and then applies every setter. A client reads the request back
 * through the GraphQLOperationRequest methods.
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
public class GetCatalogNavGroupedNodesQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getCatalogNavGroupedNodes";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Ordered by first insertion, so serialized arguments follow setter order. Re-setting a key
     * overwrites it in place, and nulls are stored as entries.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Empty from the start and not filled by this class; the getter exposes this same set for
     * callers to add to.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetCatalogNavGroupedNodesQueryRequest() {
    }

    public GetCatalogNavGroupedNodesQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setMcon(String mcon) {
        this.input.put("mcon", mcon);
    }

    public void setParentMcon(String parentMcon) {
        this.input.put("parentMcon", parentMcon);
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this request's
     * arguments; the same holds for the excludeObjectTypes list below.
     */
    public void setObjectTypes(List<String> objectTypes) {
        this.input.put("objectTypes", objectTypes);
    }

    public void setExcludeObjectTypes(List<String> excludeObjectTypes) {
        this.input.put("excludeObjectTypes", excludeObjectTypes);
    }

    public void setDomainId(String domainId) {
        this.input.put("domainId", domainId);
    }

    public void setOffset(Integer offset) {
        this.input.put("offset", offset);
    }

    public void setLimit(Integer limit) {
        this.input.put("limit", limit);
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
        // Defaults to the operation name. A request from the no-argument constructor reports
        // getCatalogNavGroupedNodes, and one built with alias "g" reports "g".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the map itself, so caller edits change the arguments that will be sent.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Renders only the arguments, without alias or operation name.
        return Objects.toString(input);
    }

    /**
     * Holds each argument in its own field until build, so setter calls here can come in any order
     * and repeated calls keep the last value.
     */
    public static class Builder {
        private String alias;
        private String mcon;
        private String parentMcon;
        private List<String> objectTypes;
        private List<String> excludeObjectTypes;
        private String domainId;
        private Integer offset;
        private Integer limit;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setParentMcon(String parentMcon) {
            this.parentMcon = parentMcon;
            return this;
        }

        public Builder setObjectTypes(List<String> objectTypes) {
            this.objectTypes = objectTypes;
            return this;
        }

        public Builder setExcludeObjectTypes(List<String> excludeObjectTypes) {
            this.excludeObjectTypes = excludeObjectTypes;
            return this;
        }

        public Builder setDomainId(String domainId) {
            this.domainId = domainId;
            return this;
        }

        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Applies all seven setters, so the map always ends as mcon, parentMcon, objectTypes,
         * excludeObjectTypes, domainId, offset, limit, with null for anything not given. The lists
         * are passed through by reference, not copied.
         */
        public GetCatalogNavGroupedNodesQueryRequest build() {
            GetCatalogNavGroupedNodesQueryRequest obj = new GetCatalogNavGroupedNodesQueryRequest(alias);
            obj.setMcon(mcon);
            obj.setParentMcon(parentMcon);
            obj.setObjectTypes(objectTypes);
            obj.setExcludeObjectTypes(excludeObjectTypes);
            obj.setDomainId(domainId);
            obj.setOffset(offset);
            obj.setLimit(limit);
            return obj;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

}

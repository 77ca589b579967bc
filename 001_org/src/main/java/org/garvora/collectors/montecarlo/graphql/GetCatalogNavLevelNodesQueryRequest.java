/*
 * Describes one call of the getCatalogNavLevelNodes GraphQL query as a constant operation name and
 * type plus an ordered map of seven optional arguments. Arguments are put in through individual
 * setters, or gathered on the Builder and copied over by build after the alias is passed to the
 * constructor. A GraphQL client then reads name, type, alias and input through
 * GraphQLOperationRequest.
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
public class GetCatalogNavLevelNodesQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getCatalogNavLevelNodes";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Keeps keys in first-put order. A key set twice keeps its place with the newer value, and
     * null values remain entries.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Empty on creation and left untouched here; callers can add names through the set the getter
     * returns.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetCatalogNavLevelNodesQueryRequest() {
    }

    public GetCatalogNavLevelNodesQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setMcon(String mcon) {
        this.input.put("mcon", mcon);
    }

    public void setParentMcon(String parentMcon) {
        this.input.put("parentMcon", parentMcon);
    }

    /**
     * Puts the given list object in the map, so later changes to it are seen by the request;
     * excludeObjectTypes behaves the same way.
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
        // Returns the operation name when the alias is null. With the no-argument constructor this
        // is getCatalogNavLevelNodes, and with alias "h" it is "h".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // The map is returned directly, so changes made through it alter the request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Only the arguments appear in the output.
        return Objects.toString(input);
    }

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
         * Calls every setter, so all seven keys exist in the order mcon through limit, holding
         * null where the builder field was never set. Each call returns a new request.
         */
        public GetCatalogNavLevelNodesQueryRequest build() {
            GetCatalogNavLevelNodesQueryRequest obj = new GetCatalogNavLevelNodesQueryRequest(alias);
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

/*
 * Describes one getAssetsUsage query call: its operation type, name, optional alias and a map of
 * named arguments. Seven arguments are settable: mcon, parentMcon, offset, limit,
 * displayNameContains, filterOptions and sortOptions. They are filled either through the instance
 * setters or through the Builder, whose build() passes each held value to those setters. The
 * filter and sort arguments are stored as the objects passed in, with no conversion here.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetAssetsUsageQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getAssetsUsage";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * Null means no alias was given, so getAlias reports getAssetsUsage.
     */
    private String alias;
    /**
     * LinkedHashMap keeps arguments in first-set order. Re-setting a key replaces its value
     * without moving it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetAssetsUsageQueryRequest() {
    }

    public GetAssetsUsageQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Stores the value even when it is null, leaving the key present with a null value.
     */
    public void setMcon(String mcon) {
        input.put("mcon", mcon);
    }

    public void setParentMcon(String parentMcon) {
        input.put("parentMcon", parentMcon);
    }

    /**
     * No range check is made here; negative or null offsets and limits go into the map unchanged.
     */
    public void setOffset(Integer offset) {
        input.put("offset", offset);
    }

    public void setLimit(Integer limit) {
        input.put("limit", limit);
    }

    public void setDisplayNameContains(String displayNameContains) {
        input.put("displayNameContains", displayNameContains);
    }

    /**
     * Stores the object itself, so later changes to it are reflected in this request.
     */
    public void setFilterOptions(AssetsUsageFilterOptions filterOptions) {
        input.put("filterOptions", filterOptions);
    }

    public void setSortOptions(AssetsSortInput sortOptions) {
        input.put("sortOptions", sortOptions);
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
        // Falls back to the operation name when no alias was given to the constructor.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map; edits made through it change this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the arguments, not the alias.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds values until build(). Unset fields stay null and are still written to the built
     * request.
     */
    public static class Builder {

        private String $alias;

        private String mcon;
        private String parentMcon;
        private Integer offset;
        private Integer limit;
        private String displayNameContains;
        private AssetsUsageFilterOptions filterOptions;
        private AssetsSortInput sortOptions;

        public Builder alias(String alias) {
            this.$alias = alias;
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

        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setDisplayNameContains(String displayNameContains) {
            this.displayNameContains = displayNameContains;
            return this;
        }

        public Builder setFilterOptions(AssetsUsageFilterOptions filterOptions) {
            this.filterOptions = filterOptions;
            return this;
        }

        public Builder setSortOptions(AssetsSortInput sortOptions) {
            this.sortOptions = sortOptions;
            return this;
        }

        /**
         * Calls all seven setters, so the built map always has all seven keys in this order. For
         * example, builder().setLimit(20).build() holds limit=20 and null for the other six.
         */
        public GetAssetsUsageQueryRequest build() {
            GetAssetsUsageQueryRequest obj = new GetAssetsUsageQueryRequest($alias);

            obj.setMcon(mcon);
            obj.setParentMcon(parentMcon);
            obj.setOffset(offset);
            obj.setLimit(limit);
            obj.setDisplayNameContains(displayNameContains);
            obj.setFilterOptions(filterOptions);
            obj.setSortOptions(sortOptions);
            return obj;
        }
    }
}

/*
 * Prepares a getQueryLogHashesThatAffectTheseTables GraphQL query. Argument values are written by
 * name into an ordered map, which the codegen client reads through getInput along with the QUERY
 * type, the operation name and the alias. The nested Builder gathers the nine values, and build
 * hands each one to the matching setter on a new request. Its arguments are the same as
 * GetQueryLogHashesOnTheseTablesQueryRequest, but it sends a different operation name.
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

@SuppressWarnings("unused")
public class GetQueryLogHashesThatAffectTheseTablesQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getQueryLogHashesThatAffectTheseTables";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;
    private String alias;
    /**
     * LinkedHashMap preserves the order in which arguments were first put. A second put to the
     * same key replaces the value in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Empty from construction onward; no code here adds entries to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetQueryLogHashesThatAffectTheseTablesQueryRequest() {
    }

    public GetQueryLogHashesThatAffectTheseTablesQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setDwId(String dwId) {
        // Null is stored as a value, so the argument key still appears in the input.
        this.input.put("dwId", dwId);
    }

    public void setFullTableIds(List<String> fullTableIds) {
        // The passed list is stored directly, not copied, so mutating it later changes what this
        // request sends.
        this.input.put("fullTableIds", fullTableIds);
    }

    public void setMcons(List<String> mcons) {
        this.input.put("mcons", mcons);
    }

    public void setLimit(Integer limit) {
        this.input.put("limit", limit);
    }

    public void setOffset(Integer offset) {
        this.input.put("offset", offset);
    }

    public void setStartTime(String startTime) {
        // Start and end times are opaque strings here, with no format or ordering check.
        this.input.put("startTime", startTime);
    }

    public void setEndTime(String endTime) {
        this.input.put("endTime", endTime);
    }

    public void setUsers(List<String> users) {
        this.input.put("users", users);
    }

    public void setQueryCharacters(Integer queryCharacters) {
        this.input.put("queryCharacters", queryCharacters);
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
        // Returns the operation name when alias is null; for example, new
        // GetQueryLogHashesThatAffectTheseTablesQueryRequest("x") reports "x".
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Exposes the internal map itself, so outside edits change this request's arguments.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows the argument map only, without the alias or operation name.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values without checking them; each field defaults to null and becomes a null
     * argument once built.
     */
    public static class Builder {
        private String $alias;
        private String dwId;
        private List<String> fullTableIds;
        private List<String> mcons;
        private Integer limit;
        private Integer offset;
        private String startTime;
        private String endTime;
        private List<String> users;
        private Integer queryCharacters;

        public Builder alias(String alias) {
            $alias = alias;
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

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setOffset(Integer offset) {
            this.offset = offset;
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

        public Builder setUsers(List<String> users) {
            this.users = users;
            return this;
        }

        public Builder setQueryCharacters(Integer queryCharacters) {
            this.queryCharacters = queryCharacters;
            return this;
        }

        /**
         * Every setter runs, so all nine keys exist in the result even if unset. Each call returns
         * a fresh request, but lists are shared with the builder.
         */
        public GetQueryLogHashesThatAffectTheseTablesQueryRequest build() {
            GetQueryLogHashesThatAffectTheseTablesQueryRequest obj = new GetQueryLogHashesThatAffectTheseTablesQueryRequest($alias);
            obj.setDwId(this.dwId);
            obj.setFullTableIds(this.fullTableIds);
            obj.setMcons(this.mcons);
            obj.setLimit(this.limit);
            obj.setOffset(this.offset);
            obj.setStartTime(this.startTime);
            obj.setEndTime(this.endTime);
            obj.setUsers(this.users);
            obj.setQueryCharacters(this.queryCharacters);
            return obj;
        }
    }

}

/*
 * Assembles the arguments for a getQueryLogHashesOnTheseTables GraphQL query as a name-to-value
 * map, which the codegen client serializes alongside the fixed QUERY type, the operation name and
 * the alias. Callers either use the setters on an instance or fill the nested Builder, whose build
 * passes all nine values through those same setters. Because build sets every field, a built
 * request always carries all nine argument keys, with null for anything not supplied.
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
public class GetQueryLogHashesOnTheseTablesQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getQueryLogHashesOnTheseTables";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;
    private String alias;
    /**
     * Insertion order is kept, so a built request lists its arguments as dwId, fullTableIds,
     * mcons, limit, offset, startTime, endTime, users, queryCharacters.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Never filled here, so getUseObjectMapperForInputSerialization hands back an empty set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetQueryLogHashesOnTheseTablesQueryRequest() {
    }

    public GetQueryLogHashesOnTheseTablesQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setDwId(String dwId) {
        // Stores null as an explicit entry; the key is not removed.
        this.input.put("dwId", dwId);
    }

    public void setFullTableIds(List<String> fullTableIds) {
        // The caller's list is put into the map as it is, so later changes to that list show up in
        // this request's input.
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
        // Time bounds are kept as plain strings; nothing here parses them or checks that startTime
        // comes before endTime.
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
        // Without an alias the operation name is used; a request built with alias("a") reports
        // "a".
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // The live map is returned, so edits made by the caller alter this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Only the arguments are printed, not the operation name or alias.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds pending values with no validation; any field left untouched ends up as a null
     * argument.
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
         * Creates a new request on each call, so one builder can yield several requests, though
         * the list fields are shared by reference among them.
         */
        public GetQueryLogHashesOnTheseTablesQueryRequest build() {
            GetQueryLogHashesOnTheseTablesQueryRequest obj = new GetQueryLogHashesOnTheseTablesQueryRequest($alias);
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

/*
 * Builds the input for a getQueryData GraphQL query. Each setter writes one named argument into an
 * insertion-ordered map, and the GraphQL codegen client reads that map through getInput together
 * with the QUERY type, the operation name and the alias. The nested Builder collects values first,
 * and build copies all six into a fresh request, so a built request holds every argument key even
 * when a value was left unset.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unused")
public class GetQueryDataQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getQueryData";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;
    private String alias;
    /**
     * Keyed by GraphQL argument name. LinkedHashMap keeps the order in which setters first ran, so
     * a repeated call overwrites the value but keeps its position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty and nothing here adds to it, so the client always gets an empty set for this
     * request.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetQueryDataQueryRequest() {
    }

    public GetQueryDataQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setQueryId(String queryId) {
        // A null argument is stored as a null entry rather than removed, so the key stays in the
        // map.
        this.input.put("queryId", queryId);
    }

    public void setQueryHash(String queryHash) {
        this.input.put("queryHash", queryHash);
    }

    public void setDay(Date day) {
        this.input.put("day", day);
    }

    public void setLimit(Integer limit) {
        this.input.put("limit", limit);
    }

    public void setOffset(Integer offset) {
        this.input.put("offset", offset);
    }

    public void setGroupId(String groupId) {
        this.input.put("groupId", groupId);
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
        // Falls back to the operation name when no alias was given; for example, the no-arg
        // constructor yields "getQueryData".
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy, so a caller that edits it changes this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, for example {queryId=q1, queryHash=null, ...}, and leaves
        // out the operation name and alias.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String $alias;
        private String queryId;
        private String queryHash;
        private Date day;
        private Integer limit;
        private Integer offset;
        private String groupId;

        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }

        public Builder setQueryId(String queryId) {
            this.queryId = queryId;
            return this;
        }

        public Builder setQueryHash(String queryHash) {
            this.queryHash = queryHash;
            return this;
        }

        public Builder setDay(Date day) {
            this.day = day;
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

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        /**
         * Calls every setter, including those for fields never set, so the result always holds six
         * keys with null where nothing was supplied. Each call makes a new request.
         */
        public GetQueryDataQueryRequest build() {
            GetQueryDataQueryRequest obj = new GetQueryDataQueryRequest($alias);
            obj.setQueryId(this.queryId);
            obj.setQueryHash(this.queryHash);
            obj.setDay(this.day);
            obj.setLimit(this.limit);
            obj.setOffset(this.offset);
            obj.setGroupId(this.groupId);
            return obj;
        }
    }

}

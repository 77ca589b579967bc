/*
 * Assembles the arguments of the getQueryByQueryHash GraphQL query: a queryHash string, a day as a
 * java.util.Date and a queryFormat string. Setters put each value into an insertion-ordered map
 * that getInput gives to the client library. The Date goes into the map as the object itself, so
 * how it becomes text is left to the library's serializer. The nested Builder copies all three
 * values into a new request in build, and the alias defaults to the operation name.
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

public class GetQueryByQueryHashQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getQueryByQueryHash";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Argument map in first-insertion order; a repeated key overwrites its value without changing
     * position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetQueryByQueryHashQueryRequest() {
    }

    public GetQueryByQueryHashQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setQueryHash(String queryHash) {
        input.put("queryHash", queryHash);
    }

    public void setDay(Date day) {
        // Stores the caller's Date object as-is, so changing that Date afterwards changes the
        // value this request holds.
        input.put("day", day);
    }

    public void setQueryFormat(String queryFormat) {
        input.put("queryFormat", queryFormat);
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
        // Without an alias this reports getQueryByQueryHash.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Exposes the internal map directly rather than a copy.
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
        private String queryHash;
        private Date day;
        private String queryFormat;

        public Builder alias(String alias) {
            this.$alias = alias;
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

        public Builder setQueryFormat(String queryFormat) {
            this.queryFormat = queryFormat;
            return this;
        }

        public GetQueryByQueryHashQueryRequest build() {
            GetQueryByQueryHashQueryRequest obj = new GetQueryByQueryHashQueryRequest(this.$alias);
            // Keys land in the order queryHash, day, queryFormat, and a null Builder field still
            // produces its key.
            obj.setQueryHash(this.queryHash);
            obj.setDay(this.day);
            obj.setQueryFormat(this.queryFormat);

            return obj;
        }
    }

}

/*
 * Describes a GraphQL query operation named getAllDomains for the graphql-codegen request
 * machinery, which reads its operation type, name, alias and input map through the
 * GraphQLOperationRequest methods. The operation takes no arguments: nothing here ever writes to
 * the input map, so it stays empty.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetAllDomainsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getAllDomains";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * LinkedHashMap keeps arguments in insertion order. The map is final, and getInput hands out
     * this same instance, so a caller that adds entries changes the request itself.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetAllDomainsQueryRequest() {
    }

    public GetAllDomainsQueryRequest(String alias) {
        this.alias = alias;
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
        // Falls back to the operation name when no alias was given, so a request built without an
        // alias reports "getAllDomains".
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the input map, which here is always "{}".
        return Objects.toString(input);
    }

    public static GetAllDomainsQueryRequest.Builder builder() {
        return new GetAllDomainsQueryRequest.Builder();
    }

    public static class Builder {

        private String alias;

        public Builder() {
        }

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public GetAllDomainsQueryRequest build() {
            GetAllDomainsQueryRequest obj = new GetAllDomainsQueryRequest(alias);
            return obj;
        }

    }
}

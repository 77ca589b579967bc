/*
 * Represents the GraphQL query getMonteCarloConfigTemplates as a request object for a
 * graphql-codegen client. It carries cursor and offset paging arguments plus a namespace. Setters
 * store arguments in an ordered map keyed by GraphQL argument name. The interface getters expose
 * that map with the fixed operation name, the query type and the alias. The nested Builder
 * collects the six arguments and copies all of them into a new request on build.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetMonteCarloConfigTemplatesQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getMonteCarloConfigTemplates";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * Keeps the order of the first put for each key. A null argument still adds its key, and a
     * repeated setter call overwrites the value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Empty from construction, and the getter returns this live set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    private String alias;

    public GetMonteCarloConfigTemplatesQueryRequest() {
    }

    public GetMonteCarloConfigTemplatesQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setOffset(Integer offset) {
        input.put("offset", offset);
    }

    public void setBefore(String before) {
        input.put("before", before);
    }

    public void setAfter(String after) {
        input.put("after", after);
    }

    public void setFirst(Integer first) {
        input.put("first", first);
    }

    public void setLast(Integer last) {
        input.put("last", last);
    }

    public void setNamespace(String namespace) {
        input.put("namespace", namespace);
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
        // Falls back to the operation name. For example, builder().build() reports
        // getMonteCarloConfigTemplates.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returned directly, so a caller's edits change the arguments this request sends.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // For example, builder().setFirst(25).setNamespace("ns").build() prints {offset=null,
        // before=null, after=null, first=25, last=null, namespace=ns}.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }
    public static class Builder {
        private String $alias;
        private Integer offset;
        private String before;
        private String after;
        private Integer first;
        private Integer last;
        private String namespace;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }
        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }
        public Builder setBefore(String before) {
            this.before = before;
            return this;
        }
        public Builder setAfter(String after) {
            this.after = after;
            return this;
        }
        public Builder setFirst(Integer first) {
            this.first = first;
            return this;
        }
        public Builder setLast(Integer last) {
            this.last = last;
            return this;
        }
        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }
        /**
         * Runs all six setters, so every built request carries all six keys in this fixed order,
         * with null for anything left unset.
         */
        public GetMonteCarloConfigTemplatesQueryRequest build() {
            GetMonteCarloConfigTemplatesQueryRequest obj = new GetMonteCarloConfigTemplatesQueryRequest(this.$alias);
            obj.setOffset(this.offset);
            obj.setBefore(this.before);
            obj.setAfter(this.after);
            obj.setFirst(this.first);
            obj.setLast(this.last);
            obj.setNamespace(this.namespace);
            return obj;
        }
    }
}

/*
 * Carries the arguments of the GraphQL query getObjectPropertyNameValues: a search string plus the
 * paging values first and offset. Unlike the other requests, its Builder starts first at 100 and
 * offset at 0, so build() always sends a page size and start even when the caller sets neither.
 * The constructor-and-setter path has no such defaults. The GraphQLOperationRequest getters expose
 * the operation type, name, alias and argument map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * GetObjectPropertyNameValues query request implementation
 */
public class GetObjectPropertyNameValuesQueryRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "getObjectPropertyNameValues";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Maps argument name to value in insertion order. A key set twice keeps its first position,
     * and a null value still leaves the key present.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetObjectPropertyNameValuesQueryRequest() {
    }

    public GetObjectPropertyNameValuesQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Sets inputRef field value: searchString.
     */
    public void setSearchString(String searchString) {
        this.input.put("searchString", searchString);
    }

    /**
     * Sets inputRef field value: first.
     */
    public void setFirst(Integer first) {
        this.input.put("first", first);
    }

    /**
     * Sets inputRef field value: offset.
     */
    public void setOffset(Integer offset) {
        this.input.put("offset", offset);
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
        // With no alias given, the request reports getObjectPropertyNameValues as its alias.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Hands out the live map, not a copy.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * GetObjectPropertyNameValues request builder
     */
    public static class Builder {
        private String $alias;

        private String searchString;

        /**
         * Page-size default used by build(); calling setFirst(null) replaces it, and null is then
         * sent.
         */
        private Integer first = 100;

        /**
         * Start-position default used by build(); like first, it is sent as null only if
         * setOffset(null) is called.
         */
        private Integer offset = 0;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setSearchString(String searchString) {
            this.searchString = searchString;
            return this;
        }

        public Builder setFirst(Integer first) {
            this.first = first;
            return this;
        }

        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        /**
         * Always puts all three keys. For example, builder().setSearchString("ab").build() yields
         * {searchString=ab, first=100, offset=0}, while new
         * GetObjectPropertyNameValuesQueryRequest() with only setSearchString("ab") yields just
         * {searchString=ab}.
         */
        public GetObjectPropertyNameValuesQueryRequest build() {
            GetObjectPropertyNameValuesQueryRequest obj = new GetObjectPropertyNameValuesQueryRequest($alias);
            obj.setSearchString(searchString);
            obj.setFirst(first);
            obj.setOffset(offset);
            return obj;
        }

    }
}

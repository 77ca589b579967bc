/*
 * Carries the arguments of the GraphQL query getObjectProperties for a graphql-codegen client. The
 * arguments are the paging values offset, before, after, first and last, plus mconId. They reach
 * the input map through the setters, or through Builder.build(), which applies all six in that
 * order. The GraphQLOperationRequest getters expose the operation type, name, alias and argument
 * map. It holds no selection of result fields, and no paging rule is checked here: any mix of
 * values, including negative counts, is passed on as given.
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
 * GetObjectProperties query request implementation
 */
public class GetObjectPropertiesQueryRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "getObjectProperties";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Maps argument name to value in insertion order. Re-setting a key replaces its value in
     * place, and a null value keeps the key in the map.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetObjectPropertiesQueryRequest() {
    }

    public GetObjectPropertiesQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Sets inputRef field value: offset.
     */
    public void setOffset(Integer offset) {
        this.input.put("offset", offset);
    }

    /**
     * Sets inputRef field value: before.
     */
    public void setBefore(String before) {
        this.input.put("before", before);
    }

    /**
     * Sets inputRef field value: after.
     */
    public void setAfter(String after) {
        this.input.put("after", after);
    }

    /**
     * Sets inputRef field value: first.
     */
    public void setFirst(Integer first) {
        this.input.put("first", first);
    }

    /**
     * Sets inputRef field value: last.
     */
    public void setLast(Integer last) {
        this.input.put("last", last);
    }

    /**
     * Sets inputRef field value: mconId.
     */
    public void setMconId(String mconId) {
        this.input.put("mconId", mconId);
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
        // Uses getObjectProperties as the alias when none was given, whether through the no-arg
        // constructor or an explicit null.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the field itself, so callers that change the map change the request being sent.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the arguments, for example {offset=null, before=null, after=c1, first=10,
        // last=null, mconId=null}.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * GetObjectProperties request builder
     */
    public static class Builder {
        private String $alias;

        /**
         * Integer rather than int, so offset, first and last stay null until set; that null is
         * then passed through as an explicit null argument.
         */
        private Integer offset;

        private String before;

        private String after;

        private Integer first;

        private Integer last;

        private String mconId;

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

        public Builder setMconId(String mconId) {
            this.mconId = mconId;
            return this;
        }

        /**
         * Applies all six setters, so the built input always holds every key, with null for unset
         * values. For example, builder().setFirst(10).setAfter("c1").build() gives {offset=null,
         * before=null, after=c1, first=10, last=null, mconId=null}. A request built with a
         * constructor and setters holds only the keys whose setters were called.
         */
        public GetObjectPropertiesQueryRequest build() {
            GetObjectPropertiesQueryRequest obj = new GetObjectPropertiesQueryRequest($alias);
            obj.setOffset(offset);
            obj.setBefore(before);
            obj.setAfter(after);
            obj.setFirst(first);
            obj.setLast(last);
            obj.setMconId(mconId);
            return obj;
        }

    }
}

/*
 * Represents one GraphQL query, getMonitorsByType, as a request object for a graphql-codegen
 * client. Each setter stores one argument in an ordered map under its GraphQL argument name. The
 * interface getters expose that map along with the fixed operation name, the query type and the
 * alias. The nested Builder keeps the same arguments in fields and copies them all into a new
 * request through those setters. The map and the serialization set are returned as the live
 * fields, so changing them after building changes what the request carries.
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

/**
 * Queries for a paginated list of monitors for the current user's account
 */
public class GetMonitorsByTypeQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getMonitorsByType";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * Insertion-ordered, so keys appear in the order their setters were first called. Calling a
     * setter again replaces the value but keeps the key's position. Calling a setter with null
     * still adds the key, with a null value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Starts empty, and nothing in this class adds to it. The getter hands out this same set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * Stays null unless the one-argument constructor sets it.
     */
    private String alias;

    public GetMonitorsByTypeQueryRequest() {
    }

    public GetMonitorsByTypeQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setMonitorType(String monitorType) {
        input.put("monitorType", monitorType);
    }

    public void setMonitorTypes(List<String> monitorTypes) {
        input.put("monitorTypes", monitorTypes);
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

    public void setType(String type) {
        input.put("type", type);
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
        // With no alias, the operation name stands in. For example, new
        // GetMonitorsByTypeQueryRequest() reports alias getMonitorsByType.
        return alias != null ? alias : OPERATION_NAME;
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
        // Prints only the argument map, not the alias or the operation. For example,
        // builder().setFirst(10).build() prints {monitorType=null, monitorTypes=null, offset=null,
        // before=null, after=null, first=10, last=null, type=null}.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }
    /**
     * Can be reused: each build() makes a new request from the fields' current values.
     */
    public static class Builder {
        private String $alias;
        private String monitorType;
        private List<String> monitorTypes;
        private Integer offset;
        private String before;
        private String after;
        private Integer first;
        private Integer last;
        private String type;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }
        public Builder setMonitorType(String monitorType) {
            this.monitorType = monitorType;
            return this;
        }
        public Builder setMonitorTypes(List<String> monitorTypes) {
            this.monitorTypes = monitorTypes;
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
        public Builder setType(String type) {
            this.type = type;
            return this;
        }
        /**
         * Calls every setter, even for fields never set, so the built map always holds all eight
         * keys in this order, with null for the unset ones. The monitorTypes list goes in by
         * reference, so later changes to that list show up in the request.
         */
        public GetMonitorsByTypeQueryRequest build() {
            GetMonitorsByTypeQueryRequest obj = new GetMonitorsByTypeQueryRequest(this.$alias);
            obj.setMonitorType(this.monitorType);
            obj.setMonitorTypes(this.monitorTypes);
            obj.setOffset(this.offset);
            obj.setBefore(this.before);
            obj.setAfter(this.after);
            obj.setFirst(this.first);
            obj.setLast(this.last);
            obj.setType(this.type);
            return obj;
        }
    }
}

/*
 * Models one getTableLineage GraphQL query as a GraphQLOperationRequest that a client reads
 * through getOperationType, getOperationName, getAlias and getInput. Each setter writes one named
 * argument into a single ordered map, and that map plus the alias is all the state the request
 * carries. The nested Builder holds values in its own fields and copies them into a new request
 * only when build is called, always in the same order.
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

public class GetTableLineageQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getTableLineage";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Maps argument names to values; LinkedHashMap keeps keys in first-insertion order, and
     * calling a setter again replaces the value without moving its key.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetTableLineageQueryRequest() {
    }

    public GetTableLineageQueryRequest(String alias) {
        this.alias = alias;
    }


    @SuppressWarnings("unused")
    public void setMcon(String mcon) {
        input.put("mcon", mcon);
    }
    @SuppressWarnings("unused")
    public void setMcons(List<String> mcons) {
        input.put("mcons", mcons);
    }
    @SuppressWarnings("unused")
    public void setDirection(String direction) {
        input.put("direction", direction);
    }
    @SuppressWarnings("unused")
    public void setHops(Integer hops) {
        input.put("hops", hops);
    }
    @SuppressWarnings("unused")
    public void setStartTime(String startTime) {
        input.put("startTime", startTime);
    }
    @SuppressWarnings("unused")
    public void setEndTime(String endTime) {
        input.put("endTime", endTime);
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
        // With no alias the operation name stands in: new GetTableLineageQueryRequest() yields
        // "getTableLineage", while new GetTableLineageQueryRequest("a") yields "a".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so later setter calls or edits by the caller show up
        // in every later read.
        return this.input;
    }

    @SuppressWarnings({"ConstantConditions", "StringBufferReplaceableByString"})
    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, such as {mcon=x, hops=2}; the alias and the operation name
        // are left out.
        return Objects.toString(input);
    }



    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private String mcon;
        private List<String> mcons;
        private String direction;
        private Integer hops;
        private String startTime;
        private String endTime;

        public Builder() {
        }

        @SuppressWarnings("unused")
        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }
        @SuppressWarnings("unused")
        public Builder setMcons(List<String> mcons) {
            this.mcons = mcons;
            return this;
        }
        @SuppressWarnings("unused")
        public Builder setDirection(String direction) {
            this.direction = direction;
            return this;
        }
        @SuppressWarnings("unused")
        public Builder setHops(Integer hops) {
            this.hops = hops;
            return this;
        }
        @SuppressWarnings("unused")
        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }
        @SuppressWarnings("unused")
        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }


        public GetTableLineageQueryRequest build() {
            // Each call makes a new request, but list values such as mcons are passed by
            // reference, so two built requests share the same list object.
            GetTableLineageQueryRequest obj = new GetTableLineageQueryRequest($alias);


            // Every setter runs even for fields never set, so the map always holds all six keys in
            // this order; a builder given only setMcon("x") yields {mcon=x, mcons=null,
            // direction=null, hops=null, startTime=null, endTime=null}.
            obj.setMcon(mcon);
            obj.setMcons(mcons);
            obj.setDirection(direction);
            obj.setHops(hops);
            obj.setStartTime(startTime);
            obj.setEndTime(endTime);


            return obj;
        }
    }

}

/*
 * Gathers the arguments of one getDbtTestResults GraphQL query into an insertion-ordered map, and
 * reports operation type, name and alias through GraphQLOperationRequest. Arguments are set one by
 * one, or through Builder, whose build() creates the request with its alias and then calls all
 * nine setters. The list-valued arguments are stored by reference, so the caller, the builder and
 * the request share the same lists.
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

// @formatter:off
public class GetDbtTestResultsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getDbtTestResults";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Key order is the order of first insertion. A repeated put replaces the value in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    
    /**
     * Creates an empty request
     */
    public GetDbtTestResultsQueryRequest() {
    }

    /**
     * Creates a request with an alias.
     * @param alias an alias for the query. Will be used as a key in the GraphQL response.
    */
    public GetDbtTestResultsQueryRequest(String alias) {
        // A null alias stays null here; getAlias turns it into "getDbtTestResults".
        this.alias = alias;
    }
    /**
     * Each setter writes its argument under a fixed name. Null is stored as an entry, and a later
     * call overwrites the value.
     */
    public void setFirst(Integer first) {
        this.input.put("first", first);
    }
    public void setAfter(String after) {
        this.input.put("after", after);
    }
    public void setLast(Integer last) {
        this.input.put("last", last);
    }
    public void setBefore(String before) {
        this.input.put("before", before);
    }
    /**
     * No check is made here that the run times are present; an unset value is stored as null.
     */
    public void setRunStartTime(String runStartTime) {
        this.input.put("runStartTime", runStartTime);
    }
    public void setRunEndTime(String runEndTime) {
        this.input.put("runEndTime", runEndTime);
    }
    /**
     * The list itself is put into the map, so adding to it afterwards changes what this request
     * sends.
     */
    public void setStatus(List<String> status) {
        this.input.put("status", status);
    }
    public void setModel(List<String> model) {
        this.input.put("model", model);
    }
    public void setMcon(List<String> mcon) {
        this.input.put("mcon", mcon);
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
        // Returns the given alias, or "getDbtTestResults" when it is null.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Hands out the live argument map, so callers' changes become part of this request.
        return this.input;
    }
    
    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return this.useObjectMapperForInputSerialization;
    }
    
    @Override
    public String toString() {
        // Only arguments are shown. The alias is left out.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder for {@link GetDbtTestResultsQueryRequest}
    */
    public static class Builder {

        /**
         * Null until set. build passes every field on, set or not.
         */
        private String alias;
        private Integer first;
        private String after;
        private Integer last;
        private String before;
        private String runStartTime;
        private String runEndTime;
        private List<String> status;
        private List<String> model;
        private List<String> mcon;

        /**
         * Alias of the GraphQL operation in this Request to differentiate between the same operation sent in the same request.
        */
        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        
        public Builder setFirst(Integer first) {
            this.first = first;
            return this;
        }
        public Builder setAfter(String after) {
            this.after = after;
            return this;
        }
        public Builder setLast(Integer last) {
            this.last = last;
            return this;
        }
        public Builder setBefore(String before) {
            this.before = before;
            return this;
        }
        public Builder setRunStartTime(String runStartTime) {
            this.runStartTime = runStartTime;
            return this;
        }
        public Builder setRunEndTime(String runEndTime) {
            this.runEndTime = runEndTime;
            return this;
        }
        public Builder setStatus(List<String> status) {
            this.status = status;
            return this;
        }
        public Builder setModel(List<String> model) {
            this.model = model;
            return this;
        }
        public Builder setMcon(List<String> mcon) {
            this.mcon = mcon;
            return this;
        }
        /**
         * Each call makes a new request and map. Lists stay shared with this builder, so changing
         * them later affects every request built from it.
         */
        public GetDbtTestResultsQueryRequest build() {
            GetDbtTestResultsQueryRequest obj = new GetDbtTestResultsQueryRequest(alias);
            
            // This order fixes the map order, with all nine keys present:
            // builder().setRunStartTime("t0").setRunEndTime("t1").setStatus(List.of("fail")).build()
            // prints {first=null, after=null, last=null, before=null, runStartTime=t0,
            // runEndTime=t1, status=[fail], model=null, mcon=null}.
            obj.setFirst(first);
            obj.setAfter(after);
            obj.setLast(last);
            obj.setBefore(before);
            obj.setRunStartTime(runStartTime);
            obj.setRunEndTime(runEndTime);
            obj.setStatus(status);
            obj.setModel(model);
            obj.setMcon(mcon);
            return obj;
        }
    }
}

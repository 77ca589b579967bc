/*
 * Holds the name, query type, optional alias and argument map of the getDtReproductionQuery
 * operation and hands them out through the GraphQLOperationRequest getters. Arguments go into one
 * insertion-ordered map, either through the setters directly or through the nested Builder. The
 * Builder's build copies every buffered field into that map in a fixed order. getInput returns the
 * map itself, so setter calls made after it is read still change what the caller sees.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetDtReproductionQueryQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getDtReproductionQuery";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * Null unless the one-argument constructor set it, in which case getAlias falls back to the
     * operation name.
     */
    private String alias;

    
        /**
         * Keeps keys in first-insertion order; setting a key again overwrites the value without
         * moving it, and a null argument is still stored as a present key.
         */
        private final Map<String, Object> input = new LinkedHashMap<>();
    

    /**
     * Starts empty, and nothing in this class adds to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetDtReproductionQueryQueryRequest() {
    }

    public GetDtReproductionQueryQueryRequest(String alias) {
        this.alias = alias;
    }

    
    public void setMonitorUuid(String monitorUuid) {
        input.put("monitorUuid", monitorUuid);
    }
    
        
    public void setEventCreatedTime(String eventCreatedTime) {
        input.put("eventCreatedTime", eventCreatedTime);
    }
    
        
    public void setField(String field) {
        input.put("field", field);
    }
    
        
    public void setFieldVal(String fieldVal) {
        input.put("fieldVal", fieldVal);
    }
    
        
    public void setDimension(String dimension) {
        input.put("dimension", dimension);
    }
    
        
    /**
     * Without the builder, dryRun stays absent from the map until this is called; the builder's
     * default of true does not apply here.
     */
    public void setDryRun(Boolean dryRun) {
        input.put("dryRun", dryRun);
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
        // Prints only the argument map, so neither the alias nor the operation name appears in the
        // output.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String alias;

     
        private String monitorUuid;
     
        private String eventCreatedTime;
     
        private String field;
     
        private String fieldVal;
     
        private String dimension;
     
        /**
         * Defaults to true, so a built request asks for a dry run unless setDryRun(false) or
         * setDryRun(null) is called.
         */
        private Boolean dryRun = true;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        
        public Builder setMonitorUuid(String monitorUuid) {
            this.monitorUuid = monitorUuid;
            return this;
        }
        
        public Builder setEventCreatedTime(String eventCreatedTime) {
            this.eventCreatedTime = eventCreatedTime;
            return this;
        }
        
        public Builder setField(String field) {
            this.field = field;
            return this;
        }
        
        public Builder setFieldVal(String fieldVal) {
            this.fieldVal = fieldVal;
            return this;
        }
        
        public Builder setDimension(String dimension) {
            this.dimension = dimension;
            return this;
        }
        
        public Builder setDryRun(Boolean dryRun) {
            this.dryRun = dryRun;
            return this;
        }
        

        public GetDtReproductionQueryQueryRequest build() {
            // Every setter is called even for fields that were never set, so the built map always
            // holds all six keys, for example monitorUuid=null when no uuid was given.
            GetDtReproductionQueryQueryRequest obj = new GetDtReproductionQueryQueryRequest(alias);
            obj.setMonitorUuid(monitorUuid);
            obj.setEventCreatedTime(eventCreatedTime);
            obj.setField(field);
            obj.setFieldVal(fieldVal);
            obj.setDimension(dimension);
            obj.setDryRun(dryRun);
            return obj;
        }
    }
}

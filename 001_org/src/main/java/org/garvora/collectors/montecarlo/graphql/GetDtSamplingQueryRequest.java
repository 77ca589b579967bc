/*
 * Holds the name, query type, optional alias and argument map of the getDtSampling operation for a
 * GraphQLOperationRequest client. Arguments land in one insertion-ordered map, set directly or
 * copied in by the nested Builder's build in a fixed order. getInput hands out that same map
 * rather than a snapshot.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetDtSamplingQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getDtSampling";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * Null unless passed to the one-argument constructor, and getAlias then returns the operation
     * name instead.
     */
    private String alias;

    
        /**
         * Insertion-ordered; a repeated setter call replaces the value in place, and null
         * arguments are kept as present keys.
         */
        private final Map<String, Object> input = new LinkedHashMap<>();
    

    /**
     * Starts empty, and nothing in this class adds to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetDtSamplingQueryRequest() {
    }

    public GetDtSamplingQueryRequest(String alias) {
        this.alias = alias;
    }

    
    public void setMonitorUuid(String monitorUuid) {
        input.put("monitorUuid", monitorUuid);
    }
    
        
    public void setStartTime(String startTime) {
        input.put("startTime", startTime);
    }
    
        
    public void setDimension(String dimension) {
        input.put("dimension", dimension);
    }
    
        
    /**
     * When the setters are used without the builder, dryRun is left out of the map entirely until
     * this is called.
     */
    public void setDryRun(Boolean dryRun) {
        input.put("dryRun", dryRun);
    }
    
        
    public void setLimit(Integer limit) {
        input.put("limit", limit);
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
        // Shows only the arguments, not the alias.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String alias;

     
        private String monitorUuid;
     
        private String startTime;
     
        private String dimension;
     
        /**
         * Defaults to false, unlike the reproduction request builder, whose dryRun starts as true.
         */
        private Boolean dryRun = false;
     
        /**
         * An Integer, so an unset limit is put into the map as null rather than as zero.
         */
        private Integer limit;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        
        public Builder setMonitorUuid(String monitorUuid) {
            this.monitorUuid = monitorUuid;
            return this;
        }
        
        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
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
        
        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }
        

        public GetDtSamplingQueryRequest build() {
            // Calls all five setters, so the map always holds monitorUuid, startTime, dimension,
            // dryRun and limit, with nulls for any field the caller skipped.
            GetDtSamplingQueryRequest obj = new GetDtSamplingQueryRequest(alias);
            obj.setMonitorUuid(monitorUuid);
            obj.setStartTime(startTime);
            obj.setDimension(dimension);
            obj.setDryRun(dryRun);
            obj.setLimit(limit);
            return obj;
        }
    }
}

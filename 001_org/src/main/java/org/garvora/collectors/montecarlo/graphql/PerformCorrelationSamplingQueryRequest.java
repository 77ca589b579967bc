/*
 * Describes one performCorrelationSampling GraphQL query: its operation type, its name, an
 * optional alias and the argument values. Each setter writes one named argument into an
 * insertion-ordered input map, which a GraphQL client reads through the GraphQLOperationRequest
 * getters. The Builder collects values with defaults of 5 maxValues and 1000 maxRows, then build()
 * copies every one into a new request.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class PerformCorrelationSamplingQueryRequest implements GraphQLOperationRequest {

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;
    public static final String OPERATION_NAME = "performCorrelationSampling";
    private String alias;

    /**
     * Insertion-ordered, so a request made by build() lists its arguments as mcon, field,
     * timeAxis, startTime, endTime, maxValues, maxRows.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Names of input keys to serialize with an object mapper. This class never adds to it, so it
     * stays empty unless a caller fills it through the getter.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public PerformCorrelationSamplingQueryRequest() {
    }

    public PerformCorrelationSamplingQueryRequest(String alias) {
        this.alias = alias;
    }
      
    /**
     * Each setter puts its key into the map. Calling it again overwrites the earlier value, and
     * passing null stores the key with a null value rather than removing it.
     */
    public void setMcon(String mcon) {
           input.put("mcon", mcon);
    }
      
    public void setField(String field) {
           input.put("field", field);
    }
      
    public void setTimeAxis(String timeAxis) {
           input.put("timeAxis", timeAxis);
    }
      
    public void setStartTime(String startTime) {
           input.put("startTime", startTime);
    }
      
    public void setEndTime(String endTime) {
           input.put("endTime", endTime);
    }
      
    public void setMaxValues(Integer maxValues) {
           input.put("maxValues", maxValues);
    }
      
    public void setMaxRows(Integer maxRows) {
           input.put("maxRows", maxRows);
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
        // Without an explicit alias, the operation name "performCorrelationSampling" is used as
        // the alias.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so changes by the caller alter this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the arguments, e.g. {mcon=..., field=..., ...}. It omits the alias and the
        // operation name.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String $alias;
          
        private String mcon;
          
        private String field;
          
        private String timeAxis;
          
        private String startTime;
          
        private String endTime;
          
        /**
         * Used unless the caller overrides it. Passing null through the setter replaces the
         * default with null.
         */
        private Integer maxValues = 5;
          
        private Integer maxRows = 1000;
          

        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }
              
        public Builder setField(String field) {
            this.field = field;
            return this;
        }
              
        public Builder setTimeAxis(String timeAxis) {
            this.timeAxis = timeAxis;
            return this;
        }
              
        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }
              
        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }
              
        public Builder setMaxValues(Integer maxValues) {
            this.maxValues = maxValues;
            return this;
        }
              
        public Builder setMaxRows(Integer maxRows) {
            this.maxRows = maxRows;
            return this;
        }
              

        /**
         * Every setter is called, so all seven keys are present even if never set: unset string
         * arguments map to null, while maxValues and maxRows keep 5 and 1000. A request made with
         * a constructor instead has only the keys set on it.
         */
        public PerformCorrelationSamplingQueryRequest build() {
            PerformCorrelationSamplingQueryRequest obj = new PerformCorrelationSamplingQueryRequest($alias);
            obj.setMcon(this.mcon);
            obj.setField(this.field);
            obj.setTimeAxis(this.timeAxis);
            obj.setStartTime(this.startTime);
            obj.setEndTime(this.endTime);
            obj.setMaxValues(this.maxValues);
            obj.setMaxRows(this.maxRows);
            return obj;
        }
    }

}

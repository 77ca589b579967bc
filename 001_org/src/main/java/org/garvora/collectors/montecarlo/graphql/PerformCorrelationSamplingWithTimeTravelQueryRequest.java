/*
 * Describes one performCorrelationSamplingWithTimeTravel GraphQL query, which has the same
 * arguments as the plain sampling request except timeAxis. Setters write named arguments into an
 * insertion-ordered input map, which a GraphQL client reads through the GraphQLOperationRequest
 * getters. The Builder collects values, defaulting maxValues to 5 and maxRows to 1000, and build()
 * copies all of them into a new request.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class PerformCorrelationSamplingWithTimeTravelQueryRequest implements GraphQLOperationRequest {

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;
    public static final String OPERATION_NAME = "performCorrelationSamplingWithTimeTravel";
    private String alias;

    /**
     * Keeps insertion order, so a built request lists mcon, field, startTime, endTime, maxValues,
     * maxRows in that order.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * This class never adds to this set. It is empty unless a caller adds key names through the
     * getter.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public PerformCorrelationSamplingWithTimeTravelQueryRequest() {
    }

    public PerformCorrelationSamplingWithTimeTravelQueryRequest(String alias) {
        this.alias = alias;
    }
      
    /**
     * A repeated call overwrites the earlier value. Null is stored under the key, not removed.
     */
    public void setMcon(String mcon) {
           input.put("mcon", mcon);
    }
      
    public void setField(String field) {
           input.put("field", field);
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
        // Falls back to "performCorrelationSamplingWithTimeTravel" when no alias was given.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the map itself rather than a copy, so edits by the caller change the request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints the argument map only, without the alias or the operation name.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String $alias;
          
        private String mcon;
          
        private String field;
          
        private String startTime;
          
        private String endTime;
          
        /**
         * This default and the 1000 for maxRows apply unless a setter overrides them. Passing null
         * replaces the default with null.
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
         * All six setters run, so each key exists in the built request. Unset strings become null
         * entries, while maxValues and maxRows keep 5 and 1000.
         */
        public PerformCorrelationSamplingWithTimeTravelQueryRequest build() {
            PerformCorrelationSamplingWithTimeTravelQueryRequest obj = new PerformCorrelationSamplingWithTimeTravelQueryRequest($alias);
            obj.setMcon(this.mcon);
            obj.setField(this.field);
            obj.setStartTime(this.startTime);
            obj.setEndTime(this.endTime);
            obj.setMaxValues(this.maxValues);
            obj.setMaxRows(this.maxRows);
            return obj;
        }
    }

}

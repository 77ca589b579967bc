/*
 * Builds the argument map for one getDbtRunSteps GraphQL query and supplies the operation type,
 * name and alias that GraphQLOperationRequest asks for. Callers fill the map directly through the
 * setters, or through Builder, which buffers values and writes all of them at build(). Every
 * argument is a String, so values pass through with no parsing or checking here.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// @formatter:off
public class GetDbtRunStepsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getDbtRunSteps";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * LinkedHashMap fixes each key's position at its first put, so the map's order is the order in
     * which setters were first called.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    
    /**
     * Creates an empty request
     */
    public GetDbtRunStepsQueryRequest() {
    }

    /**
     * Creates a request with an alias.
     * @param alias an alias for the query. Will be used as a key in the GraphQL response.
    */
    public GetDbtRunStepsQueryRequest(String alias) {
        // Null is allowed and is stored as is; getAlias substitutes the operation name for it.
        this.alias = alias;
    }
    /**
     * A setter stores its value under one argument name. Null becomes a null entry, and calling
     * the setter again replaces the previous value.
     */
    public void setNodeUniqueId(String nodeUniqueId) {
        this.input.put("nodeUniqueId", nodeUniqueId);
    }
    public void setTableMcon(String tableMcon) {
        this.input.put("tableMcon", tableMcon);
    }
    /**
     * The time bounds are kept as the caller's strings: no parsing and no check that the start
     * comes before the end.
     */
    public void setCompletedAtStartTime(String completedAtStartTime) {
        this.input.put("completedAtStartTime", completedAtStartTime);
    }
    public void setCompletedAtEndTime(String completedAtEndTime) {
        this.input.put("completedAtEndTime", completedAtEndTime);
    }
    public void setStatus(String status) {
        this.input.put("status", status);
    }
    public void setDbtRunId(String dbtRunId) {
        this.input.put("dbtRunId", dbtRunId);
    }
    /**
     * Sort field and direction are passed on as plain strings, and no allowed values are enforced
     * here.
     */
    public void setSortField(String sortField) {
        this.input.put("sortField", sortField);
    }
    public void setSortDirection(String sortDirection) {
        this.input.put("sortDirection", sortDirection);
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
        // With no alias this gives "getDbtRunSteps". With alias "steps2" it gives "steps2".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Callers receive the live map, not a copy, so their changes alter this request.
        return this.input;
    }
    
    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return this.useObjectMapperForInputSerialization;
    }
    
    @Override
    public String toString() {
        // Only the argument map is printed. Because input is final and never null, this equals
        // input.toString().
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder for {@link GetDbtRunStepsQueryRequest}
    */
    public static class Builder {

        /**
         * Fields start null, and build forwards them even when nothing was set.
         */
        private String alias;
        private String nodeUniqueId;
        private String tableMcon;
        private String completedAtStartTime;
        private String completedAtEndTime;
        private String status;
        private String dbtRunId;
        private String sortField;
        private String sortDirection;

        /**
         * Alias of the GraphQL operation in this Request to differentiate between the same operation sent in the same request.
        */
        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        
        public Builder setNodeUniqueId(String nodeUniqueId) {
            this.nodeUniqueId = nodeUniqueId;
            return this;
        }
        public Builder setTableMcon(String tableMcon) {
            this.tableMcon = tableMcon;
            return this;
        }
        public Builder setCompletedAtStartTime(String completedAtStartTime) {
            this.completedAtStartTime = completedAtStartTime;
            return this;
        }
        public Builder setCompletedAtEndTime(String completedAtEndTime) {
            this.completedAtEndTime = completedAtEndTime;
            return this;
        }
        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }
        public Builder setDbtRunId(String dbtRunId) {
            this.dbtRunId = dbtRunId;
            return this;
        }
        public Builder setSortField(String sortField) {
            this.sortField = sortField;
            return this;
        }
        public Builder setSortDirection(String sortDirection) {
            this.sortDirection = sortDirection;
            return this;
        }
        /**
         * Every call yields a new request with its own map. Since all values are Strings, later
         * builder calls do not affect requests already built.
         */
        public GetDbtRunStepsQueryRequest build() {
            GetDbtRunStepsQueryRequest obj = new GetDbtRunStepsQueryRequest(alias);
            
            // All eight keys are always written, in this order:
            // builder().setDbtRunId("r7").build() prints {nodeUniqueId=null, tableMcon=null,
            // completedAtStartTime=null, completedAtEndTime=null, status=null, dbtRunId=r7,
            // sortField=null, sortDirection=null}.
            obj.setNodeUniqueId(nodeUniqueId);
            obj.setTableMcon(tableMcon);
            obj.setCompletedAtStartTime(completedAtStartTime);
            obj.setCompletedAtEndTime(completedAtEndTime);
            obj.setStatus(status);
            obj.setDbtRunId(dbtRunId);
            obj.setSortField(sortField);
            obj.setSortDirection(sortDirection);
            return obj;
        }
    }
}

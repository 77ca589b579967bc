/*
 * Builds the argument set for the getTopCategoryLabels GraphQL query, following the same pattern
 * as the getTables request. Each setter writes one named argument into an insertion-ordered map,
 * and the nested Builder copies its eight fields into a new request through those setters.
 * getAlias returns the alias given to the constructor or, when none was given, the operation name.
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

public class GetTopCategoryLabelsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getTopCategoryLabels";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * A null argument is stored as a key with a null value. Repeating a setter replaces the value
     * but keeps its place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetTopCategoryLabelsQueryRequest() {}

    public GetTopCategoryLabelsQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setDwId(String dwId) {
        this.input.put("dwId", dwId);
    }

    public void setFullTableId(String fullTableId) {
        this.input.put("fullTableId", fullTableId);
    }

    public void setMcon(String mcon) {
        this.input.put("mcon", mcon);
    }

    /**
     * Stores the caller's list reference, so later edits to that list change the request's input.
     */
    public void setMonitorIds(List<String> monitorIds) {
        this.input.put("monitorIds", monitorIds);
    }

    public void setField(String field) {
        this.input.put("field", field);
    }

    public void setStartTime(String startTime) {
        this.input.put("startTime", startTime);
    }

    /**
     * Takes Integer so null can be passed; no bound is checked here.
     */
    public void setLimit(Integer limit) {
        this.input.put("limit", limit);
    }

    public void setEndTime(String endTime) {
        this.input.put("endTime", endTime);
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
        // With no alias, for example, this returns "getTopCategoryLabels".
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so edits through it change this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the arguments. For example, after setDwId("a") and then setLimit(5) it
        // prints {dwId=a, limit=5}.
        return Objects.toString(this.input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String alias;
        private String dwId;
        private String fullTableId;
        private String mcon;
        private List<String> monitorIds;
        private String field;
        private String startTime;
        private Integer limit;
        private String endTime;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setMonitorIds(List<String> monitorIds) {
            this.monitorIds = monitorIds;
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

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        /**
         * Sets all eight arguments in declaration order, so a built request always holds eight
         * keys, with nulls for unset ones. A request filled by hand holds only the keys its caller
         * set.
         */
        public GetTopCategoryLabelsQueryRequest build() {
            // The alias goes through the constructor because the request has no alias setter.
            GetTopCategoryLabelsQueryRequest obj = new GetTopCategoryLabelsQueryRequest(this.alias);
            obj.setDwId(this.dwId);
            obj.setFullTableId(this.fullTableId);
            obj.setMcon(this.mcon);
            obj.setMonitorIds(this.monitorIds);
            obj.setField(this.field);
            obj.setStartTime(this.startTime);
            obj.setLimit(this.limit);
            obj.setEndTime(this.endTime);
            return obj;
        }
    }
}

/*
 * Assembles the variables for the first-seen dimensions query in an insertion-ordered map, which
 * the GraphQL client reads through the GraphQLOperationRequest accessors. Setters on the request
 * write straight into that map. The nested Builder buffers values in fields and transfers every
 * one of them in build(), so built requests carry all eight keys even when some are null.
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

@SuppressWarnings("unused")
public class GetFirstSeenDimensionsByLabelsQueryRequest implements GraphQLOperationRequest {

    /**
     * Doubles as the alias when none is supplied.
     */
    public final static String OPERATION_NAME = "getFirstSeenDimensionsByLabels";

    public final static GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Keys keep the order of their first put, and null values are stored, so an explicitly cleared
     * variable still appears as a key.
     */
    private final Map<String, @org.checkerframework.checker.nullness.qual.Nullable Object> input = new LinkedHashMap<>();

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetFirstSeenDimensionsByLabelsQueryRequest() {
    }

    /**
     * Passing null here gives the same alias as the no-argument constructor.
     */
    public GetFirstSeenDimensionsByLabelsQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setDwId(String dwId) {
        input.put("dwId", dwId);
    }

    public void setFullTableId(String fullTableId) {
        input.put("fullTableId", fullTableId);
    }

    public void setMcon(String mcon) {
        input.put("mcon", mcon);
    }

    public void setField(String field) {
        input.put("field", field);
    }

    public void setLabels(List<String> labels) {
        input.put("labels", labels);
    }

    public void setStartTime(String startTime) {
        input.put("startTime", startTime);
    }

    public void setEndTime(String endTime) {
        input.put("endTime", endTime);
    }

    public void setDimensionsFilter(List<MetricDimensionFilter> dimensionsFilter) {
        // Stores the caller's list itself, so edits made to that list afterwards change what the
        // request sends.
        input.put("dimensionsFilter", dimensionsFilter);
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
        // With no alias set, the result is getFirstSeenDimensionsByLabels; otherwise the given
        // value is used unchanged.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, @org.checkerframework.checker.nullness.qual.Nullable Object> getInput() {
        // Returns the map itself, so changes made through it alter the request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        // Empty unless a caller adds to the returned set; this class never does.
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * Stays null unless alias() is called, which makes getAlias use the operation name.
         */
        private String $alias;
        private String dwId;
        private String fullTableId;
        private String mcon;
        private String field;
        private List<String> labels;
        private String startTime;
        private String endTime;
        private List<MetricDimensionFilter> dimensionsFilter;

        public Builder alias(String alias) {
            $alias = alias;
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

        public Builder setField(String field) {
            this.field = field;
            return this;
        }

        public Builder setLabels(List<String> labels) {
            this.labels = labels;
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

        public Builder setDimensionsFilter(List<MetricDimensionFilter> dimensionsFilter) {
            this.dimensionsFilter = dimensionsFilter;
            return this;
        }

        /**
         * Every call creates a separate request from the Builder's current fields, with keys added
         * as dwId, fullTableId, mcon, field, labels, startTime, endTime, dimensionsFilter, so
         * setLabels(List.of("x")) alone produces eight entries, seven of them null.
         */
        public GetFirstSeenDimensionsByLabelsQueryRequest build() {
            GetFirstSeenDimensionsByLabelsQueryRequest obj = new GetFirstSeenDimensionsByLabelsQueryRequest($alias);
            obj.setDwId(dwId);
            obj.setFullTableId(fullTableId);
            obj.setMcon(mcon);
            obj.setField(field);
            obj.setLabels(labels);
            obj.setStartTime(startTime);
            obj.setEndTime(endTime);
            obj.setDimensionsFilter(dimensionsFilter);
            return obj;
        }
    }
}

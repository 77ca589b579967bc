/*
 * Builds the variables for the first-and-last-seen dimensions query. Each setter writes one named
 * entry into an ordered map, and the client library reads that map back along with the operation
 * type, name and alias. The nested Builder holds values in its own fields and copies all of them
 * into a fresh request only in build().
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
public class GetFirstAndLastSeenDimensionsByLabelsQueryRequest implements GraphQLOperationRequest {

    /**
     * Also serves as the default alias when none is given.
     */
    public final static String OPERATION_NAME = "getFirstAndLastSeenDimensionsByLabels";

    public final static GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * LinkedHashMap keeps keys in first-insertion order and accepts null values, so a key set to
     * null is still present; calling a setter again replaces the value but keeps the key's
     * original position.
     */
    private final Map<String, @org.checkerframework.checker.nullness.qual.Nullable Object> input = new LinkedHashMap<>();

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetFirstAndLastSeenDimensionsByLabelsQueryRequest() {
    }

    /**
     * A null alias behaves like the no-argument constructor, because getAlias falls back to the
     * operation name.
     */
    public GetFirstAndLastSeenDimensionsByLabelsQueryRequest(String alias) {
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

    /**
     * The list is stored by reference, so later changes to it show up in the request input.
     */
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
        // Example: builder().build() leaves $alias null, so this returns
        // getFirstAndLastSeenDimensionsByLabels, while builder().alias("a").build() returns a.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, @org.checkerframework.checker.nullness.qual.Nullable Object> getInput() {
        // Hands out the live map, not a copy, so callers can change what gets sent.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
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
         * Passed to the request constructor in build(); stays null unless alias() is called.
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
         * Each call makes a new request from the current fields and sets keys in the order dwId,
         * fullTableId, mcon, field, labels, startTime, endTime, dimensionsFilter, so setMcon("m")
         * alone yields eight entries, seven of them null.
         */
        public GetFirstAndLastSeenDimensionsByLabelsQueryRequest build() {
            GetFirstAndLastSeenDimensionsByLabelsQueryRequest obj = new GetFirstAndLastSeenDimensionsByLabelsQueryRequest($alias);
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

/*
 * Collects the seven arguments of the getDownstreamReports GraphQL query in an insertion-ordered
 * map. It exposes that map, with the operation type, name and alias, through
 * GraphQLOperationRequest. Each setter stores one argument under its GraphQL name, and the nested
 * Builder holds the values until build, which creates the request with the alias and then calls
 * every setter. Lists passed in are stored by reference in both the Builder and the map, so later
 * changes to a caller's list show through.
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

public class GetDownstreamReportsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getDownstreamReports";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Argument map in first-set order; a second call to the same setter overwrites the value but
     * keeps the key's position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty, and no method here fills it; callers reach the live set through
     * getUseObjectMapperForInputSerialization.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetDownstreamReportsQueryRequest() {
    }

    public GetDownstreamReportsQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Stores the list itself, not a copy, so edits to it after this call change what the request
     * holds.
     */
    public void setMcons(List<String> mcons) {
        input.put("mcons", mcons);
    }

    public void setNameMatcher(String nameMatcher) {
        input.put("nameMatcher", nameMatcher);
    }

    public void setReportTypes(List<String> reportTypes) {
        input.put("reportTypes", reportTypes);
    }

    public void setLimit(Integer limit) {
        input.put("limit", limit);
    }

    public void setOffset(Integer offset) {
        input.put("offset", offset);
    }

    public void setSortBy(String sortBy) {
        input.put("sortBy", sortBy);
    }

    public void setSortDesc(Boolean sortDesc) {
        input.put("sortDesc", sortDesc);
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
        // A null alias reports the operation name, so new
        // GetDownstreamReportsQueryRequest().getAlias() returns "getDownstreamReports".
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
        // Shows the arguments only, never the alias or operation name.
        return Objects.toString(input);
    }

    public static org.garvora.collectors.montecarlo.graphql.GetDownstreamReportsQueryRequest.Builder builder() {
        return new org.garvora.collectors.montecarlo.graphql.GetDownstreamReportsQueryRequest.Builder();
    }

    public static class Builder {

        private String alias;
        private List<String> mcons;
        private String nameMatcher;
        private List<String> reportTypes;
        /**
         * limit, offset and sortDesc have no defaults, so an unset one reaches the request as a
         * null value.
         */
        private Integer limit;
        private Integer offset;
        private String sortBy;
        private Boolean sortDesc;

        public org.garvora.collectors.montecarlo.graphql.GetDownstreamReportsQueryRequest.Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.GetDownstreamReportsQueryRequest.Builder setMcons(List<String> mcons) {
            this.mcons = mcons;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.GetDownstreamReportsQueryRequest.Builder setNameMatcher(String nameMatcher) {
            this.nameMatcher = nameMatcher;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.GetDownstreamReportsQueryRequest.Builder setReportTypes(List<String> reportTypes) {
            this.reportTypes = reportTypes;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.GetDownstreamReportsQueryRequest.Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.GetDownstreamReportsQueryRequest.Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.GetDownstreamReportsQueryRequest.Builder setSortBy(String sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.GetDownstreamReportsQueryRequest.Builder setSortDesc(Boolean sortDesc) {
            this.sortDesc = sortDesc;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.GetDownstreamReportsQueryRequest build() {
            // Calls all seven setters, so the built map always has the keys mcons, nameMatcher,
            // reportTypes, limit, offset, sortBy and sortDesc in that order. For example,
            // builder().setMcons(List.of("a")).build() yields {mcons=[a], nameMatcher=null,
            // reportTypes=null, limit=null, offset=null, sortBy=null, sortDesc=null}.
            org.garvora.collectors.montecarlo.graphql.GetDownstreamReportsQueryRequest obj = new org.garvora.collectors.montecarlo.graphql.GetDownstreamReportsQueryRequest(
                    this.alias);
            obj.setMcons(this.mcons);
            obj.setNameMatcher(this.nameMatcher);
            obj.setReportTypes(this.reportTypes);
            obj.setLimit(this.limit);
            obj.setOffset(this.offset);
            obj.setSortBy(this.sortBy);
            obj.setSortDesc(this.sortDesc);
            return obj;
        }
    }

}

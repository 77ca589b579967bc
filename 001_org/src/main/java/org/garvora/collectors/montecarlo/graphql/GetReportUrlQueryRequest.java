/*
 * Builds the arguments for a getReportUrl GraphQL query through the GraphQLOperationRequest
 * getters. Setters write each named argument into an insertion-ordered map. The nested Builder
 * holds values in fields and copies all three into a new request in build(), so insightName,
 * reportName and createdBefore keys all exist afterwards, null or not. Without an alias, the
 * operation name is reported as the alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetReportUrlQueryRequest implements com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest {

    public final static String OPERATION_NAME = "getReportUrl";
    /**
     * Marks this as a query operation for whatever consumes the request.
     */
    public final static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation OPERATION_TYPE = com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation.QUERY;

    /**
     * Null until an alias is given; getAlias then substitutes the operation name.
     */
    private String alias;
    /**
     * Keeps keys in first-insertion order, and a repeated setter call overwrites the value in
     * place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Never filled by this class; the same mutable set is returned on each get.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetReportUrlQueryRequest() {
    }

    /**
     * Passing null here behaves like the no-argument constructor.
     */
    public GetReportUrlQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * @param insightName the value of parameter
     */
    public void setInsightName(String insightName) {
        // Stores null as well, so the key appears in the map with a null value.
        input.put("insightName", insightName);
    }

    /**
     * @param reportName the value of parameter
     */
    public void setReportName(String reportName) {
        // Stores any string, null included, under the reportName key.
        input.put("reportName", reportName);
    }

    /**
     * @param createdBefore the value of parameter
     */
    public void setCreatedBefore(String createdBefore) {
        // Overwrites any earlier createdBefore value while keeping the key's original position.
        input.put("createdBefore", createdBefore);
    }

    @Override
    public com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        // For example, new GetReportUrlQueryRequest() reports "getReportUrl", while new
        // GetReportUrlQueryRequest("r2") reports "r2".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // The live map is returned, so edits through it change this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the arguments, for example {insightName=a, reportName=b, createdBefore=null}.
        return Objects.toString(input);
    }

    /**
     * Builder pattern implementation for class: GetReportUrlQueryRequest
     */
    public static Builder builder() {
        // Each call starts a fresh Builder with every field null.
        return new Builder();
    }

    /**
     * Nothing reaches a request until build, and each build creates a new request from the current
     * field values.
     */
    public static class Builder {

        /**
         * Passed to the constructor rather than into the input map.
         */
        private String $alias;
        private String insightName;
        private String reportName;
        private String createdBefore;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        /**
         * Set the value of parameter insightName for query getReportUrl
         */
        public Builder setInsightName(String insightName) {
            this.insightName = insightName;
            return this;
        }

        /**
         * Set the value of parameter reportName for query getReportUrl
         */
        public Builder setReportName(String reportName) {
            this.reportName = reportName;
            return this;
        }

        /**
         * Set the value of parameter createdBefore for query getReportUrl
         */
        public Builder setCreatedBefore(String createdBefore) {
            this.createdBefore = createdBefore;
            return this;
        }

        /**
         * Calls every setter in turn, so the input map always ends with the keys insightName,
         * reportName, createdBefore in that order.
         */
        public GetReportUrlQueryRequest build() {
            GetReportUrlQueryRequest obj = new GetReportUrlQueryRequest($alias);
            obj.setInsightName(insightName);
            obj.setReportName(reportName);
            obj.setCreatedBefore(createdBefore);
            return obj;
        }

    }

}

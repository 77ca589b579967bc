/*
 * Assembles the arguments of the getPiiFilterMetrics GraphQL query for the codegen client library.
 * Each setter writes one named argument into an insertion-ordered map, and getInput hands that map
 * to the library unchanged for serialization. The nested Builder keeps values in its own fields
 * and copies them into a fresh request only in build, so every argument key ends up in the map,
 * null or not. Builder starts numberOfJobs at 100. A request made with a constructor has no
 * numberOfJobs key until its setter runs.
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

public class GetPiiFilterMetricsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getPiiFilterMetrics";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Argument map keyed by GraphQL argument name; LinkedHashMap keeps the order in which keys
     * were first put, and putting an existing key again replaces its value without moving it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetPiiFilterMetricsQueryRequest() {
    }

    public GetPiiFilterMetricsQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setResourceIds(List<String> resourceIds) {
        // Puts the value even when it is null, so the key then stays in the map with a null value
        // rather than being absent.
        input.put("resourceIds", resourceIds);
    }

    public void setFilterNames(List<String> filterNames) {
        input.put("filterNames", filterNames);
    }

    public void setJobTypes(List<String> jobTypes) {
        input.put("jobTypes", jobTypes);
    }

    public void setEarliestJobCompletionTime(String earliestJobCompletionTime) {
        input.put("earliestJobCompletionTime", earliestJobCompletionTime);
    }

    public void setLatestJobCompletionTime(String latestJobCompletionTime) {
        input.put("latestJobCompletionTime", latestJobCompletionTime);
    }

    public void setNumberOfJobs(Integer numberOfJobs) {
        input.put("numberOfJobs", numberOfJobs);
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
        // With no alias the operation name is used, so a request built without an alias reports
        // getPiiFilterMetrics, while alias "recent" reports recent.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so changes made through it alter what this request sends.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        return Objects.toString(this.input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String $alias;
        private List<String> resourceIds;
        private List<String> filterNames;
        private List<String> jobTypes;
        private String earliestJobCompletionTime;
        private String latestJobCompletionTime;
        /**
         * This default applies only to requests made by build; a caller can still pass null here,
         * and build then writes null into the map.
         */
        private Integer numberOfJobs = 100;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setResourceIds(List<String> resourceIds) {
            this.resourceIds = resourceIds;
            return this;
        }

        public Builder setFilterNames(List<String> filterNames) {
            this.filterNames = filterNames;
            return this;
        }

        public Builder setJobTypes(List<String> jobTypes) {
            this.jobTypes = jobTypes;
            return this;
        }

        public Builder setEarliestJobCompletionTime(String earliestJobCompletionTime) {
            this.earliestJobCompletionTime = earliestJobCompletionTime;
            return this;
        }

        public Builder setLatestJobCompletionTime(String latestJobCompletionTime) {
            this.latestJobCompletionTime = latestJobCompletionTime;
            return this;
        }

        public Builder setNumberOfJobs(Integer numberOfJobs) {
            this.numberOfJobs = numberOfJobs;
            return this;
        }

        public GetPiiFilterMetricsQueryRequest build() {
            // The setter calls below fix the key order in the map: resourceIds, filterNames,
            // jobTypes, the two completion times, then numberOfJobs.
            GetPiiFilterMetricsQueryRequest obj = new GetPiiFilterMetricsQueryRequest(this.$alias);
            obj.setResourceIds(this.resourceIds);
            obj.setFilterNames(this.filterNames);
            obj.setJobTypes(this.jobTypes);
            obj.setEarliestJobCompletionTime(this.earliestJobCompletionTime);
            obj.setLatestJobCompletionTime(this.latestJobCompletionTime);
            obj.setNumberOfJobs(this.numberOfJobs);

            return obj;
        }
    }

}

/*
 * Carries the arguments of one getDataProductMetrics query in the shape that the GraphQL codegen
 * library's GraphQLOperationRequest interface reads: a fixed operation type and name, an alias and
 * an ordered argument map. Instance setters write straight into that map. The nested Builder keeps
 * its own fields and copies all twelve of them into a new request only when build is called, so an
 * unfinished builder never changes an existing request.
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

public class GetDataProductMetricsQueryRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "getDataProductMetrics";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * Null when the no-argument constructor is used; getAlias then falls back to OPERATION_NAME.
     */
    private String alias;
    /**
     * Maps argument name to value, stored as given, null included, with lists held by reference.
     * LinkedHashMap keeps keys in first-put order, so calling a setter again replaces the value
     * but keeps the key's position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Nothing here adds to this set, so it stays empty unless a caller changes the set the getter
     * returns.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetDataProductMetricsQueryRequest() {
    }

    public GetDataProductMetricsQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setDataProductId(String dataProductId) {
        // A setter called with null still creates the key, so an argument that was never set
        // differs from a null one only because its key is absent.
        input.put("dataProductId", dataProductId);
    }

    public void setMetrics(List<DataProductMetric> metrics) {
        input.put("metrics", metrics);
    }

    public void setStartTime(String startTime) {
        input.put("startTime", startTime);
    }

    public void setEndTime(String endTime) {
        input.put("endTime", endTime);
    }

    public void setTimezone(String timezone) {
        input.put("timezone", timezone);
    }

    public void setIncludeFeedback(List<String> includeFeedback) {
        input.put("includeFeedback", includeFeedback);
    }

    public void setExcludeFeedback(List<String> excludeFeedback) {
        input.put("excludeFeedback", excludeFeedback);
    }

    public void setIncludeNormalized(Boolean includeNormalized) {
        input.put("includeNormalized", includeNormalized);
    }

    public void setSeverities(List<String> severities) {
        input.put("severities", severities);
    }

    public void setIncidentCategories(List<IncidentCategory> incidentCategories) {
        input.put("incidentCategories", incidentCategories);
    }

    public void setUpstreamLevels(Integer upstreamLevels) {
        input.put("upstreamLevels", upstreamLevels);
    }

    public void setDomainId(String domainId) {
        input.put("domainId", domainId);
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
        // Only null triggers the fallback; an empty alias is returned unchanged.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so changes a caller makes to it alter this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the arguments, not the alias; input is never null, so this equals
        // input.toString().
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter only records its value and returns this, so calls chain in any order and the
     * last value set for a field wins.
     */
    public static class Builder {
        private String $alias;
        private String dataProductId;
        private List<DataProductMetric> metrics;
        private String startTime;
        private String endTime;
        private String timezone;
        private List<String> includeFeedback;
        private List<String> excludeFeedback;
        private Boolean includeNormalized;
        private List<String> severities;
        private List<IncidentCategory> incidentCategories;
        private Integer upstreamLevels;
        private String domainId;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setDataProductId(String dataProductId) {
            this.dataProductId = dataProductId;
            return this;
        }

        public Builder setMetrics(List<DataProductMetric> metrics) {
            this.metrics = metrics;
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

        public Builder setTimezone(String timezone) {
            this.timezone = timezone;
            return this;
        }

        public Builder setIncludeFeedback(List<String> includeFeedback) {
            this.includeFeedback = includeFeedback;
            return this;
        }

        public Builder setExcludeFeedback(List<String> excludeFeedback) {
            this.excludeFeedback = excludeFeedback;
            return this;
        }

        public Builder setIncludeNormalized(Boolean includeNormalized) {
            this.includeNormalized = includeNormalized;
            return this;
        }

        public Builder setSeverities(List<String> severities) {
            this.severities = severities;
            return this;
        }

        public Builder setIncidentCategories(List<IncidentCategory> incidentCategories) {
            this.incidentCategories = incidentCategories;
            return this;
        }

        public Builder setUpstreamLevels(Integer upstreamLevels) {
            this.upstreamLevels = upstreamLevels;
            return this;
        }

        public Builder setDomainId(String domainId) {
            this.domainId = domainId;
            return this;
        }

        /**
         * Builds a fresh request on each call, so one builder can yield several requests that
         * share any list objects passed in. Every setter runs, so the map always holds all twelve
         * keys in this order: with only setDataProductId("p") given, it holds dataProductId="p"
         * followed by eleven keys mapped to null.
         */
        public GetDataProductMetricsQueryRequest build() {
            var obj = new GetDataProductMetricsQueryRequest(this.$alias);
            obj.setDataProductId(this.dataProductId);
            obj.setMetrics(this.metrics);
            obj.setStartTime(this.startTime);
            obj.setEndTime(this.endTime);
            obj.setTimezone(this.timezone);
            obj.setIncludeFeedback(this.includeFeedback);
            obj.setExcludeFeedback(this.excludeFeedback);
            obj.setIncludeNormalized(this.includeNormalized);
            obj.setSeverities(this.severities);
            obj.setIncidentCategories(this.incidentCategories);
            obj.setUpstreamLevels(this.upstreamLevels);
            obj.setDomainId(this.domainId);
            return obj;
        }
    }
}

/*
 * Describes one convertUiMonitorsToConfigTemplate mutation call for the GraphQL client. Setters
 * record arguments in an ordered input map under their GraphQL names, and the operation-request
 * methods expose that map with the mutation type, name and alias. The Builder collects values
 * first and copies all four into a new request in build, so a built request always has every key
 * present, with both flags defaulting to false.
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

public class ConvertUiMonitorsToConfigTemplateMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "convertUiMonitorsToConfigTemplate";
    public final static GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    /**
     * Insertion order is kept, so arguments appear in the order they were first put; setting a key
     * again replaces its value without moving it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public ConvertUiMonitorsToConfigTemplateMutationRequest() {
    }

    public ConvertUiMonitorsToConfigTemplateMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setAllMonitors(Boolean allMonitors) {
        input.put("allMonitors", allMonitors);
    }

    public void setDryRun(Boolean dryRun) {
        input.put("dryRun", dryRun);
    }

    /**
     * Passing null stores a null entry instead of removing the key, so the argument stays present
     * in the input map.
     */
    public void setMonitorUuids(List<String> monitorUuids) {
        input.put("monitorUuids", monitorUuids);
    }

    public void setNamespace(String namespace) {
        input.put("namespace", namespace);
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
        // Falls back to the operation name when no alias was given, which is the key the matching
        // response class reads by.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so changes made through it alter this request.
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

    public static ConvertUiMonitorsToConfigTemplateMutationRequest.Builder builder() {
        return new ConvertUiMonitorsToConfigTemplateMutationRequest.Builder();
    }

    public static class Builder {

        private String $alias;

        /**
         * The flags start as false, not null, so a built request sends false unless told
         * otherwise; the uuid list and namespace stay null if never set.
         */
        private Boolean allMonitors = false;
        private Boolean dryRun = false;
        private List<String> monitorUuids;
        private String namespace;

        public ConvertUiMonitorsToConfigTemplateMutationRequest.Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public ConvertUiMonitorsToConfigTemplateMutationRequest.Builder setAllMonitors(Boolean allMonitors) {
            this.allMonitors = allMonitors;
            return this;
        }

        public ConvertUiMonitorsToConfigTemplateMutationRequest.Builder setDryRun(Boolean dryRun) {
            this.dryRun = dryRun;
            return this;
        }

        public ConvertUiMonitorsToConfigTemplateMutationRequest.Builder setMonitorUuids(List<String> monitorUuids) {
            this.monitorUuids = monitorUuids;
            return this;
        }

        public ConvertUiMonitorsToConfigTemplateMutationRequest.Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public ConvertUiMonitorsToConfigTemplateMutationRequest build() {
            ConvertUiMonitorsToConfigTemplateMutationRequest obj = new ConvertUiMonitorsToConfigTemplateMutationRequest(this.$alias);
            obj.setAllMonitors(this.allMonitors);
            obj.setDryRun(this.dryRun);
            obj.setMonitorUuids(this.monitorUuids);
            obj.setNamespace(this.namespace);
            return obj;
        }
    }
}

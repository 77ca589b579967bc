/*
 * Collects the updateMonitoredTableRuleListAsync mutation arguments in an insertion-ordered map,
 * which a GraphQLOperationRequest consumer reads through getInput with the fixed operation name
 * and MUTATION type. The arguments are dataset, dwId, project and a list of
 * MonitoredTableRuleInput rules. They are set either directly or through the nested Builder, whose
 * build creates the request with its alias and then calls every setter. The rules list and its
 * elements are stored by reference, not copied.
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

public  class UpdateMonitoredTableRuleListAsyncMutationRequest implements GraphQLOperationRequest {

    /**
     * Names the mutation field and is the fallback returned by getAlias.
     */
    public static final String OPERATION_NAME = "updateMonitoredTableRuleListAsync";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    /**
     * Keeps first-insertion order for argument output. Setting a key again replaces the value in
     * place, and null values still create keys.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * This class adds nothing to the set; the getter returns it live.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public UpdateMonitoredTableRuleListAsyncMutationRequest() {
    }

    public UpdateMonitoredTableRuleListAsyncMutationRequest(String alias) {
        this.alias = alias;
    }


    /**
     * dataset
     */
    
    public void setDataset(String dataset) {
        // The resolver treats dataset and project as optional and marks dwId and rules NotNull.
        // All four setters here store whatever they are given, including null.
        input.put("dataset", dataset);
    }

    /**
     * dwId GUID
     */
    
    public void setDwId(String dwId) {
        input.put("dwId", dwId);
    }

    /**
     * project
     */
    
    public void setProject(String project) {
        input.put("project", project);
    }

    /**
     * rules
     */
    
    public void setRules(List<MonitoredTableRuleInput> rules) {
        // Stores the caller's list itself, so later changes to that list or its rule objects
        // appear in the request.
        input.put("rules", rules);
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
        // Example: without an alias this returns updateMonitoredTableRuleListAsync; with alias
        // "r1" it returns r1.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy.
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
         * Stays null unless alias is called, in which case the built request uses the operation
         * name as its alias.
         */
        private String alias;

        /**
         * dataset
         */
        private  String dataset;

        /**
         * dwId GUID
         */
        private  String dwId;

        /**
         * project
         */
        private  String project;

        /**
         * rules
         */
        private  List<MonitoredTableRuleInput> rules;

        public UpdateMonitoredTableRuleListAsyncMutationRequest.Builder alias(String alias) {
            this.alias = alias;
            return this;
        }


        /**
         * dataset
         */
        public UpdateMonitoredTableRuleListAsyncMutationRequest.Builder setDataset( String dataset ) {
            this.dataset = dataset;
            return this;
        }

        /**
         * dwId GUID
         */
        public UpdateMonitoredTableRuleListAsyncMutationRequest.Builder setDwId( String dwId ) {
            this.dwId = dwId;
            return this;
        }

        /**
         * project
         */
        public UpdateMonitoredTableRuleListAsyncMutationRequest.Builder setProject( String project ) {
            this.project = project;
            return this;
        }

        /**
         * rules
         */
        public UpdateMonitoredTableRuleListAsyncMutationRequest.Builder setRules( List<MonitoredTableRuleInput> rules ) {
            this.rules = rules;
            return this;
        }

        public UpdateMonitoredTableRuleListAsyncMutationRequest build(){
            // Every setter runs, even for fields never set. The map therefore always holds
            // dataset, dwId, project and rules in that order, with null where unset, whatever
            // order the builder methods were called in.
            UpdateMonitoredTableRuleListAsyncMutationRequest obj = new UpdateMonitoredTableRuleListAsyncMutationRequest(this.alias);
            obj.setDataset(this.dataset);
            obj.setDwId(this.dwId);
            obj.setProject(this.project);
            obj.setRules(this.rules);

            return obj;
        }
    }
}

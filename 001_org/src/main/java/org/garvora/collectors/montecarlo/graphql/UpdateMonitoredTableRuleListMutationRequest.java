/*
 * Builds the input for the updateMonitoredTableRuleList GraphQL mutation. Each setter stores its
 * value in an insertion-ordered map under a fixed key, and getInput hands that same map to
 * whatever serializes the request. The Builder holds the alias and the four values until build,
 * then creates the request with the alias and copies each value in through the setters. getAlias
 * falls back to the operation name when no alias was given. The object-mapper field set starts
 * empty, and no method here adds to it.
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
public class UpdateMonitoredTableRuleListMutationRequest implements GraphQLOperationRequest {

    /**
     * The LinkedHashMap keeps keys in the order the setters were first called, so serialized input
     * follows that order. Calling a setter again replaces the value but leaves the key where it
     * was.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    @Override
    public String getAlias() {
        // Example: a request made with the no-arg constructor has a null alias, so this returns
        // "updateMonitoredTableRuleList". One made with new
        // UpdateMonitoredTableRuleListMutationRequest("r1") returns "r1".
        return alias != null ? alias : getOperationName();
    }

    /**
     * Stays null unless the one-argument constructor sets it.
     */
    private String alias;

    public UpdateMonitoredTableRuleListMutationRequest() {
    }

    public UpdateMonitoredTableRuleListMutationRequest(String alias) {
        this.alias = alias;
    }

    
    public void setDataset(String dataset) {
        input.put("dataset", dataset);
    }
    
    public void setDwId(String dwId) {
        input.put("dwId", dwId);
    }
    
    public void setProject(String project) {
        input.put("project", project);
    }
    
    /**
     * The list reference goes into the map as given, so later changes the caller makes to that
     * list show up when the input is read.
     */
    public void setRules(List<MonitoredTableRuleInput> rules) {
        input.put("rules", rules);
    }
    
    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy, so a caller that modifies it changes what the
        // request carries.
        return input;
    }

    /**
     * @return the set of fields whose value classes are not part of the standard java library (BigInteger, String, Boolean, etc)
     * and thus should be serialized via an ObjectMapper.
     */
    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        // Prints only the input map, for example {dataset=d, dwId=w, project=p, rules=[...]}. The
        // alias and operation name do not appear.
        return Objects.toString(input);
    }

    public static class Builder {
        
        private String alias;
        
        private String dataset;
        
        private String dwId;
        
        private String project;
        
        private List<MonitoredTableRuleInput> rules;
        
        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }
        
        public Builder setDataset(String dataset) {
            this.dataset = dataset;
            return this;
        }
        
        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }
        
        public Builder setProject(String project) {
            this.project = project;
            return this;
        }
        
        public Builder setRules(List<MonitoredTableRuleInput> rules) {
            this.rules = rules;
            return this;
        }
        
        public UpdateMonitoredTableRuleListMutationRequest build() {
            // A null alias here behaves like the no-arg constructor, because getAlias then returns
            // the operation name.
            UpdateMonitoredTableRuleListMutationRequest obj = new UpdateMonitoredTableRuleListMutationRequest(alias);
            // All four setters run even for values never given to the builder, so a built request
            // always has all four keys, with null for any that were not set.
            obj.setDataset(dataset);
            obj.setDwId(dwId);
            obj.setProject(project);
            obj.setRules(rules);
            return obj;
        }
    }

    /**
     * The name of the operation as it is defined in the schema.
     */
    public static final String OPERATION_NAME = "updateMonitoredTableRuleList";

    /**
     * The type of the operation (query, mutation, subscription).
     */
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;
}

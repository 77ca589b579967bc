/*
 * Describes one createOrUpdateMonteCarloConfigTemplate mutation call as an operation request. Each
 * setter writes one named argument into an ordered input map. The getters hand that map, the
 * operation name, the operation type and the alias to whatever serializes the request. The nested
 * Builder collects the same six arguments and copies them in build(), so a built request holds all
 * six keys even when a value was left null. The plain setters add only the keys actually set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateOrUpdateMonteCarloConfigTemplateMutationRequest 
        implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateMonteCarloConfigTemplate";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    /**
     * A LinkedHashMap keeps arguments in first-insertion order, so setting a key again replaces
     * its value but keeps its position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Nothing in this class adds names to this set. The getter returns this same instance, so it
     * stays empty unless a caller fills it through the getter.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateMonteCarloConfigTemplateMutationRequest() {
    }

    public CreateOrUpdateMonteCarloConfigTemplateMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter stores its value under a fixed argument name; a null value is stored as a null
     * entry under that key.
     */
    public void setConfigTemplateJson(String configTemplateJson) {
        input.put("configTemplateJson", configTemplateJson);
    }

    public void setCreateNonIngestedTables(Boolean createNonIngestedTables) {
        input.put("createNonIngestedTables", createNonIngestedTables);
    }

    public void setDryRun(Boolean dryRun) {
        input.put("dryRun", dryRun);
    }

    public void setMisconfiguredAsWarning(Boolean misconfiguredAsWarning) {
        input.put("misconfiguredAsWarning", misconfiguredAsWarning);
    }

    public void setNamespace(String namespace) {
        input.put("namespace", namespace);
    }

    public void setResource(String resource) {
        input.put("resource", resource);
    }

    @Override
    public GraphQLOperation getOperationType() {
        return  OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        // Without an explicit alias the operation name is used, giving
        // createOrUpdateMonteCarloConfigTemplate.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the map itself, so edits made through it change this request's arguments.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the input map, for example {dryRun=true} after a single setDryRun(true); the
        // alias and operation name are not included.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * Stays null unless alias() is called; build() passes it to the request constructor, so
         * getAlias then falls back to the operation name.
         */
        private String $alias;
        private String configTemplateJson;
        private Boolean createNonIngestedTables;
        private Boolean dryRun;
        private Boolean misconfiguredAsWarning;
        private String namespace;
        private String resource;

        public Builder() {
        }

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setConfigTemplateJson(String configTemplateJson) {
            this.configTemplateJson = configTemplateJson;
            return this;
        }

        public Builder setCreateNonIngestedTables(Boolean createNonIngestedTables) {
            this.createNonIngestedTables = createNonIngestedTables;
            return this;
        }

        public Builder setDryRun(Boolean dryRun) {
            this.dryRun = dryRun;
            return this;
        }

        public Builder setMisconfiguredAsWarning(Boolean misconfiguredAsWarning) {
            this.misconfiguredAsWarning = misconfiguredAsWarning;
            return this;
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setResource(String resource) {
            this.resource = resource;
            return this;
        }

        public CreateOrUpdateMonteCarloConfigTemplateMutationRequest build() {
            // The alias goes in through the constructor and the six setters then run in a fixed
            // order. As a result, input keys always come out as configTemplateJson,
            // createNonIngestedTables, dryRun, misconfiguredAsWarning, namespace, resource. Each
            // call returns a new request, so one builder can produce several.
            CreateOrUpdateMonteCarloConfigTemplateMutationRequest obj = new CreateOrUpdateMonteCarloConfigTemplateMutationRequest($alias);
            obj.setConfigTemplateJson(this.configTemplateJson);
            obj.setCreateNonIngestedTables(this.createNonIngestedTables);
            obj.setDryRun(this.dryRun);
            obj.setMisconfiguredAsWarning(this.misconfiguredAsWarning);
            obj.setNamespace(this.namespace);
            obj.setResource(this.resource);
            return obj;
        }
    }
}

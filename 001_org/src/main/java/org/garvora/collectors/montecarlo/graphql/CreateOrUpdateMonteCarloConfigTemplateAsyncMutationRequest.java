/*
 * Builds the argument set for the createOrUpdateMonteCarloConfigTemplateAsync GraphQL mutation.
 * Six arguments are written into an insertion-ordered map that getInput exposes. The direct
 * setters add only the keys a caller touches. The nested Builder keeps all six in fields and its
 * build method calls every setter, so a built request always carries all six keys. Alias,
 * operation name and type are reported separately from that map, and getAlias falls back to the
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateOrUpdateMonteCarloConfigTemplateAsyncMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateMonteCarloConfigTemplateAsync";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Null unless the one-argument constructor sets it; getAlias then returns OPERATION_NAME
     * instead.
     */
    private String alias;
    /**
     * Argument order follows the first setter call for each key. A repeated call overwrites the
     * value in place, and a null value still leaves the key present.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Nothing in this class puts names into this set; the live set is returned to callers.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateMonteCarloConfigTemplateAsyncMutationRequest() {
    }

    public CreateOrUpdateMonteCarloConfigTemplateAsyncMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter in this group only puts one entry into input under the argument's own name.
     */
    public void setConfigTemplateJson(String configTemplateJson) {
        this.input.put("configTemplateJson", configTemplateJson);
    }

    public void setCreateNonIngestedTables(Boolean createNonIngestedTables) {
        this.input.put("createNonIngestedTables", createNonIngestedTables);
    }

    public void setDryRun(Boolean dryRun) {
        this.input.put("dryRun", dryRun);
    }

    public void setMisconfiguredAsWarning(Boolean misconfiguredAsWarning) {
        this.input.put("misconfiguredAsWarning", misconfiguredAsWarning);
    }
    /**
     * namespace
     */
    public void setNamespace(String namespace) {
        this.input.put("namespace", namespace);
    }
    /**
     * optionally specify a resource for a config template that is associated with multiple warehouses
     */
    public void setResource(String resource) {
        this.input.put("resource", resource);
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
        // Example: new CreateOrUpdateMonteCarloConfigTemplateAsyncMutationRequest() reports
        // "createOrUpdateMonteCarloConfigTemplateAsync", and the one-argument form with "t1"
        // reports "t1".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // The map itself is returned, so edits through it change the request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Only the argument map is printed, without alias or operation name.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unlike the monitor Builder, none of these fields has a default; all six start null.
     */
    public static class Builder {

        private String $alias;

        private String configTemplateJson;
        private Boolean createNonIngestedTables;
        private Boolean dryRun;
        private Boolean misconfiguredAsWarning;
        private String namespace;
        private String resource;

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

        public CreateOrUpdateMonteCarloConfigTemplateAsyncMutationRequest build() {
            // The alias goes through the constructor, since the request has no alias setter.
            CreateOrUpdateMonteCarloConfigTemplateAsyncMutationRequest obj = new CreateOrUpdateMonteCarloConfigTemplateAsyncMutationRequest($alias);
            // Every setter runs, so the map always ends with configTemplateJson,
            // createNonIngestedTables, dryRun, misconfiguredAsWarning, namespace and resource in
            // that order. For example, builder().setDryRun(true).build() sends dryRun true and the
            // other five keys null.
            obj.setConfigTemplateJson(configTemplateJson);
            obj.setCreateNonIngestedTables(createNonIngestedTables);
            obj.setDryRun(dryRun);
            obj.setMisconfiguredAsWarning(misconfiguredAsWarning);
            obj.setNamespace(namespace);
            obj.setResource(resource);
            return obj;
        }
    }
}

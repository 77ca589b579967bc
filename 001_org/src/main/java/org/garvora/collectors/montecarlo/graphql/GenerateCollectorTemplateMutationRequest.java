/*
 * Describes the generateCollectorTemplate mutation call by supplying its operation type, name,
 * alias and an ordered input map through the GraphQLOperationRequest methods. The setters write
 * directly into the map, so an argument appears in the input only after its setter has run. The
 * Builder calls all four setters, so a built request always carries every key and sends region
 * us-east-1 and updateInfra false unless they are overridden.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GenerateCollectorTemplateMutationRequest implements GraphQLOperationRequest{

    public static final String OPERATION_NAME = "generateCollectorTemplate";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * LinkedHashMap keeps arguments in the order their setters first ran, so a built request lists
     * dcId, region, templateVariant, updateInfra; setting a key again replaces its value without
     * moving it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Input keys named here are meant for object-mapper serialization; the set starts empty and
     * holds only what callers add to the returned set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GenerateCollectorTemplateMutationRequest() {
    }

    public GenerateCollectorTemplateMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * A null dcId is stored as a null entry rather than left out, so the key is still present in
     * the input.
     */
    public void setDcId(String dcId) {
        input.put("dcId", dcId);
    }

    public void setRegion(String region) {
        input.put("region", region);
    }

    public void setTemplateVariant(String templateVariant) {
        input.put("templateVariant", templateVariant);
    }

    public void setUpdateInfra(Boolean updateInfra) {
        input.put("updateInfra", updateInfra);
    }

    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    public String getOperationName() {
        return OPERATION_NAME;
    }

    /**
     * Falls back to the operation name when no alias was given.
     */
    public String getAlias() {
        return alias != null ? alias : OPERATION_NAME;
    }

    public Map<String, Object> getInput() {
        return input;
    }

    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the input map; a builder with only dcId "abc" set gives {dcId=abc,
        // region=us-east-1, templateVariant=null, updateInfra=false}.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String alias;
        private String dcId;
        /**
         * Passing null through setRegion replaces this default, and the request then sends a null
         * region.
         */
        private String region = "us-east-1";
        private String templateVariant;
        /**
         * Boxed default of false, so the argument is sent as false rather than null unless
         * overridden.
         */
        private Boolean updateInfra = false;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setDcId(String dcId) {
            this.dcId = dcId;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setTemplateVariant(String templateVariant) {
            this.templateVariant = templateVariant;
            return this;
        }

        public Builder setUpdateInfra(Boolean updateInfra) {
            this.updateInfra = updateInfra;
            return this;
        }

        public GenerateCollectorTemplateMutationRequest build() {
            GenerateCollectorTemplateMutationRequest obj = new GenerateCollectorTemplateMutationRequest(alias);
            obj.setDcId(dcId);
            obj.setRegion(region);
            obj.setTemplateVariant(templateVariant);
            obj.setUpdateInfra(updateInfra);
            return obj;
        }
    }
}

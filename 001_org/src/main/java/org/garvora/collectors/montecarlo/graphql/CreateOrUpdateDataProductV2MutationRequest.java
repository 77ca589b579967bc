/*
 * Describes one createOrUpdateDataProductV2 mutation call for the graphql-java-codegen client. The
 * operation type and name are fixed constants, and the arguments sit in an ordered map that each
 * setter writes under its GraphQL argument name. Callers fill it through the setters or the
 * Builder, then pair it with a response projection to form a request.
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

public class CreateOrUpdateDataProductV2MutationRequest
        implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateDataProductV2";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * LinkedHashMap keeps arguments in the order they were first put; writing a key again replaces
     * its value but leaves its position unchanged.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * The getter returns this same set; nothing in this class adds names to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateDataProductV2MutationRequest() {

    }

    /**
     * The alias names the mutation's result field; if it is left null, getAlias falls back to the
     * operation name.
     */
    public CreateOrUpdateDataProductV2MutationRequest(String alias) {
        this.alias = alias;
    }

    public void setDescription(String description) {
        input.put("description", description);
    }

    public void setMcons(List<String> mcons) {
        input.put("mcons", mcons);
    }

    public void setName(String name) {
        input.put("name", name);
    }

    public void setUuid(String uuid) {
        input.put("uuid", uuid);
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
        // Example: new CreateOrUpdateDataProductV2MutationRequest("dp") reports "dp", while the
        // no-argument constructor reports "createOrUpdateDataProductV2".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the map itself, not a copy, so later setter calls or edits by the caller show
        // through it.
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

        private String $alias;
        private String description;
        private List<String> mcons;
        private String name;
        private String uuid;

        public Builder alias(String $alias) {
            this.$alias = $alias;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setMcons(List<String> mcons) {
            this.mcons = mcons;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }


        /**
         * Calls every setter, even for values never set, so the input always holds all four keys
         * in the order description, mcons, name, uuid, with null for any left unset.
         */
        public CreateOrUpdateDataProductV2MutationRequest build() {

            CreateOrUpdateDataProductV2MutationRequest obj = new CreateOrUpdateDataProductV2MutationRequest($alias);
            obj.setDescription(description);

            obj.setMcons(mcons);

            obj.setName(name);

            obj.setUuid(uuid);

            return obj;
        }
    }


}

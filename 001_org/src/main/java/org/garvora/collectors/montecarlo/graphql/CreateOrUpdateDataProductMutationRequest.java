/*
 * Describes a createOrUpdateDataProduct mutation call: the operation type and name as constants,
 * an optional alias and an ordered map of the five arguments. The setters put arguments into the
 * map. The Builder holds values until build, which calls all five setters, so every key exists
 * even if its value is null.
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

/**
 * Request class to build createOrUpdateDataProduct Mutation
 */
public class CreateOrUpdateDataProductMutationRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "createOrUpdateDataProduct";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * LinkedHashMap keeps the order of first insertion, which after build is description,
     * domainId, mcons, name, uuid.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateDataProductMutationRequest() {
    }

    public CreateOrUpdateDataProductMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setDescription(String description) {
        this.input.put("description", description);
    }

    public void setDomainId(String domainId) {
        this.input.put("domainId", domainId);
    }

    /**
     * Stores the given list reference itself, so later changes to that list show up in the
     * request.
     */
    public void setMcons(List<String> mcons) {
        this.input.put("mcons", mcons);
    }

    public void setName(String name) {
        this.input.put("name", name);
    }

    public void setUuid(String uuid) {
        this.input.put("uuid", uuid);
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
        // Falls back to the operation name when no alias was given.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Hands out the internal map, not a copy.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        // Empty unless a caller adds to the returned set; nothing in this class does.
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the arguments, such as {description=null, domainId=d, ...}.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private String description;
        private String domainId;
        private List<String> mcons;
        private String name;
        private String uuid;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDomainId(String domainId) {
            this.domainId = domainId;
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
         * Every setter runs, so unset Builder fields become null entries rather than missing keys.
         */
        public CreateOrUpdateDataProductMutationRequest build() {
            CreateOrUpdateDataProductMutationRequest obj = new CreateOrUpdateDataProductMutationRequest($alias);
            obj.setDescription(description);
            obj.setDomainId(domainId);
            obj.setMcons(mcons);
            obj.setName(name);
            obj.setUuid(uuid);
            return obj;
        }

    }
}

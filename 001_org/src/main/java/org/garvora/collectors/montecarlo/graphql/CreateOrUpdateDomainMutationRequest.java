/*
 * Describes a createOrUpdateDomain mutation call: a fixed mutation type and name, plus an ordered
 * argument map covering assignments, description, name, tags and uuid. Each setter stores its
 * value under the matching GraphQL argument name. The nested Builder gathers the values first and
 * copies them in through those setters. Tags travel as a list of TagKeyValuePairInput objects.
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

public class CreateOrUpdateDomainMutationRequest
        implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateDomain";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Stays null unless the one-argument constructor set it; getAlias then reports the operation
     * name instead.
     */
    private String alias;
    /**
     * Insertion-ordered, so arguments keep the order in which they were first written; a repeated
     * setter call overwrites the value in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty, and the getter exposes this same set, so any entries can only come from
     * callers.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateDomainMutationRequest() {

    }

    public CreateOrUpdateDomainMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setAssignments(List<String> assignments) {
        input.put("assignments", assignments);
    }

    public void setDescription(String description) {
        input.put("description", description);
    }

    public void setName(String name) {
        input.put("name", name);
    }

    public void setTags(List<TagKeyValuePairInput> tags) {
        // Stores the list reference as given, so changing that list afterwards changes this
        // argument too.
        input.put("tags", tags);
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
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy; null entries left by the builder are visible here.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the arguments. For example, a builder that set just the name gives
        // {assignments=null, description=null, name=core, tags=null, uuid=null}.
        return Objects.toString(input);
    }


    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private List<String> assignments;
        private String description;
        private String name;
        private List<TagKeyValuePairInput> tags;
        private String uuid;

        public Builder alias(String $alias) {
            this.$alias = $alias;
            return this;
        }

        public Builder setAssignments(List<String> assignments) {
            this.assignments = assignments;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setTags(List<TagKeyValuePairInput> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }


        /**
         * Every setter runs, so all five keys exist even when unset; the builder gives no way to
         * leave an argument out of the map.
         */
        public CreateOrUpdateDomainMutationRequest build() {

            CreateOrUpdateDomainMutationRequest obj = new CreateOrUpdateDomainMutationRequest($alias);
            obj.setAssignments(assignments);

            obj.setDescription(description);

            obj.setName(name);

            obj.setTags(tags);

            obj.setUuid(uuid);

            return obj;
        }
    }


}

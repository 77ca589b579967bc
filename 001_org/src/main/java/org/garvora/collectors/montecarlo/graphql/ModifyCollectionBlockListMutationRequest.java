/*
 * Represents one modifyCollectionBlockList mutation call. The three arguments are stored under
 * their GraphQL names in an ordered input map. The operation type, name and alias are exposed
 * through GraphQLOperationRequest for a request serializer to read. The Builder collects values
 * first, and build() copies them into a new request through the setters.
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

public class ModifyCollectionBlockListMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "modifyCollectionBlockList";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * LinkedHashMap keeps arguments in the order they were first put. Setting the same argument
     * again replaces its value without moving it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public ModifyCollectionBlockListMutationRequest() {
    }

    public ModifyCollectionBlockListMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setCollectionBlocks(List<ModifyCollectionBlockListInput> collectionBlocks) {
        input.put("collectionBlocks", collectionBlocks);
    }

    public void setParentScope(CollectionBlockListParentScopeInput parentScope) {
        input.put("parentScope", parentScope);
    }

    public void setTargetObjectType(CollectionPreferenceTargetObjectType targetObjectType) {
        input.put("targetObjectType", targetObjectType);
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
        // Falls back to the operation name when no alias was given, so a request made with the
        // no-argument constructor has the alias modifyCollectionBlockList.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so changes made through it show up in any later serialization of
        // this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the argument map; the alias and the operation name are not included.
        return Objects.toString(input);
    }

    /**
     * Builder to create an instance of {@code modifyCollectionBlockList} GraphQL mutation operation.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder to create an instance of {@code modifyCollectionBlockList} GraphQL mutation operation.
     */
    public static class Builder {

        /**
         * Kept apart from the arguments because the alias goes to the constructor and never into
         * the input map.
         */
        private String $alias;
        private List<ModifyCollectionBlockListInput> collectionBlocks;

        private CollectionBlockListParentScopeInput parentScope;

        private CollectionPreferenceTargetObjectType targetObjectType;

        public Builder alias(String $alias) {
            this.$alias = $alias;
            return this;
        }

        public Builder setCollectionBlocks(List<ModifyCollectionBlockListInput> collectionBlocks) {
            this.collectionBlocks = collectionBlocks;
            return this;
        }

        public Builder setParentScope(CollectionBlockListParentScopeInput parentScope) {
            this.parentScope = parentScope;
            return this;
        }

        public Builder setTargetObjectType(CollectionPreferenceTargetObjectType targetObjectType) {
            this.targetObjectType = targetObjectType;
            return this;
        }

        public ModifyCollectionBlockListMutationRequest build() {
            // build() calls every setter, so all three keys are present in the input even when a
            // builder value was never set and is null.
            ModifyCollectionBlockListMutationRequest obj = new ModifyCollectionBlockListMutationRequest($alias);
            obj.setCollectionBlocks(collectionBlocks);
            obj.setParentScope(parentScope);
            obj.setTargetObjectType(targetObjectType);
            return obj;
        }
    }
}

/*
 * Describes one createOrUpdateLineageNode mutation as a GraphQL operation request. Setters write
 * named arguments into an ordered input map, and the overridden getters hand that map, the
 * mutation type, the operation name and an alias to code that consumes a GraphQLOperationRequest.
 * The nested Builder gathers the same seven arguments and copies them over in build().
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

public class CreateOrUpdateLineageNodeMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateLineageNode";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    /**
     * The LinkedHashMap keeps arguments in first-put order, and calling a setter again replaces
     * the value without moving the key. Values are stored by reference, so a properties list stays
     * shared with the caller.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateLineageNodeMutationRequest() { }

    public CreateOrUpdateLineageNodeMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter puts its key even when the value is null, so a null argument is present in the
     * map rather than absent.
     */
    public void setExpireAt(String expireAt) {
        this.input.put("expireAt", expireAt);
    }

    public void setName(String name) {
        this.input.put("name", name);
    }

    public void setObjectId(String objectId) {
        this.input.put("objectId", objectId);
    }

    public void setObjectType(String objectType) {
        this.input.put("objectType", objectType);
    }

    public void setProperties(List<ObjectPropertyInput> properties) {
        this.input.put("properties", properties);
    }

    public void setResourceId(String resourceId) {
        this.input.put("resourceId", resourceId);
    }

    public void setResourceName(String resourceName) {
        this.input.put("resourceName", resourceName);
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
        // For example, new CreateOrUpdateLineageNodeMutationRequest("n1") yields "n1", while the
        // no-argument constructor yields "createOrUpdateLineageNode".
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so any change a caller makes to it alters this request.
        return this.input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        // Nothing in this class adds to this set; it is returned as it is.
        return this.useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, without the alias or the operation name.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;

        private String expireAt;

        private String name;

        private String objectId;

        private String objectType;

        private List<ObjectPropertyInput> properties;

        private String resourceId;

        private String resourceName;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setExpireAt(String expireAt) {
            this.expireAt = expireAt;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setObjectId(String objectId) {
            this.objectId = objectId;
            return this;
        }

        public Builder setObjectType(String objectType) {
            this.objectType = objectType;
            return this;
        }

        public Builder setProperties(List<ObjectPropertyInput> properties) {
            this.properties = properties;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder setResourceName(String resourceName) {
            this.resourceName = resourceName;
            return this;
        }

        /**
         * Calls every setter, so the built map always holds all seven keys in this order. A
         * builder given only setName("orders") yields name mapped to "orders" and the other six
         * keys mapped to null. Each build() call makes a new request.
         */
        public CreateOrUpdateLineageNodeMutationRequest build() {
            CreateOrUpdateLineageNodeMutationRequest obj = new CreateOrUpdateLineageNodeMutationRequest(this.$alias);

            obj.setExpireAt(this.expireAt);

            obj.setName(this.name);

            obj.setObjectId(this.objectId);

            obj.setObjectType(this.objectType);

            obj.setProperties(this.properties);

            obj.setResourceId(this.resourceId);

            obj.setResourceName(this.resourceName);

            return obj;
        }

    }

}

/*
 * Builds a GraphQL mutation request named createOrUpdateObjectProperty by collecting argument
 * values in an insertion-ordered map, which the codegen library reads back through getInput.
 * Callers can use the setters directly, which adds only the arguments they set. Or they can go
 * through Builder, whose build copies every held field into a fresh request, so all four keys
 * appear, null ones included. When no alias is given, the operation name stands in for it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unused")
public class CreateOrUpdateObjectPropertyMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateObjectProperty";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    /**
     * LinkedHashMap keeps arguments in the order the setters first ran; setting a key again
     * overwrites its value without moving its position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Nothing in this class adds to this set, so it stays empty unless a caller changes the set
     * returned by getUseObjectMapperForInputSerialization.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * Create an instance of {@link CreateOrUpdateObjectPropertyMutationRequest}
     */
    public CreateOrUpdateObjectPropertyMutationRequest() {
    }

    /**
     * Create an instance of {@link CreateOrUpdateObjectPropertyMutationRequest}
     *
     * @param alias Response data alias
     */
    public CreateOrUpdateObjectPropertyMutationRequest(String alias) {
        // A null alias is allowed; getAlias then reports the operation name instead.
        this.alias = alias;
    }

    /**
     * @param mconId Monte Carlo resource ID
     */
    public void setMconId(String mconId) {
        // Each setter puts its own key, so calling one twice keeps only the last value, and a null
        // argument is stored as a key that is present with a null value.
        this.input.put("mconId", mconId);
    }

    /**
     * @param propertyName Name of the property
     */
    public void setPropertyName(String propertyName) {
        this.input.put("propertyName", propertyName);
    }

    /**
     * @param propertySourceType Source of the property
     */
    public void setPropertySourceType(String propertySourceType) {
        this.input.put("propertySourceType", propertySourceType);
    }

    /**
     * @param propertyValue Value of the property
     */
    public void setPropertyValue(String propertyValue) {
        this.input.put("propertyValue", propertyValue);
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
        // Example: the no-argument constructor gives createOrUpdateObjectProperty, while the alias
        // constructor with "p1" gives p1.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Hands back the live map rather than a copy, so later setter calls or edits through it
        // change what is sent.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Only the argument map is printed; alias and operation name are left out.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String alias;

        private String mconId;
        private String propertyName;
        /**
         * The only builder field with a preset value: build sends dashboard unless
         * setPropertySourceType replaces it, even with null.
         */
        private String propertySourceType = "dashboard";
        private String propertyValue;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setMconId(String mconId) {
            this.mconId = mconId;
            return this;
        }

        public Builder setPropertyName(String propertyName) {
            this.propertyName = propertyName;
            return this;
        }

        public Builder setPropertySourceType(String propertySourceType) {
            this.propertySourceType = propertySourceType;
            return this;
        }

        public Builder setPropertyValue(String propertyValue) {
            this.propertyValue = propertyValue;
            return this;
        }


        /**
         * Every field is copied, so the new request's map holds mconId, propertyName,
         * propertySourceType and propertyValue in that order, with null for any not set; each call
         * yields a separate request.
         */
        public CreateOrUpdateObjectPropertyMutationRequest build() {
            CreateOrUpdateObjectPropertyMutationRequest obj = new CreateOrUpdateObjectPropertyMutationRequest(alias);
            obj.setMconId(mconId);
            obj.setPropertyName(propertyName);
            obj.setPropertySourceType(propertySourceType);
            obj.setPropertyValue(propertyValue);
            return obj;
        }
    }

}

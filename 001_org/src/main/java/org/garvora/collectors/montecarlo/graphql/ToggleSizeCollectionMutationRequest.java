/*
 * Describes one toggleSizeCollection mutation call for a GraphQL client. Arguments are stored by
 * name in an ordered input map, and the interface getters hand the operation type, name, alias and
 * that map to whatever serializes the request. Values go in through the setters or through the
 * Builder, whose build creates the request with its alias and then copies all three arguments in.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ToggleSizeCollectionMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "toggleSizeCollection";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * LinkedHashMap keeps arguments in the order they were set, which the Builder makes enabled,
     * mcon, whereCondition.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Names of inputs to serialize with an object mapper; this class adds none, so the set stays
     * empty unless a caller fills it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public ToggleSizeCollectionMutationRequest() {
    }

    public ToggleSizeCollectionMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setEnabled(boolean enabled) {
        this.input.put("enabled", enabled);
    }

    public void setMcon(String mcon) {
        this.input.put("mcon", mcon);
    }

    public void setWhereCondition(String whereCondition) {
        this.input.put("whereCondition", whereCondition);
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
        // Without an explicit alias the operation name doubles as the alias, so the result is
        // never null.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so later setter calls or edits by the caller change
        // what gets sent.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the arguments: built with enabled true and mcon m1, it prints {enabled=true,
        // mcon=m1, whereCondition=null}.
        return Objects.toString(input);
    }

    public static ToggleSizeCollectionMutationRequest.Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String alias;
        /**
         * A primitive, so a flag never set on the builder is sent as false rather than left out.
         */
        private boolean enabled;
        private String mcon;
        private String whereCondition;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setWhereCondition(String whereCondition) {
            this.whereCondition = whereCondition;
            return this;
        }

        /**
         * Puts all three arguments even when unset, so absent strings reach the input map as null
         * entries rather than missing keys.
         */
        public ToggleSizeCollectionMutationRequest build() {
            ToggleSizeCollectionMutationRequest obj = new ToggleSizeCollectionMutationRequest(this.alias);
            obj.setEnabled(this.enabled);
            obj.setMcon(this.mcon);
            obj.setWhereCondition(this.whereCondition);
            return obj;
        }
    }
}

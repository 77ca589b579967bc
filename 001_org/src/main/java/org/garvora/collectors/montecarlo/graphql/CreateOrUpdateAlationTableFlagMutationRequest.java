/*
 * Holds the three arguments of the createOrUpdateAlationTableFlag mutation, flagReason, flagType
 * and mcon, in an ordered map. It exposes them through GraphQLOperationRequest as a mutation.
 * Builder.build always puts all three names in that order, with null where no value was set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateOrUpdateAlationTableFlagMutationRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "createOrUpdateAlationTableFlag";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private final String alias;

    /**
     * Only the setters write here. An instance made directly starts with no entries, and setting a
     * key again keeps its first position in the order.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateAlationTableFlagMutationRequest() {
        this.alias = null;
    }

    public CreateOrUpdateAlationTableFlagMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Reason for flag.
     */
    public void setFlagReason(String flagReason) {
        this.input.put("flagReason", flagReason);
    }
    /**
     * Type of flag.
     */
    public void setFlagType(TableFlagType flagType) {
        this.input.put("flagType", flagType);
    }
    /**
     * Monte Carlo Object ID. Add the MCON of the table being flagged.
     */
    public void setMcon(String mcon) {
        this.input.put("mcon", mcon);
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
        // Example: new CreateOrUpdateAlationTableFlagMutationRequest().getAlias() gives
        // "createOrUpdateAlationTableFlag", while passing "f1" to the constructor gives "f1".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returned by reference, so changes made through it alter this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }


    @Override
    public String toString() {
        // Shows only the argument map, for example {flagReason=r, flagType=null, mcon=m} when no
        // type was set.
        return Objects.toString(this.input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * None of this builder's fields has a default, unlike the dryRun, dcProxy and
     * disableSslVerification fields of the other builders, so each stays null until set.
     */
    public static class Builder {
        private String $alias;
        private String flagReason;
        private TableFlagType flagType;
        private String mcon;

        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }

        /**
         * Reason for flag.
         */
        public Builder setFlagReason(String flagReason) {
            this.flagReason = flagReason;
            return this;
        }
        /**
         * Type of flag.
         */
        public Builder setFlagType(TableFlagType flagType) {
            this.flagType = flagType;
            return this;
        }
        /**
         * Monte Carlo Object ID. Add the MCON of the table being flagged.
         */
        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public CreateOrUpdateAlationTableFlagMutationRequest build() {
            CreateOrUpdateAlationTableFlagMutationRequest obj = new CreateOrUpdateAlationTableFlagMutationRequest($alias);
            obj.setFlagReason(this.flagReason);
            obj.setFlagType(this.flagType);
            obj.setMcon(this.mcon);
            return obj;
        }
    }

}

/*
 * Describes one createIntegrationKey mutation call. Arguments are kept in an insertion-ordered map
 * keyed by argument name, and the alias falls back to the operation name. Direct setters add only
 * the keys they set. The Builder's build() sets description, scope and warehouseIds in that order,
 * so a built request always carries all three keys, even with null values. Input map and
 * serialization set are returned live.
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

public class CreateIntegrationKeyMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createIntegrationKey";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Null by default; getAlias then reports "createIntegrationKey".
     */
    private String alias;
    /**
     * Preserves first-put order; re-setting an argument overwrites it in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Stays empty unless a caller adds to the returned set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateIntegrationKeyMutationRequest() {
    }

    public CreateIntegrationKeyMutationRequest(String alias) {
        this.alias = alias;
    }

    
    public void setDescription(String description) {
        input.put("description", description);
    }

    
    public void setScope(IntegrationKeyScope scope) {
        input.put("scope", scope);
    }

    
    /**
     * Stores the caller's list reference, so later changes to that list appear in the request.
     */
    public void setWarehouseIds(List<String> warehouseIds) {
        input.put("warehouseIds", warehouseIds);
    }

    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return CreateIntegrationKeyMutationRequest.OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        // Example: built without alias(...), getAlias returns "createIntegrationKey"; with
        // alias("k") it returns "k".
        return alias != null ? alias : CreateIntegrationKeyMutationRequest.OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return this.useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Only the argument map is printed.
        return Objects.toString(input);
    }

    public static CreateIntegrationKeyMutationRequest.Builder builder() {
        return new CreateIntegrationKeyMutationRequest.Builder();
    }
    
    public static class Builder {
        /**
         * Prefixed with $ so it does not share a name with the alias(String) method's parameter.
         */
        private String $alias;
        private String description;
        private IntegrationKeyScope scope;
        private List<String> warehouseIds;

        public CreateIntegrationKeyMutationRequest.Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }
        
        public Builder setDescription(String description){
            this.description = description;
            return this;
        }
        public Builder setScope(IntegrationKeyScope scope){
            this.scope = scope;
            return this;
        }
        public Builder setWarehouseIds(List<String> warehouseIds){
            this.warehouseIds = warehouseIds;
            return this;
        }
           
        public CreateIntegrationKeyMutationRequest build() {
            // The alias goes in through the constructor; the three arguments follow through the
            // setters.
            CreateIntegrationKeyMutationRequest obj = new CreateIntegrationKeyMutationRequest($alias);
            
            obj.setDescription(description);
            obj.setScope(scope);
            obj.setWarehouseIds(warehouseIds);
            return obj;
        }
    }
}

/*
 * Describes one createUnifiedUserAssignment mutation call through the GraphQLOperationRequest
 * contract: its operation type, name, alias and argument map, which the request serializer reads.
 * Arguments live in an insertion-ordered map, so they appear in the order the setters ran. The
 * Builder calls all three setters, so a built request always carries the keys objectMcon,
 * relationshipType and unifiedUserId, with null for any that were never set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateUnifiedUserAssignmentMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createUnifiedUserAssignment";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * A LinkedHashMap keeps argument order stable, and setting the same key twice replaces its
     * value without moving its position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Argument names listed here are to be serialized with an object mapper. Nothing in this class
     * adds to the set, so it stays empty unless a caller changes the returned set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    public CreateUnifiedUserAssignmentMutationRequest() {
    }

    public CreateUnifiedUserAssignmentMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setObjectMcon(String objectMcon) {
        this.input.put("objectMcon", objectMcon);
    }
    public void setRelationshipType(RelationshipType relationshipType) {
        this.input.put("relationshipType", relationshipType);
    }
    public void setUnifiedUserId(String unifiedUserId) {
        this.input.put("unifiedUserId", unifiedUserId);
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
        // Falls back to the operation name when no alias was given; for example, the no-arg
        // constructor yields the alias "createUnifiedUserAssignment".
        return alias == null ? OPERATION_NAME : alias;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so entries a caller puts in become part of this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, not the alias or operation name.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private String objectMcon;
        private RelationshipType relationshipType;
        private String unifiedUserId;

        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }
        public Builder setObjectMcon(String objectMcon) {
            this.objectMcon = objectMcon;
            return this;
        }
        public Builder setRelationshipType(RelationshipType relationshipType) {
            this.relationshipType = relationshipType;
            return this;
        }
        public Builder setUnifiedUserId(String unifiedUserId) {
            this.unifiedUserId = unifiedUserId;
            return this;
        }

        /**
         * The alias goes to the constructor, and all three arguments are then put even when null,
         * which fixes their order as objectMcon, relationshipType, unifiedUserId.
         */
        public CreateUnifiedUserAssignmentMutationRequest build() {
            CreateUnifiedUserAssignmentMutationRequest obj = new CreateUnifiedUserAssignmentMutationRequest($alias);
            obj.setObjectMcon(objectMcon);
            obj.setRelationshipType(relationshipType);
            obj.setUnifiedUserId(unifiedUserId);

            return obj;
        }   

    }

}

package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * An assigned object to a Unified User entry
 */
public class UnifiedUserAssignmentResponseProjection extends GraphQLResponseProjection {

    /**
     * Tracks nested expansion on this instance so repeated all$ calls stop expanding unifiedUser
     * once its counter passes maxDepth.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Set all fields recursively.
     */
    public UnifiedUserAssignmentResponseProjection all$() {
        return all$(3);
    }

    /**
     * Set all fields recursively.
     * @param maxDepth how many times to iterate when {@link com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField} is met
     */
    public UnifiedUserAssignmentResponseProjection all$(int maxDepth) {
        // Scalar fields are always added; only unifiedUser draws from the depth budget.
        id();
        accountId();
        // From maxDepth 3: the count rises to 1 and the user is expanded with 3 - 1 = 2. Calling
        // all$ again on this object adds unifiedUser a second time while the count is still at
        // most maxDepth.
        if (projectionDepthOnFields.getOrDefault("UnifiedUserAssignmentResponseProjection.UnifiedUserResponseProjection.unifiedUser", 0) <= maxDepth) {
            projectionDepthOnFields.put("UnifiedUserAssignmentResponseProjection.UnifiedUserResponseProjection.unifiedUser", projectionDepthOnFields.getOrDefault("UnifiedUserAssignmentResponseProjection.UnifiedUserResponseProjection.unifiedUser", 0) + 1);
            unifiedUser(new UnifiedUserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UnifiedUserAssignmentResponseProjection.UnifiedUserResponseProjection.unifiedUser", 0)));
        }
        relationshipType();
        createdTime();
        isDeleted();
        objectMcon();
        typename();
        return this;
    }

    
    public UnifiedUserAssignmentResponseProjection id() {
        return id(null);
    }

    /**
     * @param alias attach alias. Alias can be used to query the same field with different arguments.
     */
    public UnifiedUserAssignmentResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * ID of the account that this assignment is part of
     */
    public UnifiedUserAssignmentResponseProjection accountId() {
        return accountId(null);
    }

    /**
     * @param alias attach alias. Alias can be used to query the same field with different arguments.
     */
    public UnifiedUserAssignmentResponseProjection accountId(String alias) {
        fields.add(new GraphQLResponseField("accountId").alias(alias));
        return this;
    }

    
    public UnifiedUserAssignmentResponseProjection unifiedUser(UnifiedUserResponseProjection subProjection) {
        return unifiedUser(null, subProjection);
    }

    /**
     * @param alias attach alias. Alias can be used to query the same field with different arguments.
     * @param subProjection object that defines which fields should be queried
     */
    public UnifiedUserAssignmentResponseProjection unifiedUser(String alias, UnifiedUserResponseProjection subProjection) {
        // A non-null alias lets the same field be requested more than once under different names
        // within one selection.
        fields.add(new GraphQLResponseField("unifiedUser").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Type of relationship between this Unified User and the referred MCON
     */
    public UnifiedUserAssignmentResponseProjection relationshipType() {
        return relationshipType(null);
    }

    /**
     * @param alias attach alias. Alias can be used to query the same field with different arguments.
     */
    public UnifiedUserAssignmentResponseProjection relationshipType(String alias) {
        fields.add(new GraphQLResponseField("relationshipType").alias(alias));
        return this;
    }

    
    public UnifiedUserAssignmentResponseProjection createdTime() {
        return createdTime(null);
    }

    /**
     * @param alias attach alias. Alias can be used to query the same field with different arguments.
     */
    public UnifiedUserAssignmentResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    /**
     * Whether the assignment is marked as deleted
     */
    public UnifiedUserAssignmentResponseProjection isDeleted() {
        return isDeleted(null);
    }

    /**
     * @param alias attach alias. Alias can be used to query the same field with different arguments.
     */
    public UnifiedUserAssignmentResponseProjection isDeleted(String alias) {
        fields.add(new GraphQLResponseField("isDeleted").alias(alias));
        return this;
    }

    /**
     * MCON of the referred object
     */
    public UnifiedUserAssignmentResponseProjection objectMcon() {
        return objectMcon(null);
    }

    /**
     * @param alias attach alias. Alias can be used to query the same field with different arguments.
     */
    public UnifiedUserAssignmentResponseProjection objectMcon(String alias) {
        fields.add(new GraphQLResponseField("objectMcon").alias(alias));
        return this;
    }

    
    public UnifiedUserAssignmentResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias attach alias. Alias can be used to query the same field with different arguments.
     */
    public UnifiedUserAssignmentResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

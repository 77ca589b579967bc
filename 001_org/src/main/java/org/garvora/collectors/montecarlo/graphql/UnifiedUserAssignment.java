/*
 * Holds one assignment record that ties a UnifiedUser to another object, named by objectMcon,
 * under a relationship type (OWNER or EXPERT), which may also be left null. Data enters through
 * the all-arguments constructor, the nested Builder or the setters, and toString renders the
 * non-null fields through GraphQLRequestSerializer. Like UnifiedUser, it implements Node through
 * getId. Its NotNull marks on id, accountId and unifiedUser are enforced only if a Bean Validation
 * validator runs.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Serializing an assignment also serializes the UnifiedUser it holds, including that user's User
 * and CustomUser references when set.
 */
public class UnifiedUserAssignment implements Serializable, Node {
    private static final long serialVersionUID = 1L;

    
    @NotNull
    private String id;
    @NotNull
    private String accountId;
    @NotNull
    private UnifiedUser unifiedUser;
    /**
     * May be null; toString then leaves the relationshipType entry out.
     */
    private UnifiedUserAssignmentModelRelationshipType relationshipType;
    private String createdTime;
    /**
     * Primitive, so it is false unless set, and toString always includes it.
     */
    private boolean isDeleted;
    private String objectMcon;

    
    public UnifiedUserAssignment() {
    }

    
    /**
     * Parameter order starts with id, unlike UnifiedUser where id comes last. Builder.build
     * depends on this order, and swapping two String arguments would compile silently.
     */
    public UnifiedUserAssignment(String id, String accountId, UnifiedUser unifiedUser, UnifiedUserAssignmentModelRelationshipType relationshipType, String createdTime, boolean isDeleted, String objectMcon) {
        this.id = id;
        this.accountId = accountId;
        this.unifiedUser = unifiedUser;
        this.relationshipType = relationshipType;
        this.createdTime = createdTime;
        this.isDeleted = isDeleted;
        this.objectMcon = objectMcon;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * ID of the account that this assignment is part of
     */
    public String getAccountId() {
        return this.accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public UnifiedUser getUnifiedUser() {
        return this.unifiedUser;
    }

    public void setUnifiedUser(UnifiedUser unifiedUser) {
        this.unifiedUser = unifiedUser;
    }

    /**
     * Type of relationship between this Unified User and the referred MCON
     */
    public UnifiedUserAssignmentModelRelationshipType getRelationshipType() {
        return this.relationshipType;
    }

    public void setRelationshipType(UnifiedUserAssignmentModelRelationshipType relationshipType) {
        this.relationshipType = relationshipType;
    }

    public String getCreatedTime() {
        return this.createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Whether this assignment is marked as deleted
     */
    public boolean getIsDeleted() {
        return this.isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * MCON of the referred object
     */
    public String getObjectMcon() {
        return this.objectMcon;
    }

    public void setObjectMcon(String objectMcon) {
        this.objectMcon = objectMcon;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, separated by ", " within "{ " and " }", and nulls
        // are skipped. An assignment with only id and objectMcon set prints as "{ id: ...,
        // isDeleted: ..., objectMcon: ... }", with isDeleted falling between them.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (accountId != null) {
            joiner.add("accountId: " + GraphQLRequestSerializer.getEntry(accountId));
        }
        if (unifiedUser != null) {
            joiner.add("unifiedUser: " + GraphQLRequestSerializer.getEntry(unifiedUser));
        }
        if (relationshipType != null) {
            joiner.add("relationshipType: " + GraphQLRequestSerializer.getEntry(relationshipType));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        joiner.add("isDeleted: " + GraphQLRequestSerializer.getEntry(isDeleted));
        if (objectMcon != null) {
            joiner.add("objectMcon: " + GraphQLRequestSerializer.getEntry(objectMcon));
        }
        return joiner.toString();
    }

    
    /**
     * Every call returns a new Builder, so builders never share pending values.
     */
    public static UnifiedUserAssignment.Builder builder() {
        return new UnifiedUserAssignment.Builder();
    }

    /**
     * Builder for UnifiedUserAssignment
     */
    public static class Builder {
        
        /**
         * Pending values start as null or false and reach an instance only when build runs;
         * calling a setter twice keeps the last value.
         */
        private String id;
        
        private String accountId;
        
        private UnifiedUser unifiedUser;
        
        private UnifiedUserAssignmentModelRelationshipType relationshipType;
        
        private String createdTime;
        
        private boolean isDeleted;
        
        private String objectMcon;

        
        /**
         * Stores the value and returns this builder for chaining; no check is made.
         */
        public UnifiedUserAssignment.Builder setId(String id) {
            this.id = id;
            return this;
        }

        
        public UnifiedUserAssignment.Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        
        public UnifiedUserAssignment.Builder setUnifiedUser(UnifiedUser unifiedUser) {
            this.unifiedUser = unifiedUser;
            return this;
        }

        
        public UnifiedUserAssignment.Builder setRelationshipType(UnifiedUserAssignmentModelRelationshipType relationshipType) {
            this.relationshipType = relationshipType;
            return this;
        }

        
        public UnifiedUserAssignment.Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        
        public UnifiedUserAssignment.Builder setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        
        public UnifiedUserAssignment.Builder setObjectMcon(String objectMcon) {
            this.objectMcon = objectMcon;
            return this;
        }

        /**
         * Build UnifiedUserAssignment with all provided parameters
         * 
         * @return UnifiedUserAssignment
         */
        public UnifiedUserAssignment build() {
            // Each call creates a new instance from the current builder values. The UnifiedUser
            // reference is passed as it is, so the built assignment, any later build and the
            // builder all share the same user object.
            return new UnifiedUserAssignment(id, accountId, unifiedUser, relationshipType, createdTime, isDeleted, objectMcon);
        }
    }
}

/*
 * Carries metadata about one token: its id, the owner's first name, last name and email, creation
 * and expiration times as text, the creating User, a comment, a service-token flag and groups.
 * Objects come from the no-arg constructor plus setters, from the all-argument constructor, or
 * from the Builder. The Builder gathers the same ten values and passes them to that constructor in
 * build. toString writes only the non-null fields, in declaration order, as a "{ name: value, ...
 * }" literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class TokenMetadata implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    private String firstName;
    private String lastName;
    /**
     * Same rule as id: email is required only when a validator runs, and construction does not
     * enforce it.
     */
    @NotNull
    private String email;
    /**
     * Both times are kept as raw strings. Nothing here parses them or checks that expiration comes
     * after creation.
     */
    private String creationTime;
    /**
     * The nested User is stored by reference and passed whole to getEntry in toString, not
     * flattened into separate fields here.
     */
    private User createdBy;
    private String expirationTime;
    private String comment;
    /**
     * Boxed so that null, meaning unknown, stays distinct from false. A null value drops this
     * entry from toString.
     */
    private Boolean isServiceApiToken;
    /**
     * Held as one string, not a list, and never split or parsed in this class.
     */
    private String groups;

    public TokenMetadata() {
    }

    /**
     * The parameter order must match build's argument order. build passes its values by position,
     * so reordering parameters of the same type, such as firstName and lastName, would swap them
     * without any compile error.
     */
    public TokenMetadata(String id, String firstName, String lastName, String email, String creationTime, User createdBy, String expirationTime, String comment, Boolean isServiceApiToken, String groups) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.creationTime = creationTime;
        this.createdBy = createdBy;
        this.expirationTime = expirationTime;
        this.comment = comment;
        this.isServiceApiToken = isServiceApiToken;
        this.groups = groups;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Boolean getIsServiceApiToken() {
        return isServiceApiToken;
    }

    public void setIsServiceApiToken(Boolean isServiceApiToken) {
        this.isServiceApiToken = isServiceApiToken;
    }

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    @Override
    public String toString() {
        // Each field is added only when non-null. With only id and email set, the result is "{ id:
        // ..., email: ... }" with id first, whatever order the setters ran in.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (firstName != null) {
            joiner.add("firstName: " + GraphQLRequestSerializer.getEntry(firstName));
        }
        if (lastName != null) {
            joiner.add("lastName: " + GraphQLRequestSerializer.getEntry(lastName));
        }
        if (email != null) {
            joiner.add("email: " + GraphQLRequestSerializer.getEntry(email));
        }
        if (creationTime != null) {
            joiner.add("creationTime: " + GraphQLRequestSerializer.getEntry(creationTime));
        }
        if (createdBy != null) {
            joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        }
        if (expirationTime != null) {
            joiner.add("expirationTime: " + GraphQLRequestSerializer.getEntry(expirationTime));
        }
        if (comment != null) {
            joiner.add("comment: " + GraphQLRequestSerializer.getEntry(comment));
        }
        if (isServiceApiToken != null) {
            joiner.add("isServiceApiToken: " + GraphQLRequestSerializer.getEntry(isServiceApiToken));
        }
        if (groups != null) {
            joiner.add("groups: " + GraphQLRequestSerializer.getEntry(groups));
        }
        return joiner.toString();
    }

    public static TokenMetadata.Builder builder() {
        return new TokenMetadata.Builder();
    }

    public static class Builder {

        private String id;
        private String firstName;
        private String lastName;
        private String email;
        private String creationTime;
        private User createdBy;
        private String expirationTime;
        private String comment;
        private Boolean isServiceApiToken;
        private String groups;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setCreationTime(String creationTime) {
            this.creationTime = creationTime;
            return this;
        }

        public Builder setCreatedBy(User createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public Builder setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
            return this;
        }

        public Builder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder setIsServiceApiToken(Boolean isServiceApiToken) {
            this.isServiceApiToken = isServiceApiToken;
            return this;
        }

        public Builder setGroups(String groups) {
            this.groups = groups;
            return this;
        }

        /**
         * Passes all ten values in the constructor's parameter order. Each call creates a new
         * TokenMetadata, but a User set on the builder is shared by reference with every object
         * built from it.
         */
        public TokenMetadata build() {
            return new TokenMetadata(id, firstName, lastName, email, creationTime, createdBy, expirationTime, comment, isServiceApiToken, groups);
        }

    }
}

/*
 * Describes an integration key by an id, a description, a scope, a list of Warehouse objects, a
 * creation time string and the User in createdBy; it has no secret field. Instances are made in
 * one of three ways: setters, the six-argument constructor, or builder(), whose build() forwards
 * all six collected values in declaration order. toString prints each non-null field through
 * GraphQLRequestSerializer.getEntry, in that same order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class IntegrationKeyMetadata implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id, warehouses and createdTime fields are flagged NotNull for Bean Validation, but
     * nothing in this class enforces those marks; the no-argument constructor leaves all three
     * null until setters run.
     */
    @NotNull
    private String id;
    private String description;
    private String scope;
    @NotNull
    private List<Warehouse> warehouses;
    /**
     * Kept as a String, so this class does no date parsing or time-zone handling.
     */
    @NotNull
    private String createdTime;
    /**
     * Not flagged required, so createdBy may be null.
     */
    private User createdBy;

    public IntegrationKeyMetadata() {
    }

    /**
     * Four of the six arguments are String (id, description, scope, createdTime), so a swapped
     * pair compiles silently; the warehouses list and createdBy object are stored by reference.
     */
    public IntegrationKeyMetadata(String id, String description, String scope, List<Warehouse> warehouses, String createdTime, User createdBy) {
        this.id = id;
        this.description = description;
        this.scope = scope;
        this.warehouses = warehouses;
        this.createdTime = createdTime;
        this.createdBy = createdBy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public List<Warehouse> getWarehouses() {
        return warehouses;
    }

    public void setWarehouses(List<Warehouse> warehouses) {
        this.warehouses = warehouses;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public String toString() {
        // An empty warehouses list still prints because only null is skipped; for example a key
        // with id, an empty list and createdTime set yields three entries: id, warehouses,
        // createdTime.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (scope != null) {
            joiner.add("scope: " + GraphQLRequestSerializer.getEntry(scope));
        }
        if (warehouses != null) {
            joiner.add("warehouses: " + GraphQLRequestSerializer.getEntry(warehouses));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (createdBy != null) {
            joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        }
        return joiner.toString();
    }

    public static IntegrationKeyMetadata.Builder builder() {
        return new IntegrationKeyMetadata.Builder();
    }

    public static class Builder {

        private String id;
        private String description;
        private String scope;
        private List<Warehouse> warehouses;
        private String createdTime;
        private User createdBy;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setScope(String scope) {
            this.scope = scope;
            return this;
        }

        public Builder setWarehouses(List<Warehouse> warehouses) {
            this.warehouses = warehouses;
            return this;
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setCreatedBy(User createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        /**
         * Builds a fresh instance on each call; the same warehouses list is shared by every
         * instance built before setWarehouses is called again.
         */
        public IntegrationKeyMetadata build() {
            return new IntegrationKeyMetadata(id, description, scope, warehouses, createdTime, createdBy);
        }

    }
}

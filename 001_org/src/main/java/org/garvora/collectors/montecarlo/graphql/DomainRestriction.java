/*
 * Describes a domain restriction record: two identifiers, creation and update times, name and
 * description, the creating User and a DataProductConnection for the data products created in it.
 * It is a serializable data holder with accessors, a fluent Builder that feeds all eight values to
 * the eight-argument constructor on build, and a toString that prints non-null fields in
 * declaration order. The nested User and connection are kept as the references passed in.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DomainRestriction implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id, createdTime, updatedTime and uuid are marked not-null only for Bean Validation; the
     * no-arg constructor leaves all four null and build passes nulls through unchecked.
     */
    @NotNull
    private String id;
    /**
     * Times are held as raw strings; nothing here parses them or checks that updatedTime is not
     * earlier than createdTime.
     */
    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;
    /**
     * Held beside id as a second identifier; nothing here links or compares the two.
     */
    @NotNull
    private String uuid;
    private String name;
    private String description;
    private User createdBy;
    /**
     * A connection object rather than a plain list; null means no value was set, and toString then
     * leaves it out.
     */
    private DataProductConnection dataProductsCreatedIn;

    public DomainRestriction() {
    }

    /**
     * Eight positional arguments, six of them String, in field order; mixing up id and uuid or
     * createdTime and updatedTime compiles silently, which the Builder's named setters avoid.
     */
    public DomainRestriction(String id, String createdTime, String updatedTime, String uuid, String name, String description, User createdBy, DataProductConnection dataProductsCreatedIn) {
        this.id = id;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.uuid = uuid;
        this.name = name;
        this.description = description;
        this.createdBy = createdBy;
        this.dataProductsCreatedIn = dataProductsCreatedIn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    public DataProductConnection getDataProductsCreatedIn() {
        return dataProductsCreatedIn;
    }

    public void setDataProductsCreatedIn(DataProductConnection dataProductsCreatedIn) {
        this.dataProductsCreatedIn = dataProductsCreatedIn;
    }

    @Override
    public String toString() {
        // Example: an instance built with only id and uuid set prints { id: ..., uuid: ... }; the
        // nested User and connection, when present, go through GraphQLRequestSerializer.getEntry
        // like every other field.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (createdBy != null) {
            joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        }
        if (dataProductsCreatedIn != null) {
            joiner.add("dataProductsCreatedIn: " + GraphQLRequestSerializer.getEntry(dataProductsCreatedIn));
        }
        return joiner.toString();
    }

    public static DomainRestriction.Builder builder() {
        return new DomainRestriction.Builder();
    }

    public static class Builder {

        private String id;
        private String createdTime;
        private String updatedTime;
        private String uuid;
        private String name;
        private String description;
        private User createdBy;
        private DataProductConnection dataProductsCreatedIn;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setCreatedBy(User createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public Builder setDataProductsCreatedIn(DataProductConnection dataProductsCreatedIn) {
            this.dataProductsCreatedIn = dataProductsCreatedIn;
            return this;
        }

        /**
         * Each call returns a new object with the Builder's current values, so one Builder can
         * produce several instances, and later setter calls do not affect objects already built.
         */
        public DomainRestriction build() {
            return new DomainRestriction(id, createdTime, updatedTime, uuid, name, description, createdBy, dataProductsCreatedIn);
        }

    }
}

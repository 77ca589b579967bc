/*
 * Describes a domain: its uuid, name, description, creator email, a list of assignment strings and
 * a list of tag key-value pairs. It is a serializable data holder whose Builder collects all six
 * values and passes them, in declaration order, to the six-argument constructor on build, and
 * whose toString prints the non-null fields in that same order. Both lists are stored as the
 * references passed in, so the object shares them with the caller rather than owning copies.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DomainOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The only field marked not-null, enforced only when Bean Validation runs; the constructors
     * and the Builder accept null here.
     */
    @NotNull
    private String uuid;
    private String name;
    private String description;
    /**
     * Kept as plain text; nothing here checks its format.
     */
    private String createdByEmail;
    /**
     * Assignments are bare strings with no structure imposed here; an empty list and a null list
     * differ, since toString prints the former and skips the latter.
     */
    private List<String> assignments;
    private List<TagKeyValuePairOutput> tags;

    public DomainOutput() {
    }

    /**
     * Arguments follow field order exactly, and four of them are String, so swapping name and
     * description or uuid and createdByEmail compiles without error; the Builder's named setters
     * avoid that.
     */
    public DomainOutput(String uuid, String name, String description, String createdByEmail, List<String> assignments, List<TagKeyValuePairOutput> tags) {
        this.uuid = uuid;
        this.name = name;
        this.description = description;
        this.createdByEmail = createdByEmail;
        this.assignments = assignments;
        this.tags = tags;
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

    public String getCreatedByEmail() {
        return createdByEmail;
    }

    public void setCreatedByEmail(String createdByEmail) {
        this.createdByEmail = createdByEmail;
    }

    public List<String> getAssignments() {
        return assignments;
    }

    public void setAssignments(List<String> assignments) {
        this.assignments = assignments;
    }

    public List<TagKeyValuePairOutput> getTags() {
        return tags;
    }

    public void setTags(List<TagKeyValuePairOutput> tags) {
        this.tags = tags;
    }

    @Override
    public String toString() {
        // Example: with uuid set, name null and tags an empty list, the output is { uuid: ...,
        // tags: ... }, keeping field order and dropping only the null ones.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (createdByEmail != null) {
            joiner.add("createdByEmail: " + GraphQLRequestSerializer.getEntry(createdByEmail));
        }
        if (assignments != null) {
            joiner.add("assignments: " + GraphQLRequestSerializer.getEntry(assignments));
        }
        if (tags != null) {
            joiner.add("tags: " + GraphQLRequestSerializer.getEntry(tags));
        }
        return joiner.toString();
    }

    public static DomainOutput.Builder builder() {
        return new DomainOutput.Builder();
    }

    public static class Builder {

        private String uuid;
        private String name;
        private String description;
        private String createdByEmail;
        private List<String> assignments;
        private List<TagKeyValuePairOutput> tags;

        public Builder() {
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

        public Builder setCreatedByEmail(String createdByEmail) {
            this.createdByEmail = createdByEmail;
            return this;
        }

        public Builder setAssignments(List<String> assignments) {
            this.assignments = assignments;
            return this;
        }

        public Builder setTags(List<TagKeyValuePairOutput> tags) {
            this.tags = tags;
            return this;
        }

        public DomainOutput build() {
            return new DomainOutput(uuid, name, description, createdByEmail, assignments, tags);
        }

    }
}

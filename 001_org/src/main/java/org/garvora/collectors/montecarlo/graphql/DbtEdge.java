/*
 * Represents one lineage edge of a dbt project as returned by a GraphQL query: timestamps, uuid,
 * account, the unique ids of its source and destination, its owning DbtProject and a Node id. It
 * is a mutable, serializable bean that can be filled through the constructors, the setters or the
 * nested Builder. toString renders the non-null fields as a GraphQL object literal, and getId
 * fulfils the Node interface.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * A lineage edge that is part of a dbt project.
 */
@SuppressWarnings("unused")
public class DbtEdge implements Serializable, Node {

    /**
     * Checked by Java serialization; change it when the field set changes incompatibly.
     */
    private static final long serialVersionUID = 1L;
    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;
    @NotNull
    private String uuid;
    @NotNull
    private String accountId;
    /**
     * Source and destination are both plain strings, so the edge direction depends only on which
     * field receives which id.
     */
    @NotNull
    private String sourceUniqueId;
    @NotNull
    private String destinationUniqueId;
    @NotNull
    private DbtProject dbtProject;
    @NotNull
    private String id;

    public DbtEdge() {
    }

    /**
     * Arguments are positional and seven of the eight are Strings, so swapping two of them still
     * compiles. The Builder's named setters make the mapping explicit.
     */
    public DbtEdge(String createdTime, String updatedTime, String uuid, String accountId, String sourceUniqueId, String destinationUniqueId, DbtProject dbtProject, String id) {
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.uuid = uuid;
        this.accountId = accountId;
        this.sourceUniqueId = sourceUniqueId;
        this.destinationUniqueId = destinationUniqueId;
        this.dbtProject = dbtProject;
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

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getSourceUniqueId() {
        return sourceUniqueId;
    }

    public void setSourceUniqueId(String sourceUniqueId) {
        this.sourceUniqueId = sourceUniqueId;
    }

    public String getDestinationUniqueId() {
        return destinationUniqueId;
    }

    public void setDestinationUniqueId(String destinationUniqueId) {
        this.destinationUniqueId = destinationUniqueId;
    }

    public DbtProject getDbtProject() {
        return dbtProject;
    }

    public void setDbtProject(DbtProject dbtProject) {
        this.dbtProject = dbtProject;
    }

    /**
     * Satisfies the Node interface's id accessor.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order and nulls are skipped. An empty edge therefore
        // renders as { } with two inner spaces, and one with only id set to e1 renders as { id:
        // "e1" }.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (createdTime != null) {
            sj.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            sj.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        if (uuid != null) {
            sj.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (accountId != null) {
            sj.add("accountId: " + GraphQLRequestSerializer.getEntry(accountId));
        }
        if (sourceUniqueId != null) {
            sj.add("sourceUniqueId: " + GraphQLRequestSerializer.getEntry(sourceUniqueId));
        }
        if (destinationUniqueId != null) {
            sj.add("destinationUniqueId: " + GraphQLRequestSerializer.getEntry(destinationUniqueId));
        }
        // The nested project goes through the same serializer entry method as the strings.
        if (dbtProject != null) {
            sj.add("dbtProject: " + GraphQLRequestSerializer.getEntry(dbtProject));
        }
        if (id != null) {
            sj.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors every field of the edge; unset fields stay null because build passes them straight
     * to the full constructor.
     */
    public static class Builder {

        private String createdTime;
        private String updatedTime;
        private String uuid;
        private String accountId;
        private String sourceUniqueId;
        private String destinationUniqueId;
        private DbtProject dbtProject;
        private String id;

        /**
         * Each setter returns the builder so calls can be chained before build.
         */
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

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setSourceUniqueId(String sourceUniqueId) {
            this.sourceUniqueId = sourceUniqueId;
            return this;
        }

        public Builder setDestinationUniqueId(String destinationUniqueId) {
            this.destinationUniqueId = destinationUniqueId;
            return this;
        }

        public Builder setDbtProject(DbtProject dbtProject) {
            this.dbtProject = dbtProject;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public DbtEdge build() {
            return new DbtEdge(createdTime, updatedTime, uuid, accountId, sourceUniqueId, destinationUniqueId, dbtProject, id);
        }
    }
}

/*
 * Builds the field selection for a StreamingSystem GraphQL response. Each field method adds one
 * GraphQLResponseField to the inherited fields and returns this for chaining. all$ selects every
 * field this class offers plus __typename, and all of them are leaves with no sub-projection.
 * Because nothing is nested, neither the depth argument nor the counter map changes what gets
 * selected.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class StreamingSystemResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * The default depth of 3 is passed on, though the result is the same for any depth.
     */
    public StreamingSystemResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds the nine scalar fields in a fixed order and then __typename, with no depth check. This
     * is the shape used when another projection nests a StreamingSystem selection, as
     * StreamingSystemWithClustersResponseProjection does for system.
     */
    public StreamingSystemResponseProjection all$(int depth) {
        id();
        createdTime();
        updatedTime();
        deletedAt();
        uuid();
        name();
        type();
        accountUuid();
        dcId();
        typename();
        return this;
    }

    public StreamingSystemResponseProjection id() {
        return id(null);
    }

    /**
     * A non-null alias requests the same field under that alias; the no-argument form hands null
     * to this method.
     */
    public StreamingSystemResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public StreamingSystemResponseProjection createdTime() {
        return createdTime(null);
    }

    public StreamingSystemResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public StreamingSystemResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public StreamingSystemResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public StreamingSystemResponseProjection deletedAt() {
        return deletedAt(null);
    }

    public StreamingSystemResponseProjection deletedAt(String alias) {
        fields.add(new GraphQLResponseField("deletedAt").alias(alias));
        return this;
    }

    public StreamingSystemResponseProjection uuid() {
        return uuid(null);
    }

    public StreamingSystemResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public StreamingSystemResponseProjection name() {
        return name(null);
    }

    public StreamingSystemResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public StreamingSystemResponseProjection type() {
        return type(null);
    }

    public StreamingSystemResponseProjection type(String alias) {
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public StreamingSystemResponseProjection accountUuid() {
        return accountUuid(null);
    }

    public StreamingSystemResponseProjection accountUuid(String alias) {
        fields.add(new GraphQLResponseField("accountUuid").alias(alias));
        return this;
    }

    public StreamingSystemResponseProjection dcId() {
        return dcId(null);
    }

    public StreamingSystemResponseProjection dcId(String alias) {
        fields.add(new GraphQLResponseField("dcId").alias(alias));
        return this;
    }

    public StreamingSystemResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta field giving the concrete object type name.
     */
    public StreamingSystemResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

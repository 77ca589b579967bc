/*
 * Builds the field selection for a dataset object in a GraphQL query. Each field method adds one
 * field, optionally aliased, to the inherited fields collection and returns this, so calls chain.
 * all$ selects every scalar field plus __typename. It also nests a warehouse selection made by
 * WarehouseResponseProjection, and projectionDepthOnFields limits how often and how deep that
 * nested field is expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class DatasetResponseProjection extends GraphQLResponseProjection {
    /**
     * Per-instance counter keyed by parent, child projection and field name. It counts how many
     * times all$ has expanded that nested field on this object and is never reset, so repeated
     * all$ calls on one instance keep raising it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Default depth budget of 3 for nested selections.
     */
    public DatasetResponseProjection all$() {
        return all$(3);
    }

    public DatasetResponseProjection all$(int maxDepth) {
        id();
        deletedAt();
        uuid();
        // Trace for a fresh instance and maxDepth 3: the counter reads 0, passes the check and is
        // stored as 1, and the warehouse projection receives 3 - 1 = 2. Four calls on one instance
        // pass with counts 0 to 3; a fifth finds 4 and skips the warehouse. A negative maxDepth
        // fails the check at once.
        if (projectionDepthOnFields.getOrDefault("DatasetResponseProjection.WarehouseResponseProjection.warehouse", 0) <= maxDepth) {
            projectionDepthOnFields.put("DatasetResponseProjection.WarehouseResponseProjection.warehouse", projectionDepthOnFields.getOrDefault("DatasetResponseProjection.WarehouseResponseProjection.warehouse", 0) + 1);
            // The counter is read again after the put, so the budget handed down already subtracts
            // this level.
            warehouse(new WarehouseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DatasetResponseProjection.WarehouseResponseProjection.warehouse", 0)));
        }
        project();
        dataset();
        mcon();
        createdAt();
        updatedAt();
        isExcluded();
        isMuted();
        tableCount();
        mutedEventTypes();
        // Requests the __typename meta-field so each result names its concrete GraphQL type.
        typename();
        return this;
    }

    /**
     * No-argument field methods pass a null alias, so the field is selected under its schema name.
     */
    public DatasetResponseProjection id() {
        return id(null);
    }

    public DatasetResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public DatasetResponseProjection deletedAt() {
        return deletedAt(null);
    }

    public DatasetResponseProjection deletedAt(String alias) {
        fields.add(new GraphQLResponseField("deletedAt").alias(alias));
        return this;
    }

    public DatasetResponseProjection uuid() {
        return uuid(null);
    }

    public DatasetResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    /**
     * Object fields take a sub-projection built by the caller; it is attached to the field as its
     * inner selection.
     */
    public DatasetResponseProjection warehouse(WarehouseResponseProjection subProjection) {
        return warehouse(null, subProjection);
    }

    public DatasetResponseProjection warehouse(String alias, WarehouseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warehouse").alias(alias).projection(subProjection));
        return this;
    }

    public DatasetResponseProjection project() {
        return project(null);
    }

    public DatasetResponseProjection project(String alias) {
        fields.add(new GraphQLResponseField("project").alias(alias));
        return this;
    }

    public DatasetResponseProjection dataset() {
        return dataset(null);
    }

    public DatasetResponseProjection dataset(String alias) {
        fields.add(new GraphQLResponseField("dataset").alias(alias));
        return this;
    }

    public DatasetResponseProjection mcon() {
        return mcon(null);
    }

    public DatasetResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public DatasetResponseProjection createdAt() {
        return createdAt(null);
    }

    public DatasetResponseProjection createdAt(String alias) {
        fields.add(new GraphQLResponseField("createdAt").alias(alias));
        return this;
    }

    public DatasetResponseProjection updatedAt() {
        return updatedAt(null);
    }

    public DatasetResponseProjection updatedAt(String alias) {
        fields.add(new GraphQLResponseField("updatedAt").alias(alias));
        return this;
    }

    public DatasetResponseProjection isExcluded() {
        return isExcluded(null);
    }

    public DatasetResponseProjection isExcluded(String alias) {
        fields.add(new GraphQLResponseField("isExcluded").alias(alias));
        return this;
    }

    public DatasetResponseProjection isMuted() {
        return isMuted(null);
    }

    public DatasetResponseProjection isMuted(String alias) {
        fields.add(new GraphQLResponseField("isMuted").alias(alias));
        return this;
    }

    public DatasetResponseProjection tableCount() {
        return tableCount(null);
    }

    public DatasetResponseProjection tableCount(String alias) {
        fields.add(new GraphQLResponseField("tableCount").alias(alias));
        return this;
    }

    public DatasetResponseProjection mutedEventTypes() {
        return mutedEventTypes(null);
    }

    public DatasetResponseProjection mutedEventTypes(String alias) {
        fields.add(new GraphQLResponseField("mutedEventTypes").alias(alias));
        return this;
    }

    public DatasetResponseProjection typename() {
        return typename(null);
    }

    public DatasetResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

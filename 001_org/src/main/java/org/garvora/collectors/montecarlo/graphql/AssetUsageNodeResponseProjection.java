/*
 * Assembles the field selection for an asset-usage object in a GraphQL query. Each selector
 * appends one GraphQLResponseField, optionally aliased, to the inherited fields collection and
 * returns this, so selections chain and appear in call order. all$ selects every scalar field,
 * __typename, and a nested objectProperties selection built by ObjectPropertyResponseProjection. A
 * per-instance counter map limits how many times that nested selection is added, so repeated all$
 * calls on the same object stop descending after a bounded number of rounds.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AssetUsageNodeResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested field key, how many times all$ has expanded that field on this instance.
     * The key string is only a map key, and it must match exactly in all three places it is used
     * in all$.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Defaults to depth 3, so on a fresh instance objectProperties gets a sub-projection built
     * with depth 2.
     */
    public AssetUsageNodeResponseProjection all$() {
        return all$(3);
    }

    public AssetUsageNodeResponseProjection all$(int maxDepth) {
        mconId();
        displayName();
        path();
        schemaCountIsIngested();
        schemaCountIsNotIngested();
        tableCount();
        tableCountIsIngested();
        tableCountIsNotIngested();
        tableCountIsMonitored();
        tableCountIsNotMonitored();
        isExcluded();
        isMonitored();
        importanceScore();
        lastActivity();
        // The nested field is added while its counter is at most maxDepth. The counter is bumped
        // first, and the sub-projection receives maxDepth minus the new count. Traced with
        // maxDepth 3 on one instance: successive calls see counts 0, 1, 2 and 3 and pass 2, 1, 0
        // and -1 down. A fifth call finds 4, skips objectProperties, and still adds all the scalar
        // fields.
        if (projectionDepthOnFields.getOrDefault("AssetUsageNodeResponseProjection.ObjectPropertyResponseProjection.objectProperties", 0) <= maxDepth) {
            projectionDepthOnFields.put("AssetUsageNodeResponseProjection.ObjectPropertyResponseProjection.objectProperties", projectionDepthOnFields.getOrDefault("AssetUsageNodeResponseProjection.ObjectPropertyResponseProjection.objectProperties", 0) + 1);
            // The count is read after the increment, so even the first expansion passes maxDepth
            // minus one rather than maxDepth.
            objectProperties(new ObjectPropertyResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AssetUsageNodeResponseProjection.ObjectPropertyResponseProjection.objectProperties", 0)));
        }
        tableType();
        // Requests __typename so the response carries each object's GraphQL type name.
        typename();
        return this;
    }

    public AssetUsageNodeResponseProjection mconId() {
        return mconId(null);
    }

    /**
     * A null alias leaves the field unaliased. A non-null alias makes the response return the
     * value under that alias instead of under mconId; the other alias overloads below behave the
     * same way.
     */
    public AssetUsageNodeResponseProjection mconId(String alias) {
        fields.add(new GraphQLResponseField("mconId").alias(alias));
        return this;
    }

    public AssetUsageNodeResponseProjection displayName() {
        return displayName(null);
    }

    public AssetUsageNodeResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    public AssetUsageNodeResponseProjection path() {
        return path(null);
    }

    public AssetUsageNodeResponseProjection path(String alias) {
        fields.add(new GraphQLResponseField("path").alias(alias));
        return this;
    }

    public AssetUsageNodeResponseProjection schemaCountIsIngested() {
        return schemaCountIsIngested(null);
    }

    public AssetUsageNodeResponseProjection schemaCountIsIngested(String alias) {
        fields.add(new GraphQLResponseField("schemaCountIsIngested").alias(alias));
        return this;
    }

    public AssetUsageNodeResponseProjection schemaCountIsNotIngested() {
        return schemaCountIsNotIngested(null);
    }

    public AssetUsageNodeResponseProjection schemaCountIsNotIngested(String alias) {
        fields.add(new GraphQLResponseField("schemaCountIsNotIngested").alias(alias));
        return this;
    }

    public AssetUsageNodeResponseProjection tableCount() {
        return tableCount(null);
    }

    public AssetUsageNodeResponseProjection tableCount(String alias) {
        fields.add(new GraphQLResponseField("tableCount").alias(alias));
        return this;
    }

    public AssetUsageNodeResponseProjection tableCountIsIngested() {
        return tableCountIsIngested(null);
    }

    public AssetUsageNodeResponseProjection tableCountIsIngested(String alias) {
        fields.add(new GraphQLResponseField("tableCountIsIngested").alias(alias));
        return this;
    }

    public AssetUsageNodeResponseProjection tableCountIsNotIngested() {
        return tableCountIsNotIngested(null);
    }

    public AssetUsageNodeResponseProjection tableCountIsNotIngested(String alias) {
        fields.add(new GraphQLResponseField("tableCountIsNotIngested").alias(alias));
        return this;
    }

    public AssetUsageNodeResponseProjection tableCountIsMonitored() {
        return tableCountIsMonitored(null);
    }

    public AssetUsageNodeResponseProjection tableCountIsMonitored(String alias) {
        fields.add(new GraphQLResponseField("tableCountIsMonitored").alias(alias));
        return this;
    }

    public AssetUsageNodeResponseProjection tableCountIsNotMonitored() {
        return tableCountIsNotMonitored(null);
    }

    public AssetUsageNodeResponseProjection tableCountIsNotMonitored(String alias) {
        fields.add(new GraphQLResponseField("tableCountIsNotMonitored").alias(alias));
        return this;
    }

    public AssetUsageNodeResponseProjection isExcluded() {
        return isExcluded(null);
    }

    public AssetUsageNodeResponseProjection isExcluded(String alias) {
        fields.add(new GraphQLResponseField("isExcluded").alias(alias));
        return this;
    }

    public AssetUsageNodeResponseProjection isMonitored() {
        return isMonitored(null);
    }

    public AssetUsageNodeResponseProjection isMonitored(String alias) {
        fields.add(new GraphQLResponseField("isMonitored").alias(alias));
        return this;
    }

    public AssetUsageNodeResponseProjection importanceScore() {
        return importanceScore(null);
    }

    public AssetUsageNodeResponseProjection importanceScore(String alias) {
        fields.add(new GraphQLResponseField("importanceScore").alias(alias));
        return this;
    }

    public AssetUsageNodeResponseProjection lastActivity() {
        return lastActivity(null);
    }

    public AssetUsageNodeResponseProjection lastActivity(String alias) {
        fields.add(new GraphQLResponseField("lastActivity").alias(alias));
        return this;
    }

    /**
     * Takes a sub-projection because objectProperties is object-valued; that projection decides
     * which of its subfields are fetched.
     */
    public AssetUsageNodeResponseProjection objectProperties(ObjectPropertyResponseProjection subProjection) {
        return objectProperties(null, subProjection);
    }

    public AssetUsageNodeResponseProjection objectProperties(String alias, ObjectPropertyResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("objectProperties").alias(alias).projection(subProjection));
        return this;
    }

    public AssetUsageNodeResponseProjection tableType() {
        return tableType(null);
    }

    public AssetUsageNodeResponseProjection tableType(String alias) {
        fields.add(new GraphQLResponseField("tableType").alias(alias));
        return this;
    }

    public AssetUsageNodeResponseProjection typename() {
        return typename(null);
    }

    public AssetUsageNodeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Builds the selection set for Tableau metadata: the three Tableau fields plus __typename. Each
 * field method appends an entry, optionally aliased, to the inherited field collection and returns
 * this, so callers pick fields one by one or take all of them through all$.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableauMetadataResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableauMetadataResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds the fields in the order luid, asset type, warning id, __typename; all are scalar, so
     * maxDepth does not change the selection.
     */
    public TableauMetadataResponseProjection all$(int maxDepth) {
        tableauLuid();
        tableauAssetType();
        tableauWarningId();
        typename();
        return this;
    }

    public TableauMetadataResponseProjection tableauLuid() {
        return tableauLuid(null);
    }

    /**
     * The no-argument variants call these with a null alias; a non-null alias renames the field in
     * the response.
     */
    public TableauMetadataResponseProjection tableauLuid(String alias) {
        fields.add(new GraphQLResponseField("tableauLuid").alias(alias));
        return this;
    }

    public TableauMetadataResponseProjection tableauAssetType() {
        return tableauAssetType(null);
    }

    public TableauMetadataResponseProjection tableauAssetType(String alias) {
        fields.add(new GraphQLResponseField("tableauAssetType").alias(alias));
        return this;
    }

    public TableauMetadataResponseProjection tableauWarningId() {
        return tableauWarningId(null);
    }

    public TableauMetadataResponseProjection tableauWarningId(String alias) {
        fields.add(new GraphQLResponseField("tableauWarningId").alias(alias));
        return this;
    }

    public TableauMetadataResponseProjection typename() {
        return typename(null);
    }

    public TableauMetadataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

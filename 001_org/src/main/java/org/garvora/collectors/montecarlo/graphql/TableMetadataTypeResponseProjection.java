/*
 * Selects TableMetadataType fields for a GraphQL response by appending to the inherited fields
 * collection, and every method returns this for chaining. all$ picks mcon, a nested
 * SupportedWidget projection and __typename. A per-instance counter map guards the nested
 * projection so its depth stays bounded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableMetadataTypeResponseProjection extends GraphQLResponseProjection {
    /**
     * Keys are strings naming the parent projection, the child projection and the field. Each
     * count persists across all$ calls on this instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableMetadataTypeResponseProjection all$() {
        return all$(3);
    }

    public TableMetadataTypeResponseProjection all$(int maxDepth) {
        mcon();
        // Trace for all$(3): the counter reads 0, and 0 <= 3 passes, so it becomes 1 and
        // SupportedWidgetResponseProjection gets all$(2). Repeated all$(3) calls on the same
        // instance pass 1, 0 and then -1 to the child. On a fifth call the count 4 exceeds 3, and
        // supportedWidgets is skipped.
        if (projectionDepthOnFields.getOrDefault("TableMetadataTypeResponseProjection.SupportedWidgetResponseProjection.supportedWidgets", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableMetadataTypeResponseProjection.SupportedWidgetResponseProjection.supportedWidgets", projectionDepthOnFields.getOrDefault("TableMetadataTypeResponseProjection.SupportedWidgetResponseProjection.supportedWidgets", 0) + 1);
            supportedWidgets(new SupportedWidgetResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableMetadataTypeResponseProjection.SupportedWidgetResponseProjection.supportedWidgets", 0)));
        }
        typename();
        return this;
    }

    public TableMetadataTypeResponseProjection mcon() {
        return mcon(null);
    }

    public TableMetadataTypeResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    /**
     * supportedWidgets is an object field, so a sub-projection is required; this form passes a
     * null alias.
     */
    public TableMetadataTypeResponseProjection supportedWidgets(SupportedWidgetResponseProjection subProjection) {
        return supportedWidgets(null, subProjection);
    }

    public TableMetadataTypeResponseProjection supportedWidgets(String alias, SupportedWidgetResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportedWidgets").alias(alias).projection(subProjection));
        return this;
    }

    public TableMetadataTypeResponseProjection typename() {
        return typename(null);
    }

    public TableMetadataTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

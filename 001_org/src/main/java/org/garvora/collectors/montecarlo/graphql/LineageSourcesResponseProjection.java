package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selection builder for lineage sources; sourceColumns is the only nested selection.
 */
public class LineageSourcesResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Projects all fields from the GraphQL type. All projections nested deeper than max depth (3) will be ignored.
     * @return current projection type with all fields
     */
    public LineageSourcesResponseProjection all$() {
        // Default depth 3 gives the column projection all$(2) on the first call.
        return all$(3);
    }

    /**
     * Projects all fields from the GraphQL type
     * @param maxDepth max recursion depth for projecting on fields of nested types.
     * @return current projection type with all fields
     */
    public LineageSourcesResponseProjection all$(int maxDepth) {
        mcon();
        // Nested columns are selected only while this key's visit count is at most maxDepth.
        if (projectionDepthOnFields.getOrDefault("LineageSourcesResponseProjection.SourceColumnResponseProjection.sourceColumns", 0) <= maxDepth) {
            // Count rises before recursion so the child depth already counts this visit.
            projectionDepthOnFields.put("LineageSourcesResponseProjection.SourceColumnResponseProjection.sourceColumns", projectionDepthOnFields.getOrDefault("LineageSourcesResponseProjection.SourceColumnResponseProjection.sourceColumns", 0) + 1);
            // Example: maxDepth 3 and first visit yields all$(2); a fourth all$(3) call on one
            // instance yields all$(-1).
            sourceColumns(new SourceColumnResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("LineageSourcesResponseProjection.SourceColumnResponseProjection.sourceColumns", 0)));
        }
        typename();
        return this;
    }

    /**
     * MCON  of the source table
     * @return current projection type
     */
    public LineageSourcesResponseProjection mcon() {
        return mcon(null);
    }

    /**
     * MCON  of the source table
     * @param alias field name alias
     * @return current projection type
     */
    public LineageSourcesResponseProjection mcon(String alias) {
        // Alias null selects the field under its schema name.
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    /**
     * Source columns for this lineage source
     * @param subProjection projection for type SourceColumnResponseProjection
     * @return current projection type
     */
    public LineageSourcesResponseProjection sourceColumns(SourceColumnResponseProjection subProjection) {
        return sourceColumns(null, subProjection);
    }

    /**
     * Source columns for this lineage source
     * @param alias field name alias
     * @param subProjection projection for type SourceColumnResponseProjection
     * @return current projection type
     */
    public LineageSourcesResponseProjection sourceColumns(String alias, SourceColumnResponseProjection subProjection) {
        // Sub-projection defines which column fields are fetched for each list element.
        fields.add(new GraphQLResponseField("sourceColumns").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageSourcesResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageSourcesResponseProjection typename(String alias) {
        // Selects __typename so responses state their concrete type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

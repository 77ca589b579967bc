/*
 * Builds the response selection for one edge of the schema-version list: a node with a nested
 * projection, the cursor, and __typename. all$ expands node with a depth budget reduced by a
 * per-instance counter, then adds the two leaf fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableSchemaVersionEdgeResponseProjection extends GraphQLResponseProjection {
    /**
     * Per-instance expansion counts keyed by field path; only the node key is used here.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public TableSchemaVersionEdgeResponseProjection all$() {
        return all$(3);
    }

    public TableSchemaVersionEdgeResponseProjection all$(int maxDepth) {
        // When called as all$(2) from a connection projection, the node count goes from 0 to 1,
        // and TableSchemaVersionResponseProjection receives all$(2 - 1) = 1.
        if (projectionDepthOnFields.getOrDefault("TableSchemaVersionEdgeResponseProjection.TableSchemaVersionResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableSchemaVersionEdgeResponseProjection.TableSchemaVersionResponseProjection.node", projectionDepthOnFields.getOrDefault("TableSchemaVersionEdgeResponseProjection.TableSchemaVersionResponseProjection.node", 0) + 1);
            this.node(new TableSchemaVersionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableSchemaVersionEdgeResponseProjection.TableSchemaVersionResponseProjection.node", 0)));
        }
        // cursor is a plain leaf field, added after node, so it follows node in the fields list.
        this.cursor();
        this.typename();
        return this;
    }

    public TableSchemaVersionEdgeResponseProjection node(TableSchemaVersionResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public TableSchemaVersionEdgeResponseProjection node(String alias, TableSchemaVersionResponseProjection subProjection) {
        // The projection call nests the caller's selection under node, so node is requested with
        // its own subfields.
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public TableSchemaVersionEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public TableSchemaVersionEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public TableSchemaVersionEdgeResponseProjection typename() {
        return typename(null);
    }

    public TableSchemaVersionEdgeResponseProjection typename(String alias) {
        // Selects the __typename meta-field.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

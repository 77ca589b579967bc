/*
 * Builds the response selection for a table reference. Each field method appends a
 * GraphQLResponseField to the inherited fields list and returns this for chaining, and all$
 * selects both data fields plus __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableRefResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public TableRefResponseProjection all$() {
        return all$(3);
    }

    /**
     * All three fields are scalars with no sub-projection, so maxDepth does not change what is
     * selected here.
     */
    public TableRefResponseProjection all$(int maxDepth) {
        this.fullTableId();
        this.tablePath();
        this.typename();
        return this;
    }

    public TableRefResponseProjection fullTableId() {
        return fullTableId(null);
    }

    public TableRefResponseProjection fullTableId(String alias) {
        fields.add(new GraphQLResponseField("fullTableId").alias(alias));
        return this;
    }

    public TableRefResponseProjection tablePath() {
        return tablePath(null);
    }

    public TableRefResponseProjection tablePath(String alias) {
        // tablePath is added as a leaf field with no nested selection, even though the matching
        // model holds a list.
        fields.add(new GraphQLResponseField("tablePath").alias(alias));
        return this;
    }

    public TableRefResponseProjection typename() {
        return typename(null);
    }

    public TableRefResponseProjection typename(String alias) {
        // The selection uses the meta-field name __typename, not "typename".
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

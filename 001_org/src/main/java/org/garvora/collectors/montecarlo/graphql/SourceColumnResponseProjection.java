/*
 * Builds the selection set for a source column result: each method appends one field, with an
 * optional alias, to the inherited fields collection and returns this projection so calls chain.
 * all$ selects columnName, columnType and __typename in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link SourceColumn}
 */
@SuppressWarnings("unused")
public class SourceColumnResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SourceColumnResponseProjection all$() {
        // The default depth of 3 does not change which fields all$(int) adds.
        return all$(3);
    }

    public SourceColumnResponseProjection all$(int maxDepth) {
        columnName();
        columnType();
        typename();
        return this;
    }

    public SourceColumnResponseProjection columnName() {
        return columnName(null);
    }

    /**
     * The no-argument overload passes null here, so the field carries no alias.
     */
    public SourceColumnResponseProjection columnName(String alias) {
        fields.add(new GraphQLResponseField("columnName").alias(alias));
        return this;
    }

    public SourceColumnResponseProjection columnType() {
        return columnType(null);
    }

    public SourceColumnResponseProjection columnType(String alias) {
        fields.add(new GraphQLResponseField("columnType").alias(alias));
        return this;
    }

    public SourceColumnResponseProjection typename() {
        return typename(null);
    }

    public SourceColumnResponseProjection typename(String alias) {
        // __typename is GraphQL's built-in meta-field that names the object's concrete type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selection builder for a replacement rule result; it has no nested types.
 */
public class LineageNodeReplacementRuleResultResponseProjection extends GraphQLResponseProjection {
    /**
     * Kept for the same shape as the other projections; no nested field reads it here.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Projects all fields from the GraphQL type. All projections nested deeper than max depth (3) will be ignored.
     * @return current projection type with all fields
     */
    public LineageNodeReplacementRuleResultResponseProjection all$() {
        // Default depth 3, though with no nested fields the depth changes nothing.
        return all$(3);
    }

    /**
     * Projects all fields from the GraphQL type
     * @param maxDepth max recursion depth for projecting on fields of nested types.
     * @return current projection type with all fields
     */
    public LineageNodeReplacementRuleResultResponseProjection all$(int maxDepth) {
        // maxDepth is unused since every field here is scalar.
        testInputString();
        replacedString();
        typename();
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeReplacementRuleResultResponseProjection testInputString() {
        return testInputString(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeReplacementRuleResultResponseProjection testInputString(String alias) {
        // Each call appends another selection; repeat calls need distinct aliases.
        fields.add(new GraphQLResponseField("testInputString").alias(alias));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeReplacementRuleResultResponseProjection replacedString() {
        return replacedString(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeReplacementRuleResultResponseProjection replacedString(String alias) {
        fields.add(new GraphQLResponseField("replacedString").alias(alias));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeReplacementRuleResultResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeReplacementRuleResultResponseProjection typename(String alias) {
        // Adds the __typename meta field.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

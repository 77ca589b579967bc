/*
 * Builds the GraphQL selection for an update-time measurement from three scalar fields: value,
 * measurementTimestamp and __typename. Each method appends its field to the inherited fields
 * collection and returns this for chaining, and all$ selects all three in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class TableUpdateTimeResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableUpdateTimeResponseProjection all$() {
        return all$(3);
    }

    /**
     * No field here takes a nested selection, so this method never recurses, and all$() and
     * all$(n) select the same three fields.
     */
    public TableUpdateTimeResponseProjection all$(final int maxDepth) {
        value();
        measurementTimestamp();
        typename();
        return this;
    }

    public TableUpdateTimeResponseProjection value() {
        return value(null);
    }

    public TableUpdateTimeResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public TableUpdateTimeResponseProjection measurementTimestamp() {
        return measurementTimestamp(null);
    }

    public TableUpdateTimeResponseProjection measurementTimestamp(String alias) {
        fields.add(new GraphQLResponseField("measurementTimestamp").alias(alias));
        return this;
    }

	public TableUpdateTimeResponseProjection typename() {
        return typename(null);
    }

	/**
	 * __typename is the GraphQL meta-field that returns the name of the object's type.
	 */
	public TableUpdateTimeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

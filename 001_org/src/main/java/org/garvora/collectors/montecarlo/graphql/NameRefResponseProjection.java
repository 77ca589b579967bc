/*
 * Builds the selection for a name-reference object. name() and typename() each append one field to
 * the inherited fields list and return this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class NameRefResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public NameRefResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth has no effect here because no field takes a sub-projection; all$ selects name and
     * then __typename.
     */
    public NameRefResponseProjection all$(int maxDepth) {
        name();
        typename();
        return this;
    }

    public NameRefResponseProjection name() {
        // A null alias keeps the schema field name in the query.
        return name(null);
    }

    public NameRefResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public NameRefResponseProjection typename() {
        return typename(null);
    }

    public NameRefResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Builds the selection set for a table-validation object in a GraphQL response. Each field method
 * appends one entry, optionally aliased, to the projection's inherited field collection and
 * returns the same instance, so calls chain. all$ selects every field at once in a fixed order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableValidationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Shortcut that uses the default depth of 3; every field here is scalar, so the depth value
     * does not change the selection.
     */
    public TableValidationResponseProjection all$() {
        return all$(3);
    }

    public TableValidationResponseProjection all$(int maxDepth) {
        name();
        description();
        enabledByDefault();
        typename();
        return this;
    }

    /**
     * The plain form delegates to the aliased one with a null alias, so both paths add the same
     * kind of entry.
     */
    public TableValidationResponseProjection name() {
        return name(null);
    }

    public TableValidationResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public TableValidationResponseProjection description() {
        return description(null);
    }

    public TableValidationResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public TableValidationResponseProjection enabledByDefault() {
        return enabledByDefault(null);
    }

    public TableValidationResponseProjection enabledByDefault(String alias) {
        fields.add(new GraphQLResponseField("enabledByDefault").alias(alias));
        return this;
    }

    public TableValidationResponseProjection typename() {
        return typename(null);
    }

    public TableValidationResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that names the concrete type of the returned
        // object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

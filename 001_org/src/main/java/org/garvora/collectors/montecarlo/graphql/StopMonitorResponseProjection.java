/*
 * Selects the success and __typename fields of a stop-monitor result in a GraphQL query, each
 * appended to the inherited fields list by a chainable method returning this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class StopMonitorResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Projects all fields of this type.
     */
    public StopMonitorResponseProjection all$() {
        return all$(3);
    }

    /**
     * Projects all fields of this type. maxDepth has no effect, as there are no nested projections.
     */
    public StopMonitorResponseProjection all$(int maxDepth) {
        // Appends success and then __typename; each further call on the same instance appends them
        // again.
        this.success();
        this.typename();
        return this;
    }

    public StopMonitorResponseProjection success() {
        return success(null);
    }

    /**
     * The no-argument overload passes a null alias.
     */
    public StopMonitorResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public StopMonitorResponseProjection typename() {
        return typename(null);
    }

    /**
     * Selects the introspection field __typename, which reports the object's GraphQL type name.
     */
    public StopMonitorResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Builds the field selection for a site reference: name, uri and __typename, each appended to the
 * inherited fields list with an optional alias and returning this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SiteRefResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SiteRefResponseProjection() {
    }

    public SiteRefResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects the three fields in a fixed order; all are scalars, so maxDepth plays no part.
     */
    public SiteRefResponseProjection all$(int maxDepth) {
        name();
        uri();
        typename();
        return this;
    }

    public SiteRefResponseProjection name() {
        return name(null);
    }

    public SiteRefResponseProjection name(String alias) {
        // A null alias, which the no-argument overload passes, leaves the field under its own name
        // in the response.
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public SiteRefResponseProjection uri() {
        return uri(null);
    }

    public SiteRefResponseProjection uri(String alias) {
        fields.add(new GraphQLResponseField("uri").alias(alias));
        return this;
    }

    public SiteRefResponseProjection typename() {
        return typename(null);
    }

    public SiteRefResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

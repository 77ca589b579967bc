/*
 * Builds the field selection for a query on a config template. Each scalar field is added by a
 * method that appends it to the inherited fields collection and returns this. lastUpdateUser
 * instead takes a nested UserResponseProjection that says which user fields to fetch. all$ selects
 * every field, but it guards the nested user selection with a per-instance counter in
 * projectionDepthOnFields, so repeated expansion stops once the counter passes the requested
 * depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link MonteCarloConfigTemplate}
 */
public class MonteCarloConfigTemplateResponseProjection extends GraphQLResponseProjection {

    /**
     * The key has the form "<this class>.<nested projection class>.<field>", and the value counts
     * how many times all$ has expanded that nested field on this instance. The map is never reset,
     * so the count carries over between all$ calls.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MonteCarloConfigTemplateResponseProjection all$() {
        return all$(3);
    }

    public MonteCarloConfigTemplateResponseProjection all$(int depth) {
        namespace();
        template();
        resolvedTemplate();
        createdTime();
        // lastUpdateUser is expanded only while the counter is at most depth. With depth 3, the
        // first call finds 0 <= 3, stores 1, and builds the user projection with all$(3 - 1) =
        // all$(2). A second all$(3) on the same instance stores 2 and passes depth 1. After the
        // fourth call the counter is 4, so later calls skip the field.
        if (
                projectionDepthOnFields.getOrDefault(MonteCarloConfigTemplateResponseProjection.class.getSimpleName() + "." + UserResponseProjection.class.getSimpleName() + ".lastUpdateUser", 0).intValue() <= depth
        ) {
            // The counter is incremented before the nested projection is built, so the depth
            // subtracted on the next line already includes this expansion.
            projectionDepthOnFields.put(MonteCarloConfigTemplateResponseProjection.class.getSimpleName() + "." + UserResponseProjection.class.getSimpleName() + ".lastUpdateUser", projectionDepthOnFields.getOrDefault(MonteCarloConfigTemplateResponseProjection.class.getSimpleName() + "." + UserResponseProjection.class.getSimpleName() + ".lastUpdateUser", 0) + 1);
            lastUpdateUser(new UserResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault(MonteCarloConfigTemplateResponseProjection.class.getSimpleName() + "." + UserResponseProjection.class.getSimpleName() + ".lastUpdateUser", 0)));
        }
        lastUpdateTime();
        id();
        typename();
        return this;
    }

    public MonteCarloConfigTemplateResponseProjection namespace() {
        return namespace(null);
    }

    public MonteCarloConfigTemplateResponseProjection namespace(String alias) {
        fields.add(new GraphQLResponseField("namespace").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateResponseProjection template() {
        return template(null);
    }

    public MonteCarloConfigTemplateResponseProjection template(String alias) {
        fields.add(new GraphQLResponseField("template").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateResponseProjection resolvedTemplate() {
        return resolvedTemplate(null);
    }

    public MonteCarloConfigTemplateResponseProjection resolvedTemplate(String alias) {
        fields.add(new GraphQLResponseField("resolvedTemplate").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateResponseProjection createdTime() {
        return createdTime(null);
    }

    public MonteCarloConfigTemplateResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    /**
     * The user is an object-typed field, so a sub-projection is required to choose which of its
     * fields the query returns.
     */
    public MonteCarloConfigTemplateResponseProjection lastUpdateUser(UserResponseProjection subProjection) {
        return lastUpdateUser(null, subProjection);
    }

    public MonteCarloConfigTemplateResponseProjection lastUpdateUser(String alias, UserResponseProjection subProjection) {
        // The alias and the sub-projection are both attached to the same field entry. Aliasing
        // lets the same field be requested more than once under different names.
        fields.add(new GraphQLResponseField("lastUpdateUser").alias(alias).projection(subProjection));
        return this;
    }

    public MonteCarloConfigTemplateResponseProjection lastUpdateTime() {
        return lastUpdateTime(null);
    }

    public MonteCarloConfigTemplateResponseProjection lastUpdateTime(String alias) {
        fields.add(new GraphQLResponseField("lastUpdateTime").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateResponseProjection id() {
        return id(null);
    }

    public MonteCarloConfigTemplateResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateResponseProjection typename() {
        return typename(null);
    }

    public MonteCarloConfigTemplateResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Builds the selection for a permission object. Each method appends one field, with an optional
 * alias, to the inherited fields collection and returns this for chaining. all$ selects all four
 * fields, including __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class UserPermissionResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    
    public UserPermissionResponseProjection all$() {
        return all$(3);
    }

    
    /**
     * None of these fields takes a sub-projection, so depth has no effect and every call appends
     * the same four fields; the 3 passed by all$() is accepted but ignored.
     */
    public UserPermissionResponseProjection all$(int depth) {
        permission();
        effect();
        domainRestrictionIds();
        typename();
        return this;
    }

    /**
     * The no-argument form passes a null alias to the alias overload.
     */
    public UserPermissionResponseProjection permission() {
        return permission(null);
    }

    public UserPermissionResponseProjection permission(String alias) {
        fields.add(new GraphQLResponseField("permission").alias(alias));
        return this;
    }

    public UserPermissionResponseProjection effect() {
        return effect(null);
    }

    public UserPermissionResponseProjection effect(String alias) {
        fields.add(new GraphQLResponseField("effect").alias(alias));
        return this;
    }

    public UserPermissionResponseProjection domainRestrictionIds() {
        return domainRestrictionIds(null);
    }

    public UserPermissionResponseProjection domainRestrictionIds(String alias) {
        fields.add(new GraphQLResponseField("domainRestrictionIds").alias(alias));
        return this;
    }

    public UserPermissionResponseProjection typename() {
        return typename(null);
    }

    public UserPermissionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

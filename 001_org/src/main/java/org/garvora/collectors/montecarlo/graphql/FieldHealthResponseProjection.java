/*
 * Lists the fields to request from a field health result: lower, upper, status, reason and
 * __typename. Each no-argument method passes a null alias to its alias variant, which appends one
 * GraphQLResponseField to the inherited fields list and returns this so calls chain. all$ appends
 * all five in that order; none takes a sub-projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FieldHealthResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Delegates with a default depth of 3.
     */
    public FieldHealthResponseProjection all$() {
        return all$(3);
    }

    public FieldHealthResponseProjection all$(int maxDepth) {
        
        lower();
        upper();
        status();
        reason();
        typename();
        return this;
    }

    public FieldHealthResponseProjection lower() {
        return lower((String) null);
    }

    /**
     * Each alias variant wraps the field name in a new GraphQLResponseField and sets the given
     * alias on it.
     */
    public FieldHealthResponseProjection lower(String alias) {
        fields.add(new GraphQLResponseField("lower").alias(alias));
        return this;
    }

    public FieldHealthResponseProjection upper() {
        return upper((String) null);
    }

    public FieldHealthResponseProjection upper(String alias) {
        fields.add(new GraphQLResponseField("upper").alias(alias));
        return this;
    }

    public FieldHealthResponseProjection status() {
        return status((String) null);
    }

    public FieldHealthResponseProjection status(String alias) {
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public FieldHealthResponseProjection reason() {
        return reason((String) null);
    }

    public FieldHealthResponseProjection reason(String alias) {
        fields.add(new GraphQLResponseField("reason").alias(alias));
        return this;
    }

    public FieldHealthResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the standard GraphQL meta-field that returns the object's type name.
     */
    public FieldHealthResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

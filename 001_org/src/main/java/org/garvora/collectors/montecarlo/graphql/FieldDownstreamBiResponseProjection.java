/*
 * Lists the fields to request from a FieldDownstreamBi result. Each no-argument method delegates
 * to its alias variant with a null alias, which appends one GraphQLResponseField to the inherited
 * fields list and returns this for chaining. all$ appends all six data fields and __typename in
 * declaration order; none of them takes a sub-projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FieldDownstreamBiResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Delegates with a default depth of 3, the same default the other projections here use.
     */
    public FieldDownstreamBiResponseProjection all$() {
        return all$(3);
    }

    public FieldDownstreamBiResponseProjection all$(int maxDepth) {
        
        // The order of these calls is the order in which the fields are appended to the inherited
        // fields list.
        biAccountId();
        biIdentifier();
        biName();
        biType();
        biNodeId();
        lastSeen();
        typename();
        return this;
    }

    public FieldDownstreamBiResponseProjection biAccountId() {
        return biAccountId((String) null);
    }

    /**
     * Passes the alias through to the new GraphQLResponseField; the no-argument form passes null.
     */
    public FieldDownstreamBiResponseProjection biAccountId(String alias) {
        fields.add(new GraphQLResponseField("biAccountId").alias(alias));
        return this;
    }

    public FieldDownstreamBiResponseProjection biIdentifier() {
        return biIdentifier((String) null);
    }

    public FieldDownstreamBiResponseProjection biIdentifier(String alias) {
        fields.add(new GraphQLResponseField("biIdentifier").alias(alias));
        return this;
    }

    public FieldDownstreamBiResponseProjection biName() {
        return biName((String) null);
    }

    public FieldDownstreamBiResponseProjection biName(String alias) {
        fields.add(new GraphQLResponseField("biName").alias(alias));
        return this;
    }

    public FieldDownstreamBiResponseProjection biType() {
        return biType((String) null);
    }

    public FieldDownstreamBiResponseProjection biType(String alias) {
        fields.add(new GraphQLResponseField("biType").alias(alias));
        return this;
    }

    public FieldDownstreamBiResponseProjection biNodeId() {
        return biNodeId((String) null);
    }

    /**
     * biNodeId is requested as a plain scalar; no sub-projection can be attached to it.
     */
    public FieldDownstreamBiResponseProjection biNodeId(String alias) {
        fields.add(new GraphQLResponseField("biNodeId").alias(alias));
        return this;
    }

    public FieldDownstreamBiResponseProjection lastSeen() {
        return lastSeen((String) null);
    }

    public FieldDownstreamBiResponseProjection lastSeen(String alias) {
        fields.add(new GraphQLResponseField("lastSeen").alias(alias));
        return this;
    }

    public FieldDownstreamBiResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the standard GraphQL meta-field that returns the object's type name.
     */
    public FieldDownstreamBiResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Builds the GraphQL selection set for a displayable field value. Each method appends one field
 * request to the inherited field collection and returns the same projection, so calls can be
 * chained. all$ selects every field, including __typename, the standard GraphQL meta-field that
 * names the concrete type of the returned object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DisplayableFieldValueTypeResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth of 3, the same default as the other projections in this package.
     */
    public DisplayableFieldValueTypeResponseProjection all$() {
        return all$(3);
    }

    /**
     * All six selections are leaf fields with no sub-projection, so the same fields are added for
     * any maxDepth, including zero or negative values.
     */
    public DisplayableFieldValueTypeResponseProjection all$(int maxDepth) {
        fieldName();
        valueAsString();
        valueAsStringArray();
        linkedMcon();
        linkedMconArray();
        typename();
        return this;
    }

    public DisplayableFieldValueTypeResponseProjection fieldName() {
        // Each no-argument overload passes null to its alias form, so both forms add the field
        // through one code path.
        return fieldName(null);
    }

    public DisplayableFieldValueTypeResponseProjection fieldName(String alias) {
        fields.add(new GraphQLResponseField("fieldName").alias(alias));
        return this;
    }

    public DisplayableFieldValueTypeResponseProjection valueAsString() {
        return valueAsString(null);
    }

    public DisplayableFieldValueTypeResponseProjection valueAsString(String alias) {
        fields.add(new GraphQLResponseField("valueAsString").alias(alias));
        return this;
    }

    public DisplayableFieldValueTypeResponseProjection valueAsStringArray() {
        return valueAsStringArray(null);
    }

    public DisplayableFieldValueTypeResponseProjection valueAsStringArray(String alias) {
        fields.add(new GraphQLResponseField("valueAsStringArray").alias(alias));
        return this;
    }

    public DisplayableFieldValueTypeResponseProjection linkedMcon() {
        return linkedMcon(null);
    }

    /**
     * The alias form lets a caller request the same field more than once under different response
     * keys.
     */
    public DisplayableFieldValueTypeResponseProjection linkedMcon(String alias) {
        fields.add(new GraphQLResponseField("linkedMcon").alias(alias));
        return this;
    }

    public DisplayableFieldValueTypeResponseProjection linkedMconArray() {
        return linkedMconArray(null);
    }

    public DisplayableFieldValueTypeResponseProjection linkedMconArray(String alias) {
        fields.add(new GraphQLResponseField("linkedMconArray").alias(alias));
        return this;
    }

    public DisplayableFieldValueTypeResponseProjection typename() {
        return typename(null);
    }

    public DisplayableFieldValueTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

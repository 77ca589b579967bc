/*
 * Selects the label and count fields, plus __typename, of a label-count object for a GraphQL
 * response; each method appends one field to the inherited list and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class LabelCountResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public LabelCountResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects the two scalars then __typename; with no nested field here, both all$ forms give the
     * same selection.
     */
    public LabelCountResponseProjection all$(int maxDepth) {
        label();
        count();
        typename();
        return this;
    }

    public LabelCountResponseProjection label() {
        return label(null);
    }

    public LabelCountResponseProjection label(String alias) {
        fields.add(new GraphQLResponseField("label").alias(alias));
        return this;
    }

    public LabelCountResponseProjection count() {
        return count(null);
    }

    /**
     * A non-null alias becomes the response key for count in place of the field name.
     */
    public LabelCountResponseProjection count(String alias) {
        fields.add(new GraphQLResponseField("count").alias(alias));
        return this;
    }

    public LabelCountResponseProjection typename() {
        return typename(null);
    }

    public LabelCountResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Selects the fields of an event comment update result: success and __typename. Selector methods
 * append to the inherited field list and return this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateEventCommentResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public UpdateEventCommentResponseProjection all$() {
        // A default depth of 3 is passed on, but this type has no nested fields for it to limit.
        return all$(3);
    }

    public UpdateEventCommentResponseProjection all$(int maxDepth) {

        // success is added first, then __typename. Repeated calls append duplicates.
        this.success();
        this.typename();
        return this;
    }

    public UpdateEventCommentResponseProjection success() {
        return success(null);
    }

    public UpdateEventCommentResponseProjection success(String alias) {
        // A null alias keeps the plain field name as the response key.
        GraphQLResponseField field = new GraphQLResponseField("success").alias(alias);
        fields.add(field);
        return this;
    }

    public UpdateEventCommentResponseProjection typename() {
        return typename(null);
    }

    public UpdateEventCommentResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}

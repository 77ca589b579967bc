/*
 * Selects the fields requested from the create-event-comment result, which are success and
 * __typename. all$ adds both in that order and never reads maxDepth, since neither field has a
 * nested selection. Each selector appends to the inherited fields list and returns this for
 * chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateEventCommentResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateEventCommentResponseProjection all$() {
        return all$(3);
    }

    public CreateEventCommentResponseProjection all$(int maxDepth) {
        success();
        typename();
        return this;
    }

    
    /**
     * Delegates with a null alias; the one-argument form places its alias on the field.
     */
    public CreateEventCommentResponseProjection success() {
        return success(null);
    }

    public CreateEventCommentResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    
    public CreateEventCommentResponseProjection typename() {
        return typename(null);
    }

    public CreateEventCommentResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Selects the fields to request from the shared-query mutation's response. Each field method
 * appends a GraphQLResponseField to the inherited list and returns this for chaining. all$ adds
 * link and then __typename. Neither of those fields takes a sub-projection, so the maxDepth value
 * has no effect on the result.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateSharedQueryResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateSharedQueryResponseProjection all$() {
        return all$(3);
    }

    public CreateSharedQueryResponseProjection all$(int maxDepth) {
        link();
        typename();
        return this;
    }

    public CreateSharedQueryResponseProjection link() {
        return link(null);
    }

    /**
     * A null alias, as sent by the no-argument overload, keeps the field under its own name.
     */
    public CreateSharedQueryResponseProjection link(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("link").alias(alias);
        fields.add(field);
        return this;
    }

    public CreateSharedQueryResponseProjection typename() {
        return typename(null);
    }

    public CreateSharedQueryResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}

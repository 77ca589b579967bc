/*
 * Builds the selection set for the regex toggle payload, appending fields to the inherited fields
 * list and returning this for chaining. Its only fields are clientMutationId and __typename, and
 * each has an alias-less overload that delegates with a null alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * The return type for toggling a table with regex.
 * 
 */
public class ToggleMuteWithRegexPayloadResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ToggleMuteWithRegexPayloadResponseProjection() {
    }

    public ToggleMuteWithRegexPayloadResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth has no effect, since no field here takes a nested projection. Each call appends
     * both fields again, so repeated calls add duplicates.
     */
    public ToggleMuteWithRegexPayloadResponseProjection all$(int maxDepth) {
        clientMutationId();
        typename();
        return this;
    }

    public ToggleMuteWithRegexPayloadResponseProjection clientMutationId() {
        return clientMutationId(null);
    }

    public ToggleMuteWithRegexPayloadResponseProjection clientMutationId(String alias) {
        fields.add(new GraphQLResponseField("clientMutationId").alias(alias));
        return this;
    }

    public ToggleMuteWithRegexPayloadResponseProjection typename() {
        return typename(null);
    }

    public ToggleMuteWithRegexPayloadResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

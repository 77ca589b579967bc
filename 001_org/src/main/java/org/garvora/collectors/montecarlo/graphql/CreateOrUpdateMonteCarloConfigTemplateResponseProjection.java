/*
 * Builds the selection set for the createOrUpdateMonteCarloConfigTemplate payload. The nested
 * response selection and __typename can be added one at a time or together through all$. Every
 * adder appends to the inherited fields list and returns this for chaining. The per-instance depth
 * map limits how far all$ recurses into nested projections.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateMonteCarloConfigTemplateResponseProjection extends GraphQLResponseProjection {

    /**
     * Records, for each nested field key, how many times all$ on this instance has expanded it;
     * that count shrinks the depth passed downward.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateMonteCarloConfigTemplateResponseProjection() {}

    /**
     * projection of all simple (*scalar* and *enum*) fields that don't create infinite loops
     */
    public CreateOrUpdateMonteCarloConfigTemplateResponseProjection all$() {
        // Uses a default depth of three.
        return all$(3);
    }

    /**
     * projection of all simple (*scalar* and *enum*) fields that don't create infinite loops
     */
    public CreateOrUpdateMonteCarloConfigTemplateResponseProjection all$(int maxDepth) {
        // Starting from count 0 and maxDepth 3, the check passes and the count rises to 1, so the
        // nested projection receives all$(2). A second all$(3) on the same instance raises the
        // count to 2 and appends response again with all$(1).
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateMonteCarloConfigTemplateResponseProjection.MonteCarloConfigTemplateUpdateResponseResponseProjection.response", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateMonteCarloConfigTemplateResponseProjection.MonteCarloConfigTemplateUpdateResponseResponseProjection.response", projectionDepthOnFields.getOrDefault("CreateOrUpdateMonteCarloConfigTemplateResponseProjection.MonteCarloConfigTemplateUpdateResponseResponseProjection.response",0)+1);
            response(new MonteCarloConfigTemplateUpdateResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateMonteCarloConfigTemplateResponseProjection.MonteCarloConfigTemplateUpdateResponseResponseProjection.response", 0)));
        }
        // __typename is appended every time all$ runs, expanded or not.
        typename();
        return this;
    }

    public CreateOrUpdateMonteCarloConfigTemplateResponseProjection response(MonteCarloConfigTemplateUpdateResponseResponseProjection subProjection) {
        return response(null, subProjection);
    }

    public CreateOrUpdateMonteCarloConfigTemplateResponseProjection response(String alias, MonteCarloConfigTemplateUpdateResponseResponseProjection subProjection) {
        // Wraps the sub-projection in a field named response, with the alias applied only when one
        // is given.
        GraphQLResponseField field = new GraphQLResponseField("response").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public CreateOrUpdateMonteCarloConfigTemplateResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateMonteCarloConfigTemplateResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}

/*
 * Builds the selection set for the createOrUpdateMonteCarloConfigTemplateAsync payload. Callers
 * add the nested response selection and __typename one at a time, or call all$ to add both at
 * once. Each adder appends a field to the inherited fields list and returns this, so calls chain.
 * all$ keeps a per-instance counter map to limit how deep the nested projections expand.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateMonteCarloConfigTemplateAsyncResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, for each nested field key, how often all$ on this instance has expanded that field.
     * The count is subtracted from the depth handed to the nested projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateMonteCarloConfigTemplateAsyncResponseProjection() {}

    /**
     * projection of all simple (*scalar* and *enum*) fields that don't create infinite loops
     */
    public CreateOrUpdateMonteCarloConfigTemplateAsyncResponseProjection all$() {
        // Uses a default depth of three.
        return all$(3);
    }

    /**
     * projection of all simple (*scalar* and *enum*) fields that don't create infinite loops
     */
    public CreateOrUpdateMonteCarloConfigTemplateAsyncResponseProjection all$(int maxDepth) {
        // On a fresh instance with maxDepth 3 the count is 0, which passes the check. The count
        // becomes 1 and the nested projection gets all$(3 - 1) = all$(2). A negative maxDepth
        // fails the check against 0, so only __typename is added.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateMonteCarloConfigTemplateAsyncResponseProjection.MonteCarloConfigTemplateUpdateAsyncResponseResponseProjection.response", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateMonteCarloConfigTemplateAsyncResponseProjection.MonteCarloConfigTemplateUpdateAsyncResponseResponseProjection.response", projectionDepthOnFields.getOrDefault("CreateOrUpdateMonteCarloConfigTemplateAsyncResponseProjection.MonteCarloConfigTemplateUpdateAsyncResponseResponseProjection.response",0)+1);
            response(new MonteCarloConfigTemplateUpdateAsyncResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateMonteCarloConfigTemplateAsyncResponseProjection.MonteCarloConfigTemplateUpdateAsyncResponseResponseProjection.response", 0)));
        }
        // __typename is added whether or not the nested field was expanded.
        typename();
        return this;
    }

    public CreateOrUpdateMonteCarloConfigTemplateAsyncResponseProjection response(MonteCarloConfigTemplateUpdateAsyncResponseResponseProjection subProjection) {
        return response(null, subProjection);
    }

    public CreateOrUpdateMonteCarloConfigTemplateAsyncResponseProjection response(String alias, MonteCarloConfigTemplateUpdateAsyncResponseResponseProjection subProjection) {
        // A null alias passes straight through, as in the one-argument overload.
        GraphQLResponseField field = new GraphQLResponseField("response").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public CreateOrUpdateMonteCarloConfigTemplateAsyncResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateMonteCarloConfigTemplateAsyncResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}

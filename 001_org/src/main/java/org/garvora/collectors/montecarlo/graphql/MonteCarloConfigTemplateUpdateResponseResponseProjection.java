/*
 * Builds the field selection for a template-update response query. Each field method appends a
 * GraphQLResponseField to the inherited fields list and returns this, so calls chain in the order
 * the fields should appear. all$ selects every scalar field plus __typename and nests a
 * resource-modification sub-projection, using a per-instance counter map to limit how deep the
 * nesting goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class MonteCarloConfigTemplateUpdateResponseResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field key, how many times all$ has expanded that field on this instance;
     * the count is subtracted from maxDepth before the child is built.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MonteCarloConfigTemplateUpdateResponseResponseProjection all$() {
        // Uses a default depth budget of 3, so the nested resource-modification projection is
        // built with all$(2).
        return all$(3);
    }

    public MonteCarloConfigTemplateUpdateResponseResponseProjection all$(int maxDepth) {
        // On a fresh instance the counter is 0, so 0 <= 3 passes, the counter becomes 1 and the
        // child gets all$(3 - 1) = all$(2). A negative maxDepth fails the check and leaves
        // resourceModifications out. A second all$ call on the same instance raises the counter to
        // 2, passes the child one level less, and appends every field again.
        if (projectionDepthOnFields.getOrDefault("MonteCarloConfigTemplateUpdateResponseResponseProjection.ResourceModificationResponseProjection.resourceModifications", 0) <= maxDepth) {
            projectionDepthOnFields.put("MonteCarloConfigTemplateUpdateResponseResponseProjection.ResourceModificationResponseProjection.resourceModifications", projectionDepthOnFields.getOrDefault("MonteCarloConfigTemplateUpdateResponseResponseProjection.ResourceModificationResponseProjection.resourceModifications", 0) + 1);
            resourceModifications(new ResourceModificationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MonteCarloConfigTemplateUpdateResponseResponseProjection.ResourceModificationResponseProjection.resourceModifications", 0)));
        }
        changesApplied();
        errorsAsJson();
        warningsAsJson();
        infoAsJson();
        typename();
        return this;
    }

    /* The list of resources that were modified or would be modified by the changes applied in the template */
    public MonteCarloConfigTemplateUpdateResponseResponseProjection resourceModifications(ResourceModificationResponseProjection subProjection) {
        // Delegates with a null alias, so the field is requested under its schema name.
        return resourceModifications(null, subProjection);
    }

    public MonteCarloConfigTemplateUpdateResponseResponseProjection resourceModifications(String alias, ResourceModificationResponseProjection subProjection) {
        // The sub-projection is attached to this field, so its selections are nested inside
        // resourceModifications in the query.
        fields.add(new GraphQLResponseField("resourceModifications").alias(alias).projection(subProjection));
        return this;
    }

    /* true if template changes were applied to montecarlo */
    public MonteCarloConfigTemplateUpdateResponseResponseProjection changesApplied() {
        return changesApplied(null);
    }

    public MonteCarloConfigTemplateUpdateResponseResponseProjection changesApplied(String alias) {
        fields.add(new GraphQLResponseField("changesApplied").alias(alias));
        return this;
    }

    /* String representing a JSON array of validation error objects wrapped in a payload */
    public MonteCarloConfigTemplateUpdateResponseResponseProjection errorsAsJson() {
        return errorsAsJson(null);
    }

    public MonteCarloConfigTemplateUpdateResponseResponseProjection errorsAsJson(String alias) {
        fields.add(new GraphQLResponseField("errorsAsJson").alias(alias));
        return this;
    }

    /* String representing a JSON array of validation warning objects wrapped in a payload */
    public MonteCarloConfigTemplateUpdateResponseResponseProjection warningsAsJson() {
        return warningsAsJson(null);
    }

    public MonteCarloConfigTemplateUpdateResponseResponseProjection warningsAsJson(String alias) {
        fields.add(new GraphQLResponseField("warningsAsJson").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateUpdateResponseResponseProjection infoAsJson() {
        return infoAsJson(null);
    }

    public MonteCarloConfigTemplateUpdateResponseResponseProjection infoAsJson(String alias) {
        fields.add(new GraphQLResponseField("infoAsJson").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateUpdateResponseResponseProjection typename() {
        return typename(null);
    }

    public MonteCarloConfigTemplateUpdateResponseResponseProjection typename(String alias) {
        // Requests the standard GraphQL __typename meta-field, which reports the concrete object
        // type in the response.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Builds the GraphQL field selection for the state of an asynchronous update. Each scalar field
 * method appends one entry, optionally aliased, to the inherited fields collection and returns
 * this. resourceModifications instead takes a ResourceModificationResponseProjection that
 * describes which subfields to fetch. all$ selects everything, but it guards the nested expansion
 * with a per-instance counter in projectionDepthOnFields, so expansion stops once the counter
 * exceeds the requested depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link MonteCarloConfigTemplateUpdateAsyncState}
 */
public class MonteCarloConfigTemplateUpdateAsyncStateResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts expansions of each nested field on this instance, using keys of the form "<this
     * class>.<nested class>.<field>". The map is never reset, so the counts carry over between
     * all$ calls.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MonteCarloConfigTemplateUpdateAsyncStateResponseProjection all$() {
        // The no-argument form passes a depth of 3, the same default used by the other projections
        // in this package.
        return all$(3);
    }

    public MonteCarloConfigTemplateUpdateAsyncStateResponseProjection all$(int depth) {
        // all$() passes depth 3. The first call finds the counter at 0 <= 3, so it becomes 1 and
        // the nested projection gets all$(3 - 1) = all$(2). Each further all$(3) on the same
        // instance raises the counter and passes one less depth. After the fourth call the counter
        // is 4, and resourceModifications is no longer added.
        if (
                projectionDepthOnFields.getOrDefault(MonteCarloConfigTemplateUpdateAsyncStateResponseProjection.class.getSimpleName() + "." + ResourceModificationResponseProjection.class.getSimpleName() + ".resourceModifications", 0).intValue() <= depth
        ) {
            // The count is stored before the nested call, so the subtraction on the next line sees
            // the updated value.
            projectionDepthOnFields.put(MonteCarloConfigTemplateUpdateAsyncStateResponseProjection.class.getSimpleName() + "." + ResourceModificationResponseProjection.class.getSimpleName() + ".resourceModifications", projectionDepthOnFields.getOrDefault(MonteCarloConfigTemplateUpdateAsyncStateResponseProjection.class.getSimpleName() + "." + ResourceModificationResponseProjection.class.getSimpleName() + ".resourceModifications", 0) + 1);
            resourceModifications(new ResourceModificationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault(MonteCarloConfigTemplateUpdateAsyncStateResponseProjection.class.getSimpleName() + "." + ResourceModificationResponseProjection.class.getSimpleName() + ".resourceModifications", 0)));
        }
        // The scalar fields are added on every call, whether or not the nested field was expanded.
        changesApplied();
        errorsAsJson();
        warningsAsJson();
        infoAsJson();
        state();
        typename();
        return this;
    }

    public MonteCarloConfigTemplateUpdateAsyncStateResponseProjection resourceModifications(ResourceModificationResponseProjection subProjection) {
        return resourceModifications(null, subProjection);
    }

    public MonteCarloConfigTemplateUpdateAsyncStateResponseProjection resourceModifications(String alias, ResourceModificationResponseProjection subProjection) {
        // The alias and the sub-projection are both attached to the same field entry. Aliasing
        // lets the same field be requested more than once under different names.
        fields.add(new GraphQLResponseField("resourceModifications").alias(alias).projection(subProjection));
        return this;
    }

    public MonteCarloConfigTemplateUpdateAsyncStateResponseProjection changesApplied() {
        return changesApplied(null);
    }

    public MonteCarloConfigTemplateUpdateAsyncStateResponseProjection changesApplied(String alias) {
        fields.add(new GraphQLResponseField("changesApplied").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateUpdateAsyncStateResponseProjection errorsAsJson() {
        return errorsAsJson(null);
    }

    public MonteCarloConfigTemplateUpdateAsyncStateResponseProjection errorsAsJson(String alias) {
        fields.add(new GraphQLResponseField("errorsAsJson").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateUpdateAsyncStateResponseProjection warningsAsJson() {
        return warningsAsJson(null);
    }

    public MonteCarloConfigTemplateUpdateAsyncStateResponseProjection warningsAsJson(String alias) {
        fields.add(new GraphQLResponseField("warningsAsJson").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateUpdateAsyncStateResponseProjection infoAsJson() {
        return infoAsJson(null);
    }

    public MonteCarloConfigTemplateUpdateAsyncStateResponseProjection infoAsJson(String alias) {
        fields.add(new GraphQLResponseField("infoAsJson").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateUpdateAsyncStateResponseProjection state() {
        return state(null);
    }

    public MonteCarloConfigTemplateUpdateAsyncStateResponseProjection state(String alias) {
        fields.add(new GraphQLResponseField("state").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateUpdateAsyncStateResponseProjection typename() {
        return typename(null);
    }

    public MonteCarloConfigTemplateUpdateAsyncStateResponseProjection typename(String alias) {
        // __typename asks the server to return the concrete GraphQL type name along with the state
        // data.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

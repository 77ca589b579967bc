/*
 * Builds the selection set for a response that carries one nested data product, chaining each call
 * onto the fields list inherited from GraphQLResponseProjection. all$ fills in both the
 * dataProduct sub-selection and __typename under a depth limit. The explicit methods let a caller
 * pick fields one at a time, optionally under an alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateDataProductResponseProjection
        extends GraphQLResponseProjection {

    /**
     * Counts, per nested-field key, how many times all$ has expanded that field on this instance;
     * the count persists across calls and lowers the depth handed down.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateDataProductResponseProjection all$() {
        return all$(3);
    }

    /**
     * Each call appends fields again rather than replacing earlier ones. On a fresh instance,
     * all$(3) raises the counter from 0 to 1, so the child projection is built with depth 3 - 1 =
     * 2.
     */
    public CreateOrUpdateDataProductResponseProjection all$(int depth) {

        //this check will allow self-references
        if (projectionDepthOnFields.getOrDefault(
                "CreateOrUpdateDataProductResponseProjection.DataProductResponseProjection.dataProduct", 0) <= depth) {
            projectionDepthOnFields.put("CreateOrUpdateDataProductResponseProjection.DataProductResponseProjection.dataProduct",
                    projectionDepthOnFields.getOrDefault(
                            "CreateOrUpdateDataProductResponseProjection.DataProductResponseProjection.dataProduct", 0) + 1);
            this.dataProduct(new DataProductResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("CreateOrUpdateDataProductResponseProjection.DataProductResponseProjection.dataProduct", 0)));
        }

        // Added on every call, even once the counter has passed depth and dataProduct is skipped.
        this.typename();

        return this;
    }

    public CreateOrUpdateDataProductResponseProjection dataProduct(DataProductResponseProjection projection) {

        return dataProduct(null, projection);
    }

    public CreateOrUpdateDataProductResponseProjection dataProduct(String alias, DataProductResponseProjection projection) {

        GraphQLResponseField field = new GraphQLResponseField("dataProduct").alias(alias).projection(projection);
        fields.add(field);
        return this;
    }

    public CreateOrUpdateDataProductResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateDataProductResponseProjection typename(String alias) {
        GraphQLResponseField responseField = new GraphQLResponseField("__typename").alias(alias);
        fields.add(responseField);
        return this;
    }
}

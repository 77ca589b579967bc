/*
 * Assembles the fields to request back from createOrUpdateDataProductV2: the nested data product
 * and __typename. all$ selects both in one call, while dataProduct and typename each add a single
 * field. Every method returns this, so calls chain onto the inherited fields list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateDataProductV2ResponseProjection
        extends GraphQLResponseProjection {

    /**
     * Per-instance counter keyed by the nested field's path; it records how often all$ has
     * expanded dataProduct and is never reset.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateDataProductV2ResponseProjection all$() {
        return all$(3);
    }

    /**
     * The nested projection gets depth minus the updated count: a first call with 3 passes 2, and
     * a second call on the same instance passes 1. Once the stored count exceeds depth before the
     * check, dataProduct is skipped.
     */
    public CreateOrUpdateDataProductV2ResponseProjection all$(int depth) {

        //this check will allow self-references
        if (projectionDepthOnFields.getOrDefault(
                "CreateOrUpdateDataProductV2ResponseProjection.DataProductResponseProjection.dataProduct", 0) <= depth) {
            projectionDepthOnFields.put("CreateOrUpdateDataProductV2ResponseProjection.DataProductResponseProjection.dataProduct",
                    projectionDepthOnFields.getOrDefault(
                            "CreateOrUpdateDataProductV2ResponseProjection.DataProductResponseProjection.dataProduct", 0) + 1);
            this.dataProduct(new DataProductResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("CreateOrUpdateDataProductV2ResponseProjection.DataProductResponseProjection.dataProduct", 0)));
        }

        this.typename();

        return this;
    }

    public CreateOrUpdateDataProductV2ResponseProjection dataProduct(DataProductResponseProjection projection) {

        return dataProduct(null, projection);
    }

    /**
     * The one-argument overload passes a null alias here, so the field is requested under its own
     * name.
     */
    public CreateOrUpdateDataProductV2ResponseProjection dataProduct(String alias, DataProductResponseProjection projection) {

        GraphQLResponseField field = new GraphQLResponseField("dataProduct").alias(alias).projection(projection);
        fields.add(field);
        return this;
    }

    public CreateOrUpdateDataProductV2ResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateDataProductV2ResponseProjection typename(String alias) {
        GraphQLResponseField responseField = new GraphQLResponseField("__typename").alias(alias);
        fields.add(responseField);
        return this;
    }
}

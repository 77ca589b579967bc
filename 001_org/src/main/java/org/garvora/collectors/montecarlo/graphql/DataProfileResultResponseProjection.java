/*
 * Selects the fields of a data-profile result: the sample size, a nested list of per-field
 * profiles built by DataProfileFieldResponseProjection, and __typename. all$ fills the nested part
 * through a per-instance depth counter. fields(...) lets a caller attach a hand-built
 * sub-projection instead.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataProfileResultResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DataProfileResultResponseProjection all$() {
        return all$(3);
    }

    @SuppressWarnings("unchecked")
    public DataProfileResultResponseProjection all$(int maxDepth) {
        sampleSize();
        // A fresh instance's counter starts at 0, so with the default maxDepth of 3 the check
        // passes. The counter becomes 1, and the sub-projection is built with 3 - 1 = 2. A
        // negative maxDepth skips the nested fields entirely.
        if (projectionDepthOnFields.getOrDefault("DataProfileResultResponseProjection.DataProfileFieldResponseProjection.fields", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataProfileResultResponseProjection.DataProfileFieldResponseProjection.fields", (projectionDepthOnFields.getOrDefault("DataProfileResultResponseProjection.DataProfileFieldResponseProjection.fields", 0) + 1));
            fields(new DataProfileFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataProfileResultResponseProjection.DataProfileFieldResponseProjection.fields", 0)));
        }
        typename();
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataProfileResultResponseProjection sampleSize() {
        return sampleSize(null);
    }

    @SuppressWarnings("unchecked")
    public DataProfileResultResponseProjection sampleSize(String alias) {
        fields.add(new GraphQLResponseField("sampleSize").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataProfileResultResponseProjection fields(DataProfileFieldResponseProjection subProjection) {
        return fields(null, subProjection);
    }

    @SuppressWarnings("unchecked")
    public DataProfileResultResponseProjection fields(String alias, DataProfileFieldResponseProjection subProjection) {
        // The sub-projection becomes the nested selection under fields. An alias renames only the
        // list's key in the response, not the fields inside it.
        fields.add(new GraphQLResponseField("fields").alias(alias).projection(subProjection));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataProfileResultResponseProjection typename() {
        return typename(null);
    }

    @SuppressWarnings("unchecked")
    public DataProfileResultResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

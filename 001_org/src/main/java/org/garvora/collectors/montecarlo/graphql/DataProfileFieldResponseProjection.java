/*
 * Builds the selection set for a data-profile field in a GraphQL query. Each method appends one
 * named field to the inherited fields collection and returns this, so calls chain into a single
 * projection. The no-argument form of each selector delegates to the alias form with null, so the
 * field is requested under its own name. Passing an alias asks the server to return the value
 * under that key instead. all$ selects every scalar at once, including __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataProfileFieldResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a depth of 3, the same default every projection in this package passes, so top-level
     * and nested callers start from one budget.
     */
    public DataProfileFieldResponseProjection all$() {
        return all$(3);
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection all$(int maxDepth) {
        // All nine fields are added whatever maxDepth is, because none of them takes a
        // sub-projection. The order of these calls sets the order in which the fields are added.
        name();
        type();
        min();
        max();
        p25();
        p50();
        p75();
        dist();
        typename();
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection name() {
        return name(null);
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection name(String alias) {
        // An alias such as "n" makes the server return this value under the key n instead of name.
        // With null the field keeps its own name.
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection type() {
        return type(null);
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection type(String alias) {
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection min() {
        return min(null);
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection min(String alias) {
        fields.add(new GraphQLResponseField("min").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection max() {
        return max(null);
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection max(String alias) {
        fields.add(new GraphQLResponseField("max").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection p25() {
        return p25(null);
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection p25(String alias) {
        fields.add(new GraphQLResponseField("p25").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection p50() {
        return p50(null);
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection p50(String alias) {
        fields.add(new GraphQLResponseField("p50").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection p75() {
        return p75(null);
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection p75(String alias) {
        fields.add(new GraphQLResponseField("p75").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection dist() {
        return dist(null);
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection dist(String alias) {
        fields.add(new GraphQLResponseField("dist").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection typename() {
        return typename(null);
    }

    @SuppressWarnings("unchecked")
    public DataProfileFieldResponseProjection typename(String alias) {
        // Requests the GraphQL meta-field __typename, which the server answers with the concrete
        // type name of the returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

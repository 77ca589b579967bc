/*
 * Selects which Freshness fields a GraphQL query asks for: each method appends a
 * GraphQLResponseField, optionally aliased, to the inherited fields collection and returns this so
 * that calls chain. all$ selects all nine scalar fields plus __typename in a fixed order, and none
 * of them needs a sub-projection. Callers can instead chain only the methods for the fields they
 * need.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FreshnessResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth of 3, matching the other projections' all$().
     */
    public FreshnessResponseProjection all$() {
        return all$(3);
    }

    /**
     * The order of the calls here sets the order in which fields are added: status through
     * thresholdHigh follow the Freshness field order, and __typename comes last.
     */
    public FreshnessResponseProjection all$(int maxDepth) {
        status();
        expected();
        breach();
        reason();
        lastUpdate();
        detectorThreshold();
        thresholdLow();
        thresholdMedium();
        thresholdHigh();
        typename();
        return this;
    }

    public FreshnessResponseProjection status() {
        // Each no-argument method delegates to its alias overload with a null alias.
        return status(null);
    }

    public FreshnessResponseProjection status(String alias) {
        // Field names are the schema names written as plain strings; renaming the Java method does
        // not change the requested field, while a changed string requests a different field.
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public FreshnessResponseProjection expected() {
        return expected(null);
    }

    public FreshnessResponseProjection expected(String alias) {
        fields.add(new GraphQLResponseField("expected").alias(alias));
        return this;
    }

    public FreshnessResponseProjection breach() {
        return breach(null);
    }

    public FreshnessResponseProjection breach(String alias) {
        fields.add(new GraphQLResponseField("breach").alias(alias));
        return this;
    }

    public FreshnessResponseProjection reason() {
        return reason(null);
    }

    public FreshnessResponseProjection reason(String alias) {
        fields.add(new GraphQLResponseField("reason").alias(alias));
        return this;
    }

    public FreshnessResponseProjection lastUpdate() {
        return lastUpdate(null);
    }

    public FreshnessResponseProjection lastUpdate(String alias) {
        fields.add(new GraphQLResponseField("lastUpdate").alias(alias));
        return this;
    }

    public FreshnessResponseProjection detectorThreshold() {
        return detectorThreshold(null);
    }

    public FreshnessResponseProjection detectorThreshold(String alias) {
        fields.add(new GraphQLResponseField("detectorThreshold").alias(alias));
        return this;
    }

    public FreshnessResponseProjection thresholdLow() {
        return thresholdLow(null);
    }

    public FreshnessResponseProjection thresholdLow(String alias) {
        fields.add(new GraphQLResponseField("thresholdLow").alias(alias));
        return this;
    }

    public FreshnessResponseProjection thresholdMedium() {
        return thresholdMedium(null);
    }

    public FreshnessResponseProjection thresholdMedium(String alias) {
        fields.add(new GraphQLResponseField("thresholdMedium").alias(alias));
        return this;
    }

    public FreshnessResponseProjection thresholdHigh() {
        return thresholdHigh(null);
    }

    public FreshnessResponseProjection thresholdHigh(String alias) {
        fields.add(new GraphQLResponseField("thresholdHigh").alias(alias));
        return this;
    }

    public FreshnessResponseProjection typename() {
        return typename(null);
    }

    public FreshnessResponseProjection typename(String alias) {
        // __typename is GraphQL's built-in field for the object's type name; an alias, when given,
        // becomes its key in the response.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

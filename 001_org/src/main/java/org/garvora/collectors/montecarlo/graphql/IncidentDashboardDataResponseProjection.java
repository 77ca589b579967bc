/*
 * Builds the GraphQL selection set for the incident count summary type, so a query asks only for
 * the counts the caller names. Each field method appends one response field to the inherited
 * fields collection and returns this for chaining. The one-argument forms set an alias under which
 * that field is returned. all$ selects the five counts and __typename, in the same order as the
 * fields of IncidentDashboardData.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IncidentDashboardDataResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    public IncidentDashboardDataResponseProjection all$() {
        return all$(3);
    }

    /**
     * All selected fields are scalars, so no nested projection is created and maxDepth limits
     * nothing here; for example, all$() and all$(0) select the same six fields.
     */
    public IncidentDashboardDataResponseProjection all$(int maxDepth) {
        totalIncidentCount();
        noStatusCount();
        investigatingCount();
        fixedCount();
        expectedAndNoActionCount();
        typename();
        return this;
    }

    public IncidentDashboardDataResponseProjection totalIncidentCount() {
        return totalIncidentCount(null);
    }

    /**
     * An alias lets one query select the same field more than once under different response keys.
     * The no-argument form passes null here.
     */
    public IncidentDashboardDataResponseProjection totalIncidentCount(String alias) {
        fields.add(new GraphQLResponseField("totalIncidentCount").alias(alias));
        return this;
    }

    public IncidentDashboardDataResponseProjection noStatusCount() {
        return noStatusCount(null);
    }

    public IncidentDashboardDataResponseProjection noStatusCount(String alias) {
        fields.add(new GraphQLResponseField("noStatusCount").alias(alias));
        return this;
    }

    public IncidentDashboardDataResponseProjection investigatingCount() {
        return investigatingCount(null);
    }

    public IncidentDashboardDataResponseProjection investigatingCount(String alias) {
        fields.add(new GraphQLResponseField("investigatingCount").alias(alias));
        return this;
    }

    public IncidentDashboardDataResponseProjection fixedCount() {
        return fixedCount(null);
    }

    public IncidentDashboardDataResponseProjection fixedCount(String alias) {
        fields.add(new GraphQLResponseField("fixedCount").alias(alias));
        return this;
    }

    public IncidentDashboardDataResponseProjection expectedAndNoActionCount() {
        return expectedAndNoActionCount(null);
    }

    public IncidentDashboardDataResponseProjection expectedAndNoActionCount(String alias) {
        fields.add(new GraphQLResponseField("expectedAndNoActionCount").alias(alias));
        return this;
    }

    public IncidentDashboardDataResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the standard GraphQL meta-field holding the object's type name.
     */
    public IncidentDashboardDataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Builds the GraphQL selection set for a table monitor status object. Each method appends one
 * named field to the fields collection inherited from GraphQLResponseProjection and returns this,
 * so calls chain and the selection grows in call order. all$ selects every scalar field declared
 * here plus __typename; none of them takes a nested selection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableMonitorStatusResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Default entry point; delegates with depth 3, the same default the other projections here
     * use.
     */
    public TableMonitorStatusResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds fullTableId, timeFields, fieldRowCounts, cardinalityFields, updatedTime, status and
     * __typename in that order, building no sub-projection.
     */
    public TableMonitorStatusResponseProjection all$(int projectionDepth) {
        fullTableId();
        timeFields();
        fieldRowCounts();
        cardinalityFields();
        updatedTime();
        status();
        typename();
        return this;
    }

    /**
     * Delegates with a null alias; every field below follows this same pair of no-alias and alias
     * overloads.
     */
    public TableMonitorStatusResponseProjection fullTableId() {
        return fullTableId(null);
    }

    /**
     * A non-null alias makes the response carry this value under the alias key instead of
     * fullTableId, as GraphQL aliasing defines.
     */
    public TableMonitorStatusResponseProjection fullTableId(String alias) {
        fields.add(new GraphQLResponseField("fullTableId").alias(alias));
        return this;
    }

    public TableMonitorStatusResponseProjection timeFields() {
        return timeFields(null);
    }

    public TableMonitorStatusResponseProjection timeFields(String alias) {
        fields.add(new GraphQLResponseField("timeFields").alias(alias));
        return this;
    }

    public TableMonitorStatusResponseProjection fieldRowCounts() {
        return fieldRowCounts(null);
    }

    public TableMonitorStatusResponseProjection fieldRowCounts(String alias) {
        fields.add(new GraphQLResponseField("fieldRowCounts").alias(alias));
        return this;
    }

    public TableMonitorStatusResponseProjection cardinalityFields() {
        return cardinalityFields(null);
    }

    public TableMonitorStatusResponseProjection cardinalityFields(String alias) {
        fields.add(new GraphQLResponseField("cardinalityFields").alias(alias));
        return this;
    }

    public TableMonitorStatusResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public TableMonitorStatusResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public TableMonitorStatusResponseProjection status() {
        return status(null);
    }

    public TableMonitorStatusResponseProjection status(String alias) {
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public TableMonitorStatusResponseProjection typename() {
        return typename(null);
    }

    public TableMonitorStatusResponseProjection typename(String alias) {
        // __typename is the GraphQL meta field that returns the concrete type name of the object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

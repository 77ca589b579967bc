/*
 * Selects which fields of a table monitor detail a GraphQL query returns. Each method appends one
 * GraphQLResponseField to the inherited fields collection and returns this for chaining. all$
 * requests all five fields plus __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableMonitorDetailResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableMonitorDetailResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds six entries in a fixed sequence: the five detail fields, then __typename.
     */
    public TableMonitorDetailResponseProjection all$(int maxDepth) {
        monitorType();
        monitorUuid();
        metricName();
        metricDisplayName();
        // incidentUuids is a list, but it is requested without a sub-projection because its items
        // are plain values.
        incidentUuids();
        typename();
        return this;
    }

    public TableMonitorDetailResponseProjection monitorType() {
        return monitorType(null);
    }

    /**
     * A non-null alias returns the value under that name instead of monitorType, and the
     * no-argument form passes null.
     */
    public TableMonitorDetailResponseProjection monitorType(String alias) {
        super.fields.add(new GraphQLResponseField("monitorType").alias(alias));
        return this;
    }

    public TableMonitorDetailResponseProjection monitorUuid() {
        return monitorUuid(null);
    }

    public TableMonitorDetailResponseProjection monitorUuid(String alias) {
        super.fields.add(new GraphQLResponseField("monitorUuid").alias(alias));
        return this;
    }

    public TableMonitorDetailResponseProjection metricName() {
        return metricName(null);
    }

    public TableMonitorDetailResponseProjection metricName(String alias) {
        super.fields.add(new GraphQLResponseField("metricName").alias(alias));
        return this;
    }

    public TableMonitorDetailResponseProjection metricDisplayName() {
        return metricDisplayName(null);
    }

    public TableMonitorDetailResponseProjection metricDisplayName(String alias) {
        super.fields.add(new GraphQLResponseField("metricDisplayName").alias(alias));
        return this;
    }

    public TableMonitorDetailResponseProjection incidentUuids() {
        return incidentUuids(null);
    }

    public TableMonitorDetailResponseProjection incidentUuids(String alias) {
        super.fields.add(new GraphQLResponseField("incidentUuids").alias(alias));
        return this;
    }

    public TableMonitorDetailResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename returns the object's GraphQL type name, which lets a reader of the response tell
     * result types apart.
     */
    public TableMonitorDetailResponseProjection typename(String alias) {
        super.fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Builds the selection set for a dbt model result from four fields: nodeId, nodeName, schema and
 * database. Each selector adds one scalar GraphQLResponseField, and each has a two-argument form
 * for aliasing. all$ selects all four plus __typename, none of them aliased.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtModelResultResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtModelResultResponseProjection all$() {
        return all$(3);
    }

    public DbtModelResultResponseProjection all$(int maxDepth) {
        nodeId();
        nodeName();
        schema();
        database();
        typename();
        return this;
    }

    public DbtModelResultResponseProjection nodeId() {
        return nodeId(null);
    }

    /**
     * Returns this so that calls chain; for example, nodeId().schema() selects two fields on the
     * same projection.
     */
    public DbtModelResultResponseProjection nodeId(String alias) {
        fields.add(new GraphQLResponseField("nodeId").alias(alias));
        return this;
    }

    public DbtModelResultResponseProjection nodeName() {
        return nodeName(null);
    }

    public DbtModelResultResponseProjection nodeName(String alias) {
        fields.add(new GraphQLResponseField("nodeName").alias(alias));
        return this;
    }

    public DbtModelResultResponseProjection schema() {
        return schema(null);
    }

    public DbtModelResultResponseProjection schema(String alias) {
        fields.add(new GraphQLResponseField("schema").alias(alias));
        return this;
    }

    public DbtModelResultResponseProjection database() {
        return database(null);
    }

    public DbtModelResultResponseProjection database(String alias) {
        fields.add(new GraphQLResponseField("database").alias(alias));
        return this;
    }

    public DbtModelResultResponseProjection typename() {
        return typename(null);
    }

    /**
     * Adds the __typename meta-field so the response reports the concrete GraphQL type of each
     * result object.
     */
    public DbtModelResultResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class BlastRadiusUserQueryResponseProjection extends GraphQLResponseProjection {
    /**
     * The map counts expansions of tables on this instance, which stops unbounded nesting when
     * all$ is called repeatedly.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Activate all fields for the response projection.
     */
    public BlastRadiusUserQueryResponseProjection all$() {
        return all$(3);
    }

    /**
     * Field order in the request follows call order: date, tables, queryHash, queryCount, then
     * __typename.
     */
    public BlastRadiusUserQueryResponseProjection all$(int maxDepth) {
        date();
        // Only tables is nested, so it alone sits behind the depth guard. The first call sees a
        // count of 0, expands tables, and passes maxDepth - 1 to TableInfoResponseProjection,
        // which is 2 by default.
        if (projectionDepthOnFields.getOrDefault("BlastRadiusUserQueryResponseProjection.TableInfoResponseProjection.tables", 0) <= maxDepth) {
            projectionDepthOnFields.put("BlastRadiusUserQueryResponseProjection.TableInfoResponseProjection.tables", projectionDepthOnFields.getOrDefault("BlastRadiusUserQueryResponseProjection.TableInfoResponseProjection.tables", 0) + 1);
            tables(new TableInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BlastRadiusUserQueryResponseProjection.TableInfoResponseProjection.tables", 0)));
        }
        queryHash();
        queryCount();

        typename();

        return this;
    }

    /**
     * Date of the last time this query was run.
     */
    public BlastRadiusUserQueryResponseProjection date() {
        return date(null);
    }

    /**
     * Date of the last time this query was run.
     * @param alias optional alias of the GraphQL field "date"
     */
    public BlastRadiusUserQueryResponseProjection date(String alias) {
        fields.add(new GraphQLResponseField("date").alias(alias));
        return this;
    }

    /**
     * Tables that the specified user can query.
     */
    public BlastRadiusUserQueryResponseProjection tables(TableInfoResponseProjection subProjection) {
        return tables(null, subProjection);
    }

    /**
     * Tables that the specified user can query.
     * @param alias optional alias of the GraphQL field "tables"
     */
    public BlastRadiusUserQueryResponseProjection tables(String alias, TableInfoResponseProjection subProjection) {
        // The sub-projection chooses which table fields are requested. This method only attaches
        // it under "tables".
        fields.add(new GraphQLResponseField("tables").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Unique hash id for the query.
     */
    public BlastRadiusUserQueryResponseProjection queryHash() {
        return queryHash(null);
    }

    /**
     * Unique hash id for the query.
     * @param alias optional alias of the GraphQL field "queryHash"
     */
    public BlastRadiusUserQueryResponseProjection queryHash(String alias) {
        fields.add(new GraphQLResponseField("queryHash").alias(alias));
        return this;
    }

    public BlastRadiusUserQueryResponseProjection queryCount() {
        return queryCount(null);
    }

    /**
     * @param alias optional alias of the GraphQL field "queryCount"
     */
    public BlastRadiusUserQueryResponseProjection queryCount(String alias) {
        fields.add(new GraphQLResponseField("queryCount").alias(alias));
        return this;
    }

    /**
     * The name of the current Object type at runtime.
     */
    public BlastRadiusUserQueryResponseProjection typename() {
        return typename(null);
    }

    /**
     * The name of the current Object type at runtime.
     * @param alias optional alias of the GraphQL field "__typename"
     */
    public BlastRadiusUserQueryResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Builds the field selection for a QueryBlastRadiusData response: date, queryHash and queryCount
 * as scalars, tables as a nested TableInfo projection, plus __typename. all$ adds them in that
 * order. It limits nesting with a per-instance counter in projectionDepthOnFields and passes
 * TableInfoResponseProjection a depth reduced by that counter.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryBlastRadiusDataResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QueryBlastRadiusDataResponseProjection() {
    }

    public QueryBlastRadiusDataResponseProjection all$() {
        return all$(3);
    }

    public QueryBlastRadiusDataResponseProjection all$(int maxDepth) {

        date();
        queryHash();
        queryCount();
        // The tables sub-projection is built only while this instance's counter is at most
        // maxDepth. Traced: all$(2), as called from QueryBlastRadius2ResponseProjection, finds 0
        // <= 2, sets the counter to 1 and calls TableInfoResponseProjection.all$(1). A direct
        // all$() on a fresh instance passes all$(2) instead. With a negative maxDepth such as -1,
        // 0 <= -1 fails and tables is left out.
        if (projectionDepthOnFields.getOrDefault("QueryBlastRadiusDataResponseProjection.TableInfoResponseProjection.tables", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryBlastRadiusDataResponseProjection.TableInfoResponseProjection.tables",
                    projectionDepthOnFields.getOrDefault("QueryBlastRadiusDataResponseProjection.TableInfoResponseProjection.tables", 0) + 1);
            tables(new TableInfoResponseProjection().all$(
                    maxDepth - projectionDepthOnFields.getOrDefault("QueryBlastRadiusDataResponseProjection.TableInfoResponseProjection.tables", 0)));
        }
        typename();
        return this;
    }

    public QueryBlastRadiusDataResponseProjection date() {
        return date(null);
    }

    public QueryBlastRadiusDataResponseProjection date(String alias) {
        fields.add(new GraphQLResponseField("date").alias(alias));
        return this;
    }

    public QueryBlastRadiusDataResponseProjection queryHash() {
        return queryHash(null);
    }

    public QueryBlastRadiusDataResponseProjection queryHash(String alias) {
        fields.add(new GraphQLResponseField("queryHash").alias(alias));
        return this;
    }

    public QueryBlastRadiusDataResponseProjection queryCount() {
        return queryCount(null);
    }

    public QueryBlastRadiusDataResponseProjection queryCount(String alias) {
        fields.add(new GraphQLResponseField("queryCount").alias(alias));
        return this;
    }

    public QueryBlastRadiusDataResponseProjection tables(TableInfoResponseProjection subProjection) {
        return tables(null, subProjection);
    }

    public QueryBlastRadiusDataResponseProjection tables(String alias, TableInfoResponseProjection subProjection) {
        // The sub-projection is attached to the tables field, so its selections are nested under
        // tables in the request.
        fields.add(new GraphQLResponseField("tables").alias(alias).projection(subProjection));
        return this;
    }

    public QueryBlastRadiusDataResponseProjection typename() {
        return typename(null);
    }

    public QueryBlastRadiusDataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

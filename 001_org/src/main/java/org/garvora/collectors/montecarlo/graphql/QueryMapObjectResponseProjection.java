/*
 * Builds the field selection for a QueryMapObject response. Each method appends a
 * GraphQLResponseField to the inherited fields collection and returns this, so calls can be
 * chained. all$ selects queries with a nested QueryListObjectResponseProjection, then queryLength
 * and __typename. A per-instance counter decides how much depth the nested queries selection
 * receives.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryMapObjectResponseProjection extends GraphQLResponseProjection {

     /**
      * Counts how many times all$ has descended into each nested field key on this instance. The
      * map starts empty, so the first lookup yields 0.
      */
     private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

     public QueryMapObjectResponseProjection all$() {
         return all$(3);
     }

     /**
      * Trace for all$(): the queries counter reads 0, and 0 <= 3 passes. The counter becomes 1,
      * and the child is built with all$(3 - 1), which is all$(2). A second call on the same
      * instance reads 1, stores 2, and builds the child with all$(1).
      */
     public QueryMapObjectResponseProjection all$(int maxDepth) {
         if (projectionDepthOnFields.getOrDefault("QueryMapObjectResponseProjection.QueryListObjectResponseProjection.queries", 0) <= maxDepth) {
             projectionDepthOnFields.put("QueryMapObjectResponseProjection.QueryListObjectResponseProjection.queries", projectionDepthOnFields.getOrDefault("QueryMapObjectResponseProjection.QueryListObjectResponseProjection.queries", 0) + 1);
             queries(new QueryListObjectResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryMapObjectResponseProjection.QueryListObjectResponseProjection.queries", 0)));
         }
         queryLength();
         typename();
         return this;
     }

     public QueryMapObjectResponseProjection queries(QueryListObjectResponseProjection subProjection) {
         return queries(null, subProjection);
     }

     public QueryMapObjectResponseProjection queries(String alias, QueryListObjectResponseProjection subProjection) {
         // The sub-projection is attached to the field, so its selection is nested under queries
         // rather than added at this level.
         fields.add(new GraphQLResponseField("queries").alias(alias).projection(subProjection));
         return this;
     }
     public QueryMapObjectResponseProjection queryLength() {
         return queryLength(null);
     }

     /**
      * A non-null alias asks for the value to come back under that name instead of queryLength.
      * The no-argument form delegates with a null alias.
      */
     public QueryMapObjectResponseProjection queryLength(String alias) {
         fields.add(new GraphQLResponseField("queryLength").alias(alias));
         return this;
     }
     public QueryMapObjectResponseProjection typename() {
         return typename(null);
     }

     public QueryMapObjectResponseProjection typename(String alias) {
         fields.add(new GraphQLResponseField("__typename").alias(alias));
         return this;
     }
 }

/*
 * Builds the field selection for a query response metadata object. all$ nests a fresh
 * QueryResponseFieldTypeResponseProjection under queryResponseFields and then adds __typename.
 * Every method appends to the inherited fields collection and returns this. A per-instance counter
 * controls the depth handed to the nested projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryResponseMetadataTypeResponseProjection extends GraphQLResponseProjection {

     /**
      * Counts how many times this instance has descended into each nested field key. The first
      * lookup returns 0 because the map starts empty.
      */
     private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

     public QueryResponseMetadataTypeResponseProjection all$() {
         return all$(3);
     }

     /**
      * Trace for all$(): the counter reads 0, and 0 <= 3 passes. It is set to 1, and the child is
      * built with all$(3 - 1), which is all$(2). A call with maxDepth -1 fails the check, so it
      * adds only __typename.
      */
     public QueryResponseMetadataTypeResponseProjection all$(int maxDepth) {
         if (projectionDepthOnFields.getOrDefault("QueryResponseMetadataTypeResponseProjection.QueryResponseFieldTypeResponseProjection.queryResponseFields", 0) <= maxDepth) {
             projectionDepthOnFields.put("QueryResponseMetadataTypeResponseProjection.QueryResponseFieldTypeResponseProjection.queryResponseFields", projectionDepthOnFields.getOrDefault("QueryResponseMetadataTypeResponseProjection.QueryResponseFieldTypeResponseProjection.queryResponseFields", 0) + 1);
             queryResponseFields(new QueryResponseFieldTypeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryResponseMetadataTypeResponseProjection.QueryResponseFieldTypeResponseProjection.queryResponseFields", 0)));
         }
         // __typename is added whether or not the nested selection passed the depth check.
         typename();
         return this;
     }

     public QueryResponseMetadataTypeResponseProjection queryResponseFields(QueryResponseFieldTypeResponseProjection subProjection) {
         return queryResponseFields(null, subProjection);
     }

     public QueryResponseMetadataTypeResponseProjection queryResponseFields(String alias, QueryResponseFieldTypeResponseProjection subProjection) {
         // Attaching the sub-projection nests its field list inside the braces of
         // queryResponseFields.
         fields.add(new GraphQLResponseField("queryResponseFields").alias(alias).projection(subProjection));
         return this;
     }
     public QueryResponseMetadataTypeResponseProjection typename() {
         return typename(null);
     }

     public QueryResponseMetadataTypeResponseProjection typename(String alias) {
         fields.add(new GraphQLResponseField("__typename").alias(alias));
         return this;
     }
 }

/*
 * Builds the field selection for a query RCA response. Each named method appends one
 * GraphQLResponseField, optionally aliased, to the inherited fields collection and returns this
 * for chaining. all$ selects tableMcon, groupId, timestamp, type, rcaData, eventUuid and
 * __typename. None of these fields takes a nested projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryRcaResponseProjection extends GraphQLResponseProjection {

     private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

     public QueryRcaResponseProjection all$() {
         return all$(3);
     }

     /**
      * No field here nests another projection, so every call selects the same seven fields
      * whatever maxDepth is passed.
      */
     public QueryRcaResponseProjection all$(int maxDepth) {
         tableMcon();
         groupId();
         timestamp();
         type();
         rcaData();
         eventUuid();
         typename();
         return this;
     }

     public QueryRcaResponseProjection tableMcon() {
         // This no-argument form delegates with a null alias, and each field below follows the
         // same pattern.
         return tableMcon(null);
     }

     public QueryRcaResponseProjection tableMcon(String alias) {
         // The alias comes from the caller. A non-null value makes the response carry this field
         // under that name instead of tableMcon.
         fields.add(new GraphQLResponseField("tableMcon").alias(alias));
         return this;
     }
     public QueryRcaResponseProjection groupId() {
         return groupId(null);
     }

     public QueryRcaResponseProjection groupId(String alias) {
         fields.add(new GraphQLResponseField("groupId").alias(alias));
         return this;
     }
     public QueryRcaResponseProjection timestamp() {
         return timestamp(null);
     }

     public QueryRcaResponseProjection timestamp(String alias) {
         fields.add(new GraphQLResponseField("timestamp").alias(alias));
         return this;
     }
     public QueryRcaResponseProjection type() {
         return type(null);
     }

     public QueryRcaResponseProjection type(String alias) {
         // This adds the response field literally named "type". It is unrelated to Java types or
         // to the class's own __typename selection.
         fields.add(new GraphQLResponseField("type").alias(alias));
         return this;
     }
     public QueryRcaResponseProjection rcaData() {
         return rcaData(null);
     }

     public QueryRcaResponseProjection rcaData(String alias) {
         fields.add(new GraphQLResponseField("rcaData").alias(alias));
         return this;
     }
     public QueryRcaResponseProjection eventUuid() {
         return eventUuid(null);
     }

     public QueryRcaResponseProjection eventUuid(String alias) {
         fields.add(new GraphQLResponseField("eventUuid").alias(alias));
         return this;
     }
     public QueryRcaResponseProjection typename() {
         return typename(null);
     }

     /**
      * This requests the GraphQL meta-field __typename, which names the concrete type of the
      * returned object.
      */
     public QueryRcaResponseProjection typename(String alias) {
         fields.add(new GraphQLResponseField("__typename").alias(alias));
         return this;
     }
 }

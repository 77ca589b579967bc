/*
 * Builds the field selection for a query reference response. Each method appends one optionally
 * aliased GraphQLResponseField to the inherited fields collection and returns this. all$ selects
 * dynamicFields, fields, filters, model, queryTimezone, url, view and __typename, none of which
 * takes a nested projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryRefResponseProjection extends GraphQLResponseProjection {

     private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

     public QueryRefResponseProjection all$() {
         return all$(3);
     }

     /**
      * Because no selected field nests another projection, maxDepth does not change what this
      * method adds.
      */
     public QueryRefResponseProjection all$(int maxDepth) {
         dynamicFields();
         fields();
         filters();
         model();
         queryTimezone();
         url();
         view();
         typename();
         return this;
     }

     public QueryRefResponseProjection dynamicFields() {
         return dynamicFields(null);
     }

     /**
      * Each single-argument method adds the named field under the given alias. The no-argument
      * twin passes null for the alias.
      */
     public QueryRefResponseProjection dynamicFields(String alias) {
         fields.add(new GraphQLResponseField("dynamicFields").alias(alias));
         return this;
     }
     /**
      * The methods fields() and fields(String) add a response field named "fields". Inside every
      * method body, the bare name fields means the inherited collection. Java keeps method names
      * and field names in separate namespaces, so the two never clash.
      */
     public QueryRefResponseProjection fields() {
         return fields(null);
     }

     public QueryRefResponseProjection fields(String alias) {
         // Here the first "fields" is the inherited collection, and the string "fields" is the
         // requested response field.
         fields.add(new GraphQLResponseField("fields").alias(alias));
         return this;
     }
     public QueryRefResponseProjection filters() {
         return filters(null);
     }

     public QueryRefResponseProjection filters(String alias) {
         fields.add(new GraphQLResponseField("filters").alias(alias));
         return this;
     }
     public QueryRefResponseProjection model() {
         return model(null);
     }

     public QueryRefResponseProjection model(String alias) {
         fields.add(new GraphQLResponseField("model").alias(alias));
         return this;
     }
     public QueryRefResponseProjection queryTimezone() {
         return queryTimezone(null);
     }

     /**
      * The alias parameter only renames the result key; it does not change which field is
      * requested.
      */
     public QueryRefResponseProjection queryTimezone(String alias) {
         fields.add(new GraphQLResponseField("queryTimezone").alias(alias));
         return this;
     }
     public QueryRefResponseProjection url() {
         return url(null);
     }

     public QueryRefResponseProjection url(String alias) {
         fields.add(new GraphQLResponseField("url").alias(alias));
         return this;
     }
     public QueryRefResponseProjection view() {
         return view(null);
     }

     public QueryRefResponseProjection view(String alias) {
         fields.add(new GraphQLResponseField("view").alias(alias));
         return this;
     }
     public QueryRefResponseProjection typename() {
         return typename(null);
     }

     public QueryRefResponseProjection typename(String alias) {
         // __typename is a GraphQL meta-field that reports the concrete type name of the returned
         // object.
         fields.add(new GraphQLResponseField("__typename").alias(alias));
         return this;
     }
 }

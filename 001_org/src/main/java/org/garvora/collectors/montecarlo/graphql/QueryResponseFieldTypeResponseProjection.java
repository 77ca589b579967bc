/*
 * Builds the field selection for a query response field type, covering name, sqlAlias,
 * displayName, extra and __typename. Each method appends one optionally aliased
 * GraphQLResponseField to the inherited fields collection and returns this.
 * QueryResponseMetadataTypeResponseProjection uses a fresh instance of it as the nested selection
 * under queryResponseFields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryResponseFieldTypeResponseProjection extends GraphQLResponseProjection {

     private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

     public QueryResponseFieldTypeResponseProjection all$() {
         return all$(3);
     }

     /**
      * When the metadata projection creates this class, it receives a reduced depth, for example 2
      * from a default all$(). No field here nests further, so that value changes nothing.
      */
     public QueryResponseFieldTypeResponseProjection all$(int maxDepth) {
         name();
         sqlAlias();
         displayName();
         extra();
         typename();
         return this;
     }

     public QueryResponseFieldTypeResponseProjection name() {
         return name(null);
     }

     public QueryResponseFieldTypeResponseProjection name(String alias) {
         fields.add(new GraphQLResponseField("name").alias(alias));
         return this;
     }
     public QueryResponseFieldTypeResponseProjection sqlAlias() {
         return sqlAlias(null);
     }

     /**
      * sqlAlias is a response field of the type being queried. It is separate from the alias
      * parameter, which only renames this field in the result.
      */
     public QueryResponseFieldTypeResponseProjection sqlAlias(String alias) {
         fields.add(new GraphQLResponseField("sqlAlias").alias(alias));
         return this;
     }
     public QueryResponseFieldTypeResponseProjection displayName() {
         return displayName(null);
     }

     public QueryResponseFieldTypeResponseProjection displayName(String alias) {
         fields.add(new GraphQLResponseField("displayName").alias(alias));
         return this;
     }
     public QueryResponseFieldTypeResponseProjection extra() {
         return extra(null);
     }

     public QueryResponseFieldTypeResponseProjection extra(String alias) {
         // extra is selected as a plain field with no sub-projection.
         fields.add(new GraphQLResponseField("extra").alias(alias));
         return this;
     }
     public QueryResponseFieldTypeResponseProjection typename() {
         return typename(null);
     }

     public QueryResponseFieldTypeResponseProjection typename(String alias) {
         fields.add(new GraphQLResponseField("__typename").alias(alias));
         return this;
     }
 }

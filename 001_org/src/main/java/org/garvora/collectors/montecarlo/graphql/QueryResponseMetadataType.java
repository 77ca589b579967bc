/*
 * Holds the list of QueryResponseFieldType entries describing a query response, as a serializable
 * value with a no-arg constructor, a list constructor, setters and a fluent Builder. toString
 * prints the list through GraphQLRequestSerializer.getEntry when it is non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class QueryResponseMetadataType implements Serializable {

     private static final long serialVersionUID = 1L;
     private List<QueryResponseFieldType> queryResponseFields;

     public QueryResponseMetadataType() {
     }

     /**
      * The list reference is stored as passed, so changes the caller makes to it afterward are
      * visible here.
      */
     public QueryResponseMetadataType(List<QueryResponseFieldType> queryResponseFields) {
         this.queryResponseFields = queryResponseFields;
     }

     public List<QueryResponseFieldType> getQueryResponseFields() {
         return queryResponseFields;
     }

     public void setQueryResponseFields(List<QueryResponseFieldType> queryResponseFields) {
         this.queryResponseFields = queryResponseFields;
     }

     @Override
     public String toString() {
         // A null list gives "{  }". An empty list is non-null, so it still produces a
         // queryResponseFields entry.
         StringJoiner joiner = new StringJoiner(", " ,  "{ " , " }");
         if (this.queryResponseFields != null) {
             joiner.add("queryResponseFields: " + GraphQLRequestSerializer.getEntry(this.queryResponseFields));
         }
         return joiner.toString();
     }

     public static Builder builder() {
         return new Builder();
     }

     public static class Builder {
         private List<QueryResponseFieldType> queryResponseFields;

         public Builder setQueryResponseFields(List<QueryResponseFieldType> queryResponseFields) {
             this.queryResponseFields = queryResponseFields;
             return this;
         }

         /**
          * If setQueryResponseFields was never called, the built object holds null.
          */
         public QueryResponseMetadataType build() {
             return new QueryResponseMetadataType(queryResponseFields);
         }
      }
 }

/*
 * Holds a list of QueryListObject entries and an Integer length as a serializable value. It can be
 * built through the no-arg constructor with setters, the all-args constructor, or the fluent
 * Builder. toString prints only the non-null fields, each rendered through
 * GraphQLRequestSerializer.getEntry and joined inside braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class QueryMapObject implements Serializable {

     private static final long serialVersionUID = 1L;
     private List<QueryListObject> queries;
     /**
      * The length is stored exactly as given, and nothing here ties it to the size of queries, so
      * the two values can disagree.
      */
     private Integer queryLength;

     public QueryMapObject() {
     }

     /**
      * Both arguments are assigned directly, so the object keeps the caller's list reference and
      * later changes to that list show through.
      */
     public QueryMapObject(List<QueryListObject> queries, Integer queryLength) {
         this.queries = queries;
         this.queryLength = queryLength;
     }

     public List<QueryListObject> getQueries() {
         return queries;
     }

     public void setQueries(List<QueryListObject> queries) {
         this.queries = queries;
     }

     public Integer getQueryLength() {
         return queryLength;
     }

     public void setQueryLength(Integer queryLength) {
         this.queryLength = queryLength;
     }

     @Override
     public String toString() {
         // If both fields are null, nothing is added and the result is just the prefix and suffix,
         // "{  }".
         StringJoiner joiner = new StringJoiner(", " ,  "{ " , " }");
         if (this.queries != null) {
             joiner.add("queries: " + GraphQLRequestSerializer.getEntry(this.queries));
         }
         if (this.queryLength != null) {
             joiner.add("queryLength: " + GraphQLRequestSerializer.getEntry(this.queryLength));
         }
         return joiner.toString();
     }

     public static Builder builder() {
         return new Builder();
     }

     public static class Builder {
         private List<QueryListObject> queries;
         private Integer queryLength;

         public Builder setQueries(List<QueryListObject> queries) {
             this.queries = queries;
             return this;
         }

         public Builder setQueryLength(Integer queryLength) {
             this.queryLength = queryLength;
             return this;
         }

         /**
          * Any builder field that was never set stays null in the built object, and toString then
          * leaves it out.
          */
         public QueryMapObject build() {
             return new QueryMapObject(queries, queryLength);
         }
      }
 }

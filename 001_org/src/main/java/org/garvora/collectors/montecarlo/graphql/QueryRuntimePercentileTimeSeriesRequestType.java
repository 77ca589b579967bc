/*
 * Carries the input for a runtime percentile time series request: search criteria, a time bucket
 * size, the percentiles to compute and the query log types to include. Instances come from the
 * no-arg constructor with setters, the all-args constructor, or the Builder. toString lists only
 * the non-null fields, in declaration order, each rendered by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class QueryRuntimePercentileTimeSeriesRequestType implements Serializable {

     private static final long serialVersionUID = 1L;
     private SearchCriteriaType searchCriteria;
     /**
      * This defaults to "1h" for the no-arg constructor. The all-args constructor replaces it even
      * when the argument is null.
      */
     private String timeBucketSize = "1h";
     /**
      * Percentiles are stored as given, and nothing here checks their range or removes duplicates.
      */
     private List<Integer> percentiles;
     /**
      * Holds QueryLogType values and is kept as passed. Null means the field is left out of
      * toString.
      */
     private List<QueryLogType> includedQueryTypes;

     public QueryRuntimePercentileTimeSeriesRequestType() {
     }

     /**
      * All four arguments are assigned directly, so the caller's list references are kept rather
      * than copied.
      */
     public QueryRuntimePercentileTimeSeriesRequestType(SearchCriteriaType searchCriteria, String timeBucketSize, List<Integer> percentiles, List<QueryLogType> includedQueryTypes) {
         this.searchCriteria = searchCriteria;
         this.timeBucketSize = timeBucketSize;
         this.percentiles = percentiles;
         this.includedQueryTypes = includedQueryTypes;
     }

     public SearchCriteriaType getSearchCriteria() {
         return searchCriteria;
     }

     public void setSearchCriteria(SearchCriteriaType searchCriteria) {
         this.searchCriteria = searchCriteria;
     }

     public String getTimeBucketSize() {
         return timeBucketSize;
     }

     public void setTimeBucketSize(String timeBucketSize) {
         this.timeBucketSize = timeBucketSize;
     }

     public List<Integer> getPercentiles() {
         return percentiles;
     }

     public void setPercentiles(List<Integer> percentiles) {
         this.percentiles = percentiles;
     }

     public List<QueryLogType> getIncludedQueryTypes() {
         return includedQueryTypes;
     }

     public void setIncludedQueryTypes(List<QueryLogType> includedQueryTypes) {
         this.includedQueryTypes = includedQueryTypes;
     }

     @Override
     public String toString() {
         // Example: with only percentiles set and the default bucket kept, the output has
         // timeBucketSize first and then percentiles, because the entries follow field order. A
         // null list is skipped entirely.
         StringJoiner joiner = new StringJoiner(", " ,  "{ " , " }");
         if (this.searchCriteria != null) {
             joiner.add("searchCriteria: " + GraphQLRequestSerializer.getEntry(this.searchCriteria));
         }
         // This entry is present by default, because timeBucketSize starts as "1h".
         if (this.timeBucketSize != null) {
             joiner.add("timeBucketSize: " + GraphQLRequestSerializer.getEntry(this.timeBucketSize));
         }
         if (this.percentiles != null) {
             joiner.add("percentiles: " + GraphQLRequestSerializer.getEntry(this.percentiles));
         }
         if (this.includedQueryTypes != null) {
             joiner.add("includedQueryTypes: " + GraphQLRequestSerializer.getEntry(this.includedQueryTypes));
         }
         return joiner.toString();
     }

     public static Builder builder() {
         return new Builder();
     }

     public static class Builder {
         private SearchCriteriaType searchCriteria;
         /**
          * This matches the class default, so a builder that never calls setTimeBucketSize still
          * produces "1h".
          */
         private String timeBucketSize = "1h";
         private List<Integer> percentiles;
         private List<QueryLogType> includedQueryTypes;

         public Builder setSearchCriteria(SearchCriteriaType searchCriteria) {
             this.searchCriteria = searchCriteria;
             return this;
         }

         public Builder setTimeBucketSize(String timeBucketSize) {
             this.timeBucketSize = timeBucketSize;
             return this;
         }

         public Builder setPercentiles(List<Integer> percentiles) {
             this.percentiles = percentiles;
             return this;
         }

         public Builder setIncludedQueryTypes(List<QueryLogType> includedQueryTypes) {
             this.includedQueryTypes = includedQueryTypes;
             return this;
         }

         public QueryRuntimePercentileTimeSeriesRequestType build() {
             // Fields that were never set stay null in the result, except timeBucketSize, which
             // keeps the builder's "1h".
             return new QueryRuntimePercentileTimeSeriesRequestType(searchCriteria, timeBucketSize, percentiles, includedQueryTypes);
         }
      }
 }

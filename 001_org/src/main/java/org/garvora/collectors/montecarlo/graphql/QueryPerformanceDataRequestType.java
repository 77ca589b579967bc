/*
 * Carries the input for a query performance data request: search criteria, query group values, a
 * time bucket size and the metric aggregations to compute. Instances come from the no-arg
 * constructor with setters, the all-args constructor, or the Builder. toString lists only the
 * non-null fields, in declaration order, each rendered by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QueryPerformanceDataRequestType implements Serializable {

     private static final long serialVersionUID = 1L;
     private SearchCriteriaType searchCriteria;
     @NotNull
     private List<String> queryGroupValues;
     /**
      * The no-arg constructor leaves this at "1h". The all-args constructor overwrites it with
      * whatever is passed, including null.
      */
     private String timeBucketSize = "1h";
     @NotNull
     private List<MetricAggregationInputType> metrics;

     public QueryPerformanceDataRequestType() {
     }

     /**
      * All four arguments are assigned as given. Passing null for timeBucketSize drops the "1h"
      * default, and toString then omits that field.
      */
     public QueryPerformanceDataRequestType(SearchCriteriaType searchCriteria, List<String> queryGroupValues, String timeBucketSize, List<MetricAggregationInputType> metrics) {
         this.searchCriteria = searchCriteria;
         this.queryGroupValues = queryGroupValues;
         this.timeBucketSize = timeBucketSize;
         this.metrics = metrics;
     }

     public SearchCriteriaType getSearchCriteria() {
         return searchCriteria;
     }

     public void setSearchCriteria(SearchCriteriaType searchCriteria) {
         this.searchCriteria = searchCriteria;
     }

     public List<String> getQueryGroupValues() {
         return queryGroupValues;
     }

     public void setQueryGroupValues(List<String> queryGroupValues) {
         this.queryGroupValues = queryGroupValues;
     }

     public String getTimeBucketSize() {
         return timeBucketSize;
     }

     public void setTimeBucketSize(String timeBucketSize) {
         this.timeBucketSize = timeBucketSize;
     }

     public List<MetricAggregationInputType> getMetrics() {
         return metrics;
     }

     public void setMetrics(List<MetricAggregationInputType> metrics) {
         this.metrics = metrics;
     }

     @Override
     public String toString() {
         // Example: with only queryGroupValues set and the default bucket kept, the output has two
         // entries, queryGroupValues then timeBucketSize. They are separated by ", " and wrapped
         // in "{ " and " }".
         StringJoiner joiner = new StringJoiner(", " ,  "{ " , " }");
         if (this.searchCriteria != null) {
             joiner.add("searchCriteria: " + GraphQLRequestSerializer.getEntry(this.searchCriteria));
         }
         if (this.queryGroupValues != null) {
             joiner.add("queryGroupValues: " + GraphQLRequestSerializer.getEntry(this.queryGroupValues));
         }
         // The timeBucketSize entry appears by default, because the field starts as "1h" rather
         // than null.
         if (this.timeBucketSize != null) {
             joiner.add("timeBucketSize: " + GraphQLRequestSerializer.getEntry(this.timeBucketSize));
         }
         if (this.metrics != null) {
             joiner.add("metrics: " + GraphQLRequestSerializer.getEntry(this.metrics));
         }
         return joiner.toString();
     }

     public static Builder builder() {
         return new Builder();
     }

     public static class Builder {
         private SearchCriteriaType searchCriteria;
         private List<String> queryGroupValues;
         /**
          * This mirrors the class default, so build() without setTimeBucketSize still yields "1h".
          */
         private String timeBucketSize = "1h";
         private List<MetricAggregationInputType> metrics;

         public Builder setSearchCriteria(SearchCriteriaType searchCriteria) {
             this.searchCriteria = searchCriteria;
             return this;
         }

         public Builder setQueryGroupValues(List<String> queryGroupValues) {
             this.queryGroupValues = queryGroupValues;
             return this;
         }

         public Builder setTimeBucketSize(String timeBucketSize) {
             this.timeBucketSize = timeBucketSize;
             return this;
         }

         public Builder setMetrics(List<MetricAggregationInputType> metrics) {
             this.metrics = metrics;
             return this;
         }

         public QueryPerformanceDataRequestType build() {
             return new QueryPerformanceDataRequestType(searchCriteria, queryGroupValues, timeBucketSize, metrics);
         }
      }
 }

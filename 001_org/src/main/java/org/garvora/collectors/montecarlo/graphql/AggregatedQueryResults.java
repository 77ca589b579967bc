/*
 * Holds one page of aggregated query results together with the page information needed to fetch
 * the next page, and renders both in a GraphQL-style text form. Instances are filled through the
 * setters, through the two-argument constructor, or through the nested Builder, whose build()
 * passes its collected values straight to that constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class AggregatedQueryResults implements Serializable {

  private static final long serialVersionUID = 1L;
  private List<AggregatedQuery> aggregatedQueries;
  private NextPageInfo pageInfo;

  public AggregatedQueryResults() {

  }

  public AggregatedQueryResults(List<AggregatedQuery> aggregatedQueries, NextPageInfo pageInfo) {
    this.aggregatedQueries = aggregatedQueries;
    this.pageInfo = pageInfo;
  }

  public List<AggregatedQuery> getAggregatedQueries() {
    return this.aggregatedQueries;
  }

  public void setAggregatedQueries(List<AggregatedQuery> aggregatedQueries) {
    this.aggregatedQueries = aggregatedQueries;
  }

  public NextPageInfo getPageInfo() {
    return this.pageInfo;
  }

  public void setPageInfo(NextPageInfo pageInfo) {
    this.pageInfo = pageInfo;
  }

  @Override
  public String toString() {
    // Null fields are left out of the text. An object with neither field set still prints the
    // prefix and suffix, giving "{  }".
    StringJoiner sj = new StringJoiner(", ", "{ ", " }");
    if (this.aggregatedQueries != null) {
      sj.add("aggregatedQueries: " + GraphQLRequestSerializer.getEntry(this.aggregatedQueries));
    }
    if (this.pageInfo != null) {
      sj.add("pageInfo: " + GraphQLRequestSerializer.getEntry(this.pageInfo));
    }
    return sj.toString();
  }

  public static AggregatedQueryResults.Builder builder() {
    return new AggregatedQueryResults.Builder();
  }

  public static class Builder {
    private List<AggregatedQuery> aggregatedQueries;
    private NextPageInfo pageInfo;

    public AggregatedQueryResults.Builder setAggregatedQueries(List<AggregatedQuery> aggregatedQueries) {
      this.aggregatedQueries = aggregatedQueries;
      return this;
    }

    public AggregatedQueryResults.Builder setPageInfo(NextPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    /**
     * Fields that were never set stay null, so build() on a fresh Builder gives the same state as
     * the no-argument constructor.
     */
    public AggregatedQueryResults build() {
      return new AggregatedQueryResults(aggregatedQueries, pageInfo);
    }
  }
}

/*
 * Builds the selection of fields that a GraphQL request asks for on the aggregated query results
 * type. Each chosen field is added to the inherited field list. all$ selects every field by
 * creating a fresh sub-projection for each nested field and handing it a smaller depth budget, so
 * that the nesting ends. The per-instance counter map records how many times each nested field has
 * been expanded on this object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AggregatedQueryResultsResponseProjection extends GraphQLResponseProjection {

  /**
   * Counts expansions for each nested field on this instance only. A missing key counts as zero.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public AggregatedQueryResultsResponseProjection all$() {
    return all$(3);
  }

  public AggregatedQueryResultsResponseProjection all$(int maxDepth) {
    // A nested field is expanded only while its counter is at most maxDepth, and the counter is
    // raised before the child's budget is worked out. Example: all$(3) on a fresh object finds 0
    // <= 3, stores 1 and calls the child with 3 - 1 = 2. With a negative maxDepth, both nested
    // fields are skipped and only __typename is added.
    if (projectionDepthOnFields.getOrDefault("AggregatedQueryResultsResponseProjection.AggregatedQueryResponseProjection.aggregatedQueries", 0) <= maxDepth) {
      projectionDepthOnFields.put("AggregatedQueryResultsResponseProjection.AggregatedQueryResponseProjection.aggregatedQueries", projectionDepthOnFields.getOrDefault("AggregatedQueryResultsResponseProjection.AggregatedQueryResponseProjection.aggregatedQueries", 0) + 1);
      aggregatedQueries(new AggregatedQueryResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AggregatedQueryResultsResponseProjection.AggregatedQueryResponseProjection.aggregatedQueries", 0)));
    }
    if (projectionDepthOnFields.getOrDefault("AggregatedQueryResultsResponseProjection.NextPageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
      projectionDepthOnFields.put("AggregatedQueryResultsResponseProjection.NextPageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("AggregatedQueryResultsResponseProjection.NextPageInfoResponseProjection.pageInfo", 0) + 1);
      pageInfo(new NextPageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AggregatedQueryResultsResponseProjection.NextPageInfoResponseProjection.pageInfo", 0)));
    }
    typename();
    return this;
  }

  public AggregatedQueryResultsResponseProjection aggregatedQueries(AggregatedQueryResponseProjection subProjection) {
    return aggregatedQueries(null, subProjection);
  }

  /**
   * A null alias requests the field under its own name. The sub-projection decides which fields of
   * each aggregated query are returned.
   */
  public AggregatedQueryResultsResponseProjection aggregatedQueries(String alias, AggregatedQueryResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("aggregatedQueries").alias(alias).projection(subProjection));
    return this;
  }

  public AggregatedQueryResultsResponseProjection pageInfo(NextPageInfoResponseProjection subProjection) {
    return pageInfo(null, subProjection);
  }

  public AggregatedQueryResultsResponseProjection pageInfo(String alias, NextPageInfoResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
    return this;
  }

  public AggregatedQueryResultsResponseProjection typename() {
    return typename(null);
  }

  public AggregatedQueryResultsResponseProjection typename(String alias) {
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

/*
 * Builds the field selection for a transactional-database credential-test result. Each method
 * appends one field to the inherited fields collection and returns this for chaining. all$ selects
 * key, then the nested validation result through a child projection, then __typename. The depth
 * map on this instance bounds how far that nesting is expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestTransactionalDbCredentialsV2ResponseProjection extends GraphQLResponseProjection {
  /**
   * Counts, per nested-field path, how often all$ on this instance has expanded that field; the
   * count lowers the depth passed to the child projection.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

  public TestTransactionalDbCredentialsV2ResponseProjection all$() {
    return all$(3);
  }

  public TestTransactionalDbCredentialsV2ResponseProjection all$(int maxProjectionDepth) {
    key();
    // The validation result is expanded only while its count is at most the limit; a negative
    // limit skips it and selects just key and __typename.
    if (projectionDepthOnFields.getOrDefault("TestTransactionalDbCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxProjectionDepth)
    {
      projectionDepthOnFields.put("TestTransactionalDbCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestTransactionalDbCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
      // On a fresh instance with the default depth 3, the count rises from 0 to 1 and the child
      // gets all$(2). Calling all$ again on the same instance raises the count to 2 and passes
      // all$(1).
      validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxProjectionDepth - projectionDepthOnFields.getOrDefault("TestTransactionalDbCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
    }
    typename();
    return this;
  }

  public TestTransactionalDbCredentialsV2ResponseProjection key() {
    return key(null);
  }

  public TestTransactionalDbCredentialsV2ResponseProjection key(String alias) {
    fields.add(new GraphQLResponseField("key").alias(alias));
    return this;
  }

  public TestTransactionalDbCredentialsV2ResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
    return validationResult(null, subProjection);
  }

  public TestTransactionalDbCredentialsV2ResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
    return this;
  }

  public TestTransactionalDbCredentialsV2ResponseProjection typename() {
    return typename(null);
  }

  public TestTransactionalDbCredentialsV2ResponseProjection typename(String alias) {
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

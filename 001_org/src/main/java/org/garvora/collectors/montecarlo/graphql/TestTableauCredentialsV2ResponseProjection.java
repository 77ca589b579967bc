/*
 * Builds the field selection for a credential-test result. Each method appends a field to the
 * inherited fields collection and returns this for chaining. all$ selects key, then the nested
 * validation result through a child projection, then __typename, limiting how deep the nested
 * selections go.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestTableauCredentialsV2ResponseProjection extends GraphQLResponseProjection {
  /**
   * Counts, per nested-field path, how many times all$ on this instance has expanded that field;
   * the count is subtracted from the depth handed to the child.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

  public TestTableauCredentialsV2ResponseProjection all$() {
    return all$(3);
  }

  public TestTableauCredentialsV2ResponseProjection all$(int maxProjectionDepth) {
    key();
    // The nested field is expanded only while its count is at most the limit, so a negative limit
    // leaves only key and __typename.
    if (projectionDepthOnFields.getOrDefault("TestTableauCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxProjectionDepth)
    {
      projectionDepthOnFields.put("TestTableauCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestTableauCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
      // With the default depth 3 on a fresh instance, the count goes from 0 to 1 and the child
      // receives all$(2). A second all$ call on the same instance raises the count to 2 and passes
      // all$(1).
      validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxProjectionDepth - projectionDepthOnFields.getOrDefault("TestTableauCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
    }
    typename();
    return this;
  }

  public TestTableauCredentialsV2ResponseProjection key() {
    return key(null);
  }

  public TestTableauCredentialsV2ResponseProjection key(String alias) {
    fields.add(new GraphQLResponseField("key").alias(alias));
    return this;
  }

  public TestTableauCredentialsV2ResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
    return validationResult(null, subProjection);
  }

  public TestTableauCredentialsV2ResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
    return this;
  }

  public TestTableauCredentialsV2ResponseProjection typename() {
    return typename(null);
  }

  public TestTableauCredentialsV2ResponseProjection typename(String alias) {
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

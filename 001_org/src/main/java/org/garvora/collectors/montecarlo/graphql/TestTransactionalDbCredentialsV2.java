/*
 * Holds the outcome of a transactional-database credential test as a serializable value: a key
 * string and a nested validation result. Both fields can be set by the two-argument constructor,
 * by setters after the no-argument constructor, or by the nested Builder. The Builder stores
 * values and passes them to that constructor in build.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TestTransactionalDbCredentialsV2 implements Serializable {
  private static final long serialVersionUID = 1;

  private String key;
  private TestCredentialsV2Response validationResult;

  public TestTransactionalDbCredentialsV2() {
  }

  public TestTransactionalDbCredentialsV2(String key, TestCredentialsV2Response validationResult) {
    this.key = key;
    this.validationResult = validationResult;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public TestCredentialsV2Response getValidationResult() {
    return validationResult;
  }

  public void setValidationResult(TestCredentialsV2Response validationResult) {
    this.validationResult = validationResult;
  }

  @Override
  public String toString() {
    // Joins only non-null fields, such as { key: ..., validationResult: ... }. With both fields
    // null it prints "{  }", because StringJoiner then emits just its prefix and suffix.
    StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
    if (key != null) {
      joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
    }
    if (validationResult != null) {
      joiner.add("validationResult: " + GraphQLRequestSerializer.getEntry(validationResult));
    }
    return joiner.toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {
    private String key;
    private TestCredentialsV2Response validationResult;

    public Builder setKey(String key) {
      this.key = key;
      return this;
    }

    public Builder setValidationResult(TestCredentialsV2Response validationResult) {
      this.validationResult = validationResult;
      return this;
    }

    /**
     * Any field not set on the Builder arrives as null, and the Builder can be reused to build
     * further objects.
     */
    public TestTransactionalDbCredentialsV2 build() {
      return new TestTransactionalDbCredentialsV2(key, validationResult);
    }
  }
}

/*
 * Holds the outcome of one credential test as a serializable value object: a key string and a
 * nested validation result. It can be filled through the no-argument constructor and setters,
 * through the two-argument constructor, or through the nested Builder. The Builder collects both
 * fields and passes them to that constructor in build.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TestTableauCredentialsV2 implements Serializable {
  private static final long serialVersionUID = 1;

  private String key;
  private TestCredentialsV2Response validationResult;

  public TestTableauCredentialsV2() {
  }

  public TestTableauCredentialsV2(String key, TestCredentialsV2Response validationResult) {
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
    // Produces a brace-wrapped, comma-separated listing and omits null fields, so an object with
    // both fields null prints as "{  }". With no entries, StringJoiner emits only its prefix and
    // suffix.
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
     * Builds a new object from whatever was set, with null for any field never set, so one Builder
     * can be reused to make several objects.
     */
    public TestTableauCredentialsV2 build() {
      return new TestTableauCredentialsV2(key, validationResult);
    }
  }
}

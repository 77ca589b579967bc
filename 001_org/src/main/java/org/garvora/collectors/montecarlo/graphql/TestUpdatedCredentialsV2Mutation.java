/*
 * Holds the validation result of testing updated credentials as a serializable value object with
 * one field. The field can be set by constructor, by setter, or through the nested Builder, whose
 * build passes it to the one-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TestUpdatedCredentialsV2Mutation implements Serializable {
  private static final long serialVersionUID = 1;

  private TestCredentialsV2Response validationResult;

  public TestUpdatedCredentialsV2Mutation() {
  }

  public TestUpdatedCredentialsV2Mutation(TestCredentialsV2Response validationResult) {
    this.validationResult = validationResult;
  }

  public TestCredentialsV2Response getValidationResult() {
    return validationResult;
  }

  public void setValidationResult(TestCredentialsV2Response validationResult) {
    this.validationResult = validationResult;
  }

  @Override
  public String toString() {
    // Prints "{ validationResult: ... }" when the field is set and "{  }" when it is null, since
    // StringJoiner then emits only its prefix and suffix.
    StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
    if (validationResult != null) {
      joiner.add("validationResult: " + GraphQLRequestSerializer.getEntry(validationResult));
    }
    return joiner.toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {
    private TestCredentialsV2Response validationResult;

    public Builder setValidationResult(TestCredentialsV2Response validationResult) {
      this.validationResult = validationResult;
      return this;
    }

    public TestUpdatedCredentialsV2Mutation build() {
      return new TestUpdatedCredentialsV2Mutation(validationResult);
    }
  }
}

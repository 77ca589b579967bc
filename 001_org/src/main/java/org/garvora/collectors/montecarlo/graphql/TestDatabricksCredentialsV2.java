/*
 * Holds the result of a second-form Databricks credentials test: a key and a nested
 * TestCredentialsV2Response. It can be filled by setters, by the two-argument constructor, or by
 * the nested Builder, whose build() passes both fields straight to that constructor. toString
 * prints only the non-null fields, each formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TestDatabricksCredentialsV2 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String key;
	private TestCredentialsV2Response validationResult;

	public TestDatabricksCredentialsV2() {
	}

	public TestDatabricksCredentialsV2(String key, TestCredentialsV2Response validationResult) {
		super();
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
		// With both fields null the output is "{  }", and with only key set it is "{ key: ... }".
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
		 * validationResult is passed by reference, not copied, so the built object shares it with
		 * the builder's caller.
		 */
		public TestDatabricksCredentialsV2 build() {
			return new TestDatabricksCredentialsV2(key, validationResult);
		}
	}

}

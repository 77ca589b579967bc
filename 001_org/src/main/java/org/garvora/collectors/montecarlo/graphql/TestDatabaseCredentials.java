/*
 * Holds the result of a database credentials test: a key, a success flag, and two lists of
 * ConnectionValidation entries, one for validations and one for warnings. An instance can be
 * filled three ways: the no-arg constructor plus setters, the all-args constructor, or the nested
 * Builder, whose build() hands its four fields to that constructor. toString prints only the
 * fields that are non-null, and formats each value through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TestDatabaseCredentials implements Serializable {

	private static final long serialVersionUID = 1L;

	private String key;
	private Boolean success;
	private List<ConnectionValidation> validations;
	private List<ConnectionValidation> warnings;

	public TestDatabaseCredentials() {
	}

	public TestDatabaseCredentials(String key, Boolean success, List<ConnectionValidation> validations, List<ConnectionValidation> warnings) {
		super();
		this.key = key;
		this.success = success;
		this.validations = validations;
		this.warnings = warnings;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public Boolean getSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public List<ConnectionValidation> getValidations() {
		return validations;
	}

	public void setValidations(List<ConnectionValidation> validations) {
		this.validations = validations;
	}

	public List<ConnectionValidation> getWarnings() {
		return warnings;
	}

	public void setWarnings(List<ConnectionValidation> warnings) {
		this.warnings = warnings;
	}

	@Override
	public String toString() {
		// With every field null, the joiner still adds its prefix and suffix, so the result is "{
		// }"; with only key set it is "{ key: ... }".
		StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
		if (key != null) {
			joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
		}
		if (success != null) {
			joiner.add("success: " + GraphQLRequestSerializer.getEntry(success));
		}
		if (validations != null) {
			joiner.add("validations: " + GraphQLRequestSerializer.getEntry(validations));
		}
		if (warnings != null) {
			joiner.add("warnings: " + GraphQLRequestSerializer.getEntry(warnings));
		}
		return joiner.toString();
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {

		private String key;
		private Boolean success;
		private List<ConnectionValidation> validations;
		private List<ConnectionValidation> warnings;

		public Builder setKey(String key) {
			this.key = key;
			return this;
		}

		public Builder setSuccess(Boolean success) {
			this.success = success;
			return this;
		}

		public Builder setValidations(List<ConnectionValidation> validations) {
			this.validations = validations;
			return this;
		}

		public Builder setWarnings(List<ConnectionValidation> warnings) {
			this.warnings = warnings;
			return this;
		}

		/**
		 * The lists are passed by reference, not copied, so a later change to a list given to
		 * setValidations or setWarnings shows up in the built object.
		 */
		public TestDatabaseCredentials build() {
			return new TestDatabaseCredentials(key, success, validations, warnings);
		}
	}

}

/*
 * Carries the outcome of a replacement rule tried on a test string: the input that was given and
 * the text it became. It is a plain value holder with setters and a Builder that feeds the
 * two-argument constructor. Its toString prints only the values that are not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/** The result for the replacement rule
 */
public class LineageNodeReplacementRuleResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private String testInputString;

	private String replacedString;

	public LineageNodeReplacementRuleResult() {
	}

	public LineageNodeReplacementRuleResult(
			String testInputString,
			String replacedString) {
		this.testInputString = testInputString;
		this.replacedString = replacedString;
	}

	public String getTestInputString() {
		return testInputString;
	}

	public void setTestInputString(String testInputString) {
		this.testInputString = testInputString;
	}

	public String getReplacedString() {
		return replacedString;
	}

	public void setReplacedString(String replacedString) {
		this.replacedString = replacedString;
	}

	@Override
	public String toString() {
		// Both values are formatted through GraphQLRequestSerializer.getEntry and joined with ",
		// ". If only replacedString is set, the output has the form "{ replacedString: ... }", and
		// the testInputString part is omitted entirely.
		StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
		if (testInputString != null) {
			joiner.add("testInputString: " + GraphQLRequestSerializer.getEntry(testInputString));
		}
		if (replacedString != null) {
			joiner.add("replacedString: " + GraphQLRequestSerializer.getEntry(replacedString));
		}
		return joiner.toString();
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {

		private String testInputString;

		private String replacedString;

		public Builder setTestInputString(String testInputString) {
			this.testInputString = testInputString;
			return this;
		}

		public Builder setReplacedString(String replacedString) {
			this.replacedString = replacedString;
			return this;
		}

		/**
		 * The arguments go in constructor order, input first and then the replaced string. Since
		 * both are String, swapping them would compile but silently exchange the two values.
		 */
		public LineageNodeReplacementRuleResult build() {
			return new LineageNodeReplacementRuleResult(testInputString, replacedString);
		}

	}

}

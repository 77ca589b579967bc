/*
 * Holds the result of the saveSlackCredentials mutation, which is one SlackCredentialsV2 value,
 * and offers a fluent Builder as well as the constructors; toString prints it in GraphQL argument
 * form through GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SaveSlackCredentialsMutation implements Serializable {
	private static final long serialVersionUID = 1L;

	public SaveSlackCredentialsMutation() {
	}

	public SaveSlackCredentialsMutation(SlackCredentialsV2 slackCredentials) {
		this.slackCredentials = slackCredentials;
	}

	/**
	 * Stays null on an instance made with the no-argument constructor until a setter fills it.
	 */
	private SlackCredentialsV2 slackCredentials;

	public SlackCredentialsV2 getSlackCredentials() {
		return slackCredentials;
	}

	public void setSlackCredentials(SlackCredentialsV2 slackCredentials) {
		this.slackCredentials = slackCredentials;
	}

	@Override
	public String toString() {
		StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
		// A null value is left out, so an empty result prints as "{  }", the joiner's prefix and
		// suffix with nothing between.
		if (this.slackCredentials != null) {
			joiner.add("slackCredentials: " + GraphQLRequestSerializer.getEntry(this.slackCredentials));
		}
		return joiner.toString();
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		private SlackCredentialsV2 slackCredentials;

		public Builder setSlackCredentials(SlackCredentialsV2 slackCredentials) {
			this.slackCredentials = slackCredentials;
			return this;
		}

		public SaveSlackCredentialsMutation build() {
			return new SaveSlackCredentialsMutation(slackCredentials);
		}
	}

}

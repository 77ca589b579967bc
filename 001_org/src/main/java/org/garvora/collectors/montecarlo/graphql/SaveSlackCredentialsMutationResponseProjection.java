/*
 * Builds the selection set for the saveSlackCredentials result. Each method appends a
 * GraphQLResponseField to the inherited fields list and returns this, so calls chain. all$ selects
 * slackCredentials with a nested projection plus __typename, and it uses a per-instance counter to
 * limit how deep the nested projections go.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SaveSlackCredentialsMutationResponseProjection extends GraphQLResponseProjection {
	/**
	 * Counts, for each nested field path key, how many times all$ has descended into that field on
	 * this instance.
	 */
	private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

	public SaveSlackCredentialsMutationResponseProjection all$() {
		return all$(3);
	}

	public SaveSlackCredentialsMutationResponseProjection all$(int maxDepth) {
		// On a first call with the default depth of 3, the counter check passes (0 <= 3), the
		// counter becomes 1, and the nested projection is built with all$(3 - 1 = 2).
		if (projectionDepthOnFields.getOrDefault("SaveSlackCredentialsMutationResponseProjection.SlackCredentialsV2ResponseProjection.slackCredentials", 0) <= maxDepth) {
			projectionDepthOnFields.put("SaveSlackCredentialsMutationResponseProjection.SlackCredentialsV2ResponseProjection.slackCredentials", projectionDepthOnFields.getOrDefault("SaveSlackCredentialsMutationResponseProjection.SlackCredentialsV2ResponseProjection.slackCredentials", 0) + 1);
			slackCredentials(new SlackCredentialsV2ResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SaveSlackCredentialsMutationResponseProjection.SlackCredentialsV2ResponseProjection.slackCredentials", 0)));
		}
		// __typename is added whether or not the nested field passed the depth check.
		typename();
		return this;
	}

	public SaveSlackCredentialsMutationResponseProjection slackCredentials(SlackCredentialsV2ResponseProjection subProjection) {
		return slackCredentials(null, subProjection);
	}

	public SaveSlackCredentialsMutationResponseProjection slackCredentials(String alias, SlackCredentialsV2ResponseProjection subProjection) {
		fields.add(new GraphQLResponseField("slackCredentials").alias(alias).projection(subProjection));
		return this;
	}

	public SaveSlackCredentialsMutationResponseProjection typename() {
		return typename(null);
	}

	public SaveSlackCredentialsMutationResponseProjection typename(String alias) {
		fields.add(new GraphQLResponseField("__typename").alias(alias));
		return this;
	}
}

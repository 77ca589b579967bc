/*
 * Builds the selection set for a credentials query by appending GraphQL response fields to the
 * list inherited from the codegen library's projection base class. Each field method adds one
 * entry, optionally under an alias, and returns this so calls chain. The account and installedBy
 * methods take a nested projection for their sub-selection. all$ selects every field at once and
 * uses a per-instance counter map to bound how deep it descends into nested projections.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.HashMap;
import java.util.Map;

/**
 * The GraphQL object type for a set of user slack credentials.
 */
public class SlackCredentialsV2ResponseProjection extends com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection {

    /**
     * Counts, for each nested field key, how many times all$ on this instance has expanded that
     * field. Every new projection starts with an empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SlackCredentialsV2ResponseProjection() {
    }

    public SlackCredentialsV2ResponseProjection all$() {
        return all$(3);
    }

    /**
     * A nested field is expanded only while its counter is at most depth. The counter is bumped
     * first, and the child then gets depth minus the new count, so all$(3) gives the account child
     * all$(2). A negative depth fails the check because the counter starts at 0, leaving nested
     * objects out and only scalars in. Calling all$ again on the same instance raises the counter,
     * which hands children a smaller depth and eventually skips them.
     */
    public SlackCredentialsV2ResponseProjection all$(int depth) {
        id();
        if (projectionDepthOnFields.getOrDefault("SlackCredentialsV2ResponseProjection.AccountResponseProjection.account", 0) <= depth){
            projectionDepthOnFields.put("SlackCredentialsV2ResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("SlackCredentialsV2ResponseProjection.AccountResponseProjection.account", 0)+1);
            account(new AccountResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("SlackCredentialsV2ResponseProjection.AccountResponseProjection.account", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("SlackCredentialsV2ResponseProjection.UserResponseProjection.installedBy", 0) <= depth){
            projectionDepthOnFields.put("SlackCredentialsV2ResponseProjection.UserResponseProjection.installedBy", projectionDepthOnFields.getOrDefault("SlackCredentialsV2ResponseProjection.UserResponseProjection.installedBy", 0)+1);
            installedBy(new UserResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("SlackCredentialsV2ResponseProjection.UserResponseProjection.installedBy", 0)));
        }
        // Scalar fields are added unconditionally, whatever the depth.
        slackAppType();
        replyWarning();
        typename();
        return this;
    }

    /**
     * Every no-argument field method delegates to its alias form with null as the alias.
     */
    public SlackCredentialsV2ResponseProjection id() {
        return id(null);
    }

    public SlackCredentialsV2ResponseProjection id(String alias) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("id").alias(alias));
        return this;
    }

    public SlackCredentialsV2ResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }

    public SlackCredentialsV2ResponseProjection account(String alias, AccountResponseProjection subProjection) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }

    public SlackCredentialsV2ResponseProjection installedBy(UserResponseProjection subProjection) {
        return installedBy(null, subProjection);
    }

    public SlackCredentialsV2ResponseProjection installedBy(String alias, UserResponseProjection subProjection) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("installedBy").alias(alias).projection(subProjection));
        return this;
    }

    public SlackCredentialsV2ResponseProjection slackAppType() {
        return slackAppType(null);
    }

    public SlackCredentialsV2ResponseProjection slackAppType(String alias) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("slackAppType").alias(alias));
        return this;
    }

    public SlackCredentialsV2ResponseProjection replyWarning() {
        return replyWarning(null);
    }

    public SlackCredentialsV2ResponseProjection replyWarning(String alias) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("replyWarning").alias(alias));
        return this;
    }

    public SlackCredentialsV2ResponseProjection typename() {
        return typename(null);
    }

    public SlackCredentialsV2ResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that names the concrete type of the returned
        // object.
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

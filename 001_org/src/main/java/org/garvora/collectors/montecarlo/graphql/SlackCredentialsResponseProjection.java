/*
 * Builds the GraphQL selection for a credentials record: id, a nested account selection,
 * credentialsS3Key, teamId, teamName and replyWarning, each added by a chainable method that
 * returns this. all$ adds them in that order and finishes with __typename. The account part comes
 * from a fresh AccountResponseProjection whose budget is one less than the one passed in.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SlackCredentialsResponseProjection extends GraphQLResponseProjection {

    /**
     * Maps a field key to how many times all$ has expanded that field on this instance. A second
     * all$ call on the same object would read 1 and hand the child maxDepth - 2.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SlackCredentialsResponseProjection all$() {
        return all$(3);
    }

    public SlackCredentialsResponseProjection all$(int maxDepth) {
        this.id();
        // With the default of 3 the check is 0 <= 3, so account is included and its count becomes
        // 1. A negative maxDepth leaves account out but keeps every other field.
        if (projectionDepthOnFields.getOrDefault("SlackCredentialsResponseProjection.AccountResponseProjection.account", 0) <= maxDepth) {
            projectionDepthOnFields.put("SlackCredentialsResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("SlackCredentialsResponseProjection.AccountResponseProjection.account", 0) + 1);
            // The child budget is read back from the map after the increment, so 3 - 1 = 2 reaches
            // AccountResponseProjection.all$.
            this.account(new AccountResponseProjection().all$(maxDepth -
                    projectionDepthOnFields.getOrDefault("SlackCredentialsResponseProjection.AccountResponseProjection.account", 0)));
        }
        this.credentialsS3Key();
        this.teamId();
        this.teamName();
        this.replyWarning();
        this.typename();
        return this;
    }

    public SlackCredentialsResponseProjection id() {
        return id(null);
    }

    public SlackCredentialsResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public SlackCredentialsResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }

    /**
     * projection(subProjection) nests the account fields under account; a non-null alias renames
     * account in the response.
     */
    public SlackCredentialsResponseProjection account(String alias, AccountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }

    public SlackCredentialsResponseProjection credentialsS3Key() {
        return credentialsS3Key(null);
    }

    /**
     * credentialsS3Key is requested as a plain field with no nested selection.
     */
    public SlackCredentialsResponseProjection credentialsS3Key(String alias) {
        fields.add(new GraphQLResponseField("credentialsS3Key").alias(alias));
        return this;
    }

    public SlackCredentialsResponseProjection teamId() {
        return teamId(null);
    }

    public SlackCredentialsResponseProjection teamId(String alias) {
        fields.add(new GraphQLResponseField("teamId").alias(alias));
        return this;
    }

    public SlackCredentialsResponseProjection teamName() {
        return teamName(null);
    }

    public SlackCredentialsResponseProjection teamName(String alias) {
        fields.add(new GraphQLResponseField("teamName").alias(alias));
        return this;
    }

    public SlackCredentialsResponseProjection replyWarning() {
        return replyWarning(null);
    }

    public SlackCredentialsResponseProjection replyWarning(String alias) {
        fields.add(new GraphQLResponseField("replyWarning").alias(alias));
        return this;
    }

    public SlackCredentialsResponseProjection typename() {
        return typename(null);
    }

    public SlackCredentialsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

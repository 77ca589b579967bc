/*
 * Selects fields of a resource object in a GraphQL response, including three nested objects: its
 * account, the user who last updated it and a paginated collection of preferences. Field methods
 * append to the inherited list and return this for chaining. all$ adds scalars unconditionally and
 * each nested field only while its per-instance counter stays within the depth budget, handing the
 * child depth minus the new count. collectionPreferences can also carry arguments through a
 * parametrized input.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ResourceResponseProjection extends GraphQLResponseProjection {

    // recursion related fields
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ResourceResponseProjection all$() {
        return all$(3);
    }

    /**
     * Worked chain from a connection's default all$(): the edge passes 1 here, so the account,
     * user and preferences projections are each built with depth 0; called with depth -1, all
     * three nested branches are skipped and only eight scalars plus __typename are selected.
     */
    public ResourceResponseProjection all$(int depth) {
        this.uuid();
        // Count is 0 on a fresh instance, so the branch is taken for any depth of 0 or more.
        if (projectionDepthOnFields.getOrDefault("ResourceResponseProjection.AccountResponseProjection.account", 0) <= depth) {
            projectionDepthOnFields.put("ResourceResponseProjection.AccountResponseProjection.account", 
                projectionDepthOnFields.getOrDefault("ResourceResponseProjection.AccountResponseProjection.account", 0) + 1);
            // The count is read after it was raised to 1, so the account projection gets depth -
            // 1.
            this.account(new AccountResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ResourceResponseProjection.AccountResponseProjection.account", 0)));
        }
        this.name();
        this.type();
        this.isUserProvided();
        this.isDefault();
        this.createdTime();
        // Same check under the lastUpdateUser key, independent of the account branch.
        if (projectionDepthOnFields.getOrDefault("ResourceResponseProjection.UserResponseProjection.lastUpdateUser", 0) <= depth) {
            projectionDepthOnFields.put("ResourceResponseProjection.UserResponseProjection.lastUpdateUser", 
                projectionDepthOnFields.getOrDefault("ResourceResponseProjection.UserResponseProjection.lastUpdateUser", 0) + 1);
            this.lastUpdateUser(new UserResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ResourceResponseProjection.UserResponseProjection.lastUpdateUser", 0)));
        }
        this.lastUpdateTime();
        if (projectionDepthOnFields.getOrDefault("ResourceResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferences", 0) <= depth) {
            projectionDepthOnFields.put("ResourceResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferences", 
                projectionDepthOnFields.getOrDefault("ResourceResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferences", 0) + 1);
            // Selected without arguments; to send arguments, call the overload that takes a
            // ResourceCollectionPreferencesParametrizedInput.
            this.collectionPreferences(new CollectionBlockConnectionResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ResourceResponseProjection.CollectionBlockConnectionResponseProjection.collectionPreferences", 0)));
        }
        this.id();
        this.typename();
        return this;
    }

    public ResourceResponseProjection uuid() {
        return uuid(null);
    }
    public ResourceResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public ResourceResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }
    public ResourceResponseProjection account(String alias, AccountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }

    public ResourceResponseProjection name() {
        return name(null);
    }
    public ResourceResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public ResourceResponseProjection type() {
        return type(null);
    }
    public ResourceResponseProjection type(String alias) {
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public ResourceResponseProjection isUserProvided() {
        return isUserProvided(null);
    }
    public ResourceResponseProjection isUserProvided(String alias) {
        fields.add(new GraphQLResponseField("isUserProvided").alias(alias));
        return this;
    }

    public ResourceResponseProjection isDefault() {
        return isDefault(null);
    }
    public ResourceResponseProjection isDefault(String alias) {
        fields.add(new GraphQLResponseField("isDefault").alias(alias));
        return this;
    }

    public ResourceResponseProjection createdTime() {
        return createdTime(null);
    }
    public ResourceResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public ResourceResponseProjection lastUpdateUser(UserResponseProjection subProjection) {
        return lastUpdateUser(null, subProjection);
    }
    public ResourceResponseProjection lastUpdateUser(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lastUpdateUser").alias(alias).projection(subProjection));
        return this;
    }

    public ResourceResponseProjection lastUpdateTime() {
        return lastUpdateTime(null);
    }
    public ResourceResponseProjection lastUpdateTime(String alias) {
        fields.add(new GraphQLResponseField("lastUpdateTime").alias(alias));
        return this;
    }

    public ResourceResponseProjection collectionPreferences(CollectionBlockConnectionResponseProjection subProjection) {
        // The cast picks the String-alias overload; a bare null would match both this and the
        // parametrized-input overload and fail to compile as ambiguous.
        return collectionPreferences((String)null, subProjection);
    }
    public ResourceResponseProjection collectionPreferences(String alias, CollectionBlockConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("collectionPreferences").alias(alias).projection(subProjection));
        return this;
    }

    public ResourceResponseProjection collectionPreferences(ResourceCollectionPreferencesParametrizedInput input, CollectionBlockConnectionResponseProjection subProjection) {
        return collectionPreferences(null, input, subProjection);
    }
    public ResourceResponseProjection collectionPreferences(String alias, ResourceCollectionPreferencesParametrizedInput input, CollectionBlockConnectionResponseProjection subProjection) {
        // The input is attached to this field with parameters, so it is serialized together with
        // the field and its nested selection.
        fields.add(new GraphQLResponseField("collectionPreferences").alias(alias).parameters(input).projection(subProjection));
        return this;
    }
    /**
     * id is selected in addition to uuid; all$ requests both.
     */
    public ResourceResponseProjection id() {
        return id(null);
    }
    public ResourceResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public ResourceResponseProjection typename() {
        return typename(null);
    }
    public ResourceResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Builds the selection of data product fields for a GraphQL response. Scalar fields are appended
 * directly, while createdInDomain, account, createdBy, lastUpdatedBy, deletedBy and assets each
 * carry a sub-projection of another type naming the fields wanted inside them. Every selector
 * appends to the inherited fields collection and returns this, so selections chain. all$ selects
 * every field, building each sub-projection with that type's own all$ and a smaller depth, and
 * uses projectionDepthOnFields to bound how often each nested field is expanded on this instance.
 * assets also has overloads that attach a DataProductAssetsParametrizedInput as the field's
 * arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataProductResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts expansions per key made of this class, the sub-projection class and the field name,
     * so createdBy, lastUpdatedBy and deletedBy, all User-typed, keep separate counts. An absent
     * key reads as 0. The map belongs to this instance, so a new projection starts every count at
     * 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Depth 3 only limits the nested fields; every scalar field is selected at any depth,
     * including zero or negative.
     */
    public DataProductResponseProjection all$() {
        return all$(3);
    }

    public DataProductResponseProjection all$(int depth) {
        id();
        createdTime();
        updatedTime();
        uuid();
        name();
        // Each nested field uses the same guard: on a fresh instance with depth 3 the count 0
        // passes, is raised to 1, and the sub-projection is built with 3 - 1 = 2. Repeated all$
        // calls on this instance raise the count to 2, 3 and 4; the fourth call passes 3 <= 3 and
        // hands down -1, and from the fifth call the field is left out.
        if ((projectionDepthOnFields.getOrDefault("DataProductResponseProjection.DomainRestrictionResponseProjection.createdInDomain", 0) <= depth)) {
            projectionDepthOnFields.put("DataProductResponseProjection.DomainRestrictionResponseProjection.createdInDomain", projectionDepthOnFields.getOrDefault("DataProductResponseProjection.DomainRestrictionResponseProjection.createdInDomain", 0) + 1);
            // The count is read again after the increment, so even the first expansion passes a
            // depth one less than this call's.
            createdInDomain(new DomainRestrictionResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("DataProductResponseProjection.DomainRestrictionResponseProjection.createdInDomain", 0)));
        }
        // account follows the same steps under its own key, so its count is independent of
        // createdInDomain's.
        if ((projectionDepthOnFields.getOrDefault("DataProductResponseProjection.AccountResponseProjection.account", 0) <= depth)) {
            projectionDepthOnFields.put("DataProductResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("DataProductResponseProjection.AccountResponseProjection.account", 0) + 1);
            account(new AccountResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("DataProductResponseProjection.AccountResponseProjection.account", 0)));
        }
        description();
        // createdBy, lastUpdatedBy and deletedBy each build their own UserResponseProjection
        // instance, so the three nested selections hold separate field collections and separate
        // counters.
        if ((projectionDepthOnFields.getOrDefault("DataProductResponseProjection.UserResponseProjection.createdBy", 0) <= depth)) {
            projectionDepthOnFields.put("DataProductResponseProjection.UserResponseProjection.createdBy", projectionDepthOnFields.getOrDefault("DataProductResponseProjection.UserResponseProjection.createdBy", 0) + 1);
            createdBy(new UserResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("DataProductResponseProjection.UserResponseProjection.createdBy", 0)));
        }
        if ((projectionDepthOnFields.getOrDefault("DataProductResponseProjection.UserResponseProjection.lastUpdatedBy", 0) <= depth)) {
            projectionDepthOnFields.put("DataProductResponseProjection.UserResponseProjection.lastUpdatedBy", projectionDepthOnFields.getOrDefault("DataProductResponseProjection.UserResponseProjection.lastUpdatedBy", 0) + 1);
            lastUpdatedBy(new UserResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("DataProductResponseProjection.UserResponseProjection.lastUpdatedBy", 0)));
        }
        isDeleted();
        deletedAt();
        if ((projectionDepthOnFields.getOrDefault("DataProductResponseProjection.UserResponseProjection.deletedBy", 0) <= depth)) {
            projectionDepthOnFields.put("DataProductResponseProjection.UserResponseProjection.deletedBy", projectionDepthOnFields.getOrDefault("DataProductResponseProjection.UserResponseProjection.deletedBy", 0) + 1);
            deletedBy(new UserResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("DataProductResponseProjection.UserResponseProjection.deletedBy", 0)));
        }
        sharedWithAllInSameAccount();
        monitored();
        // all$ uses the assets overload without parametrized input, so the selected assets field
        // carries no arguments; to send paging or search values, call the overloads taking
        // DataProductAssetsParametrizedInput instead.
        if ((projectionDepthOnFields.getOrDefault("DataProductResponseProjection.DataProductAssetConnectionResponseProjection.assets", 0) <= depth)) {
            projectionDepthOnFields.put("DataProductResponseProjection.DataProductAssetConnectionResponseProjection.assets", projectionDepthOnFields.getOrDefault("DataProductResponseProjection.DataProductAssetConnectionResponseProjection.assets", 0) + 1);
            assets(new DataProductAssetConnectionResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("DataProductResponseProjection.DataProductAssetConnectionResponseProjection.assets", 0)));
        }
        dataProductTag();
        typename();
        return this;
    }

    public DataProductResponseProjection id() {
        return id(null);
    }

    /**
     * Every scalar selector has this shape: the no-argument form passes a null alias here, and the
     * field is appended under its schema name.
     */
    public DataProductResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public DataProductResponseProjection createdTime() {
        return createdTime(null);
    }

    public DataProductResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public DataProductResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public DataProductResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public DataProductResponseProjection uuid() {
        return uuid(null);
    }

    public DataProductResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public DataProductResponseProjection name() {
        return name(null);
    }

    public DataProductResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public DataProductResponseProjection createdInDomain(DomainRestrictionResponseProjection subProjection) {
        return createdInDomain(null, subProjection);
    }

    /**
     * Object-typed selectors need a sub-projection, attached with projection(), naming the nested
     * fields to request; the single-argument form passes a null alias.
     */
    public DataProductResponseProjection createdInDomain(String alias, DomainRestrictionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("createdInDomain").alias(alias).projection(subProjection));
        return this;
    }

    public DataProductResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }

    public DataProductResponseProjection account(String alias, AccountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }

    public DataProductResponseProjection description() {
        return description(null);
    }

    public DataProductResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public DataProductResponseProjection createdBy(UserResponseProjection subProjection) {
        return createdBy(null, subProjection);
    }

    public DataProductResponseProjection createdBy(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("createdBy").alias(alias).projection(subProjection));
        return this;
    }

    public DataProductResponseProjection lastUpdatedBy(UserResponseProjection subProjection) {
        return lastUpdatedBy(null, subProjection);
    }

    public DataProductResponseProjection lastUpdatedBy(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lastUpdatedBy").alias(alias).projection(subProjection));
        return this;
    }

    public DataProductResponseProjection isDeleted() {
        return isDeleted(null);
    }

    public DataProductResponseProjection isDeleted(String alias) {
        fields.add(new GraphQLResponseField("isDeleted").alias(alias));
        return this;
    }

    public DataProductResponseProjection deletedAt() {
        return deletedAt(null);
    }

    public DataProductResponseProjection deletedAt(String alias) {
        fields.add(new GraphQLResponseField("deletedAt").alias(alias));
        return this;
    }

    public DataProductResponseProjection deletedBy(UserResponseProjection subProjection) {
        return deletedBy(null, subProjection);
    }

    public DataProductResponseProjection deletedBy(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("deletedBy").alias(alias).projection(subProjection));
        return this;
    }

    public DataProductResponseProjection sharedWithAllInSameAccount() {
        return sharedWithAllInSameAccount(null);
    }

    public DataProductResponseProjection sharedWithAllInSameAccount(String alias) {
        fields.add(new GraphQLResponseField("sharedWithAllInSameAccount").alias(alias));
        return this;
    }

    public DataProductResponseProjection monitored() {
        return monitored(null);
    }

    public DataProductResponseProjection monitored(String alias) {
        fields.add(new GraphQLResponseField("monitored").alias(alias));
        return this;
    }

    public DataProductResponseProjection assets(DataProductAssetConnectionResponseProjection subProjection) {
        // The cast picks assets(String, ...): a bare null would fit both assets(String,
        // DataProductAssetConnectionResponseProjection) and
        // assets(DataProductAssetsParametrizedInput,
        // DataProductAssetConnectionResponseProjection), and neither is more specific, so the call
        // would not compile.
        return assets((String) null, subProjection);
    }

    public DataProductResponseProjection assets(String alias, DataProductAssetConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("assets").alias(alias).projection(subProjection));
        return this;
    }

    public DataProductResponseProjection assets(DataProductAssetsParametrizedInput parametrizedInput, DataProductAssetConnectionResponseProjection subProjection) {
        // A bare null is unambiguous here because only one overload takes three arguments.
        return assets(null, parametrizedInput, subProjection);
    }

    public DataProductResponseProjection assets(String alias, DataProductAssetsParametrizedInput parametrizedInput, DataProductAssetConnectionResponseProjection subProjection) {
        // parameters() attaches the input's values as the field's arguments, alongside the alias
        // and the sub-projection.
        fields.add(new GraphQLResponseField("assets").alias(alias).parameters(parametrizedInput).projection(subProjection));
        return this;
    }

    public DataProductResponseProjection dataProductTag() {
        return dataProductTag(null);
    }

    /**
     * dataProductTag is selected as a leaf field, with no sub-projection.
     */
    public DataProductResponseProjection dataProductTag(String alias) {
        fields.add(new GraphQLResponseField("dataProductTag").alias(alias));
        return this;
    }

    public DataProductResponseProjection typename() {
        return typename(null);
    }

    public DataProductResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that returns the name of the object's concrete
        // type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

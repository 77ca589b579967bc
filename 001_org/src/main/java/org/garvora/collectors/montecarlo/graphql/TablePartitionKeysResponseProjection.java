/*
 * Builds the response selection for a partition-keys object in a GraphQL query. Each field method
 * appends one GraphQLResponseField to the inherited fields list and returns this, so calls can be
 * chained. all$ selects every field in a fixed order and nests a full AccountResponseProjection
 * under account. The map below limits how deep that nested selection goes. Calling all$ twice on
 * one instance appends every field a second time.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TablePartitionKeysResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per instance, how many times all$ has expanded each nested object field, keyed by a
     * path string; only the account key is touched in this class.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public TablePartitionKeysResponseProjection all$() {
        // Uses a default depth budget of 3 for nested projections.
        return all$(3);
    }

    public TablePartitionKeysResponseProjection all$(int maxDepth) {
        this.mcon();
        // The account field is expanded only while its count is at most maxDepth. On a fresh
        // instance with maxDepth 3 the count goes from 0 to 1, and Account receives all$(3 - 1) =
        // 2.
        if (this.projectionDepthOnFields.getOrDefault("TablePartitionKeysResponseProjection.AccountResponseProjection.account", 0) <= maxDepth) {
            projectionDepthOnFields.put("TablePartitionKeysResponseProjection.AccountResponseProjection.account", this.projectionDepthOnFields.getOrDefault("TablePartitionKeysResponseProjection.AccountResponseProjection.account", 0) + 1);
            // The depth is read after the put on the line above, so the sub-projection gets
            // maxDepth minus the updated count, not minus the old one.
            this.account(new AccountResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("TablePartitionKeysResponseProjection.AccountResponseProjection.account", 0)));
        }
        this.keys();
        this.template();
        this.templateKeys();
        this.checksum();
        this.createdTime();
        this.updatedTime();
        this.id();
        this.typename();
        return this;
    }

    public TablePartitionKeysResponseProjection mcon() {
        // Delegates with a null alias; only the two-argument form lets the caller rename the field
        // in the response.
        return mcon(null);
    }

    public TablePartitionKeysResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public TablePartitionKeysResponseProjection account(AccountResponseProjection subProjection) {
        // The caller-built subProjection decides which Account subfields are requested.
        return account(null, subProjection);
    }

    public TablePartitionKeysResponseProjection account(String alias, AccountResponseProjection subProjection) {
        // projection attaches the nested selection, so account is requested with its own
        // sub-selection rather than as a leaf.
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }

    public TablePartitionKeysResponseProjection keys() {
        return keys(null);
    }

    public TablePartitionKeysResponseProjection keys(String alias) {
        fields.add(new GraphQLResponseField("keys").alias(alias));
        return this;
    }

    public TablePartitionKeysResponseProjection template() {
        return template(null);
    }

    public TablePartitionKeysResponseProjection template(String alias) {
        fields.add(new GraphQLResponseField("template").alias(alias));
        return this;
    }

    public TablePartitionKeysResponseProjection templateKeys() {
        return templateKeys(null);
    }

    public TablePartitionKeysResponseProjection templateKeys(String alias) {
        fields.add(new GraphQLResponseField("templateKeys").alias(alias));
        return this;
    }

    public TablePartitionKeysResponseProjection checksum() {
        return checksum(null);
    }

    public TablePartitionKeysResponseProjection checksum(String alias) {
        fields.add(new GraphQLResponseField("checksum").alias(alias));
        return this;
    }

    public TablePartitionKeysResponseProjection createdTime() {
        return createdTime(null);
    }

    public TablePartitionKeysResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public TablePartitionKeysResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public TablePartitionKeysResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public TablePartitionKeysResponseProjection id() {
        return id(null);
    }

    public TablePartitionKeysResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public TablePartitionKeysResponseProjection typename() {
        return typename(null);
    }

    public TablePartitionKeysResponseProjection typename(String alias) {
        // The method is named typename but it selects the GraphQL meta-field __typename, which
        // returns the concrete object type's name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

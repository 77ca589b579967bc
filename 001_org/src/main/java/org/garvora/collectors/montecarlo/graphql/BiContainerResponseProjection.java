/*
 * Builds the field selection for a BiContainer in a GraphQL query. Scalar selectors append a plain
 * GraphQLResponseField to the inherited fields collection. account, dataCollector and connections
 * instead attach a nested projection supplied by the caller. all$ selects everything, creating
 * nested projections itself, and uses projectionDepthOnFields both to shrink the depth passed to
 * each one and to stop nesting once a field's count exceeds maxDepth. All selectors return this so
 * calls chain, and the order of calls is the order in which fields are added.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Response projection for BiContainer
 * 
 */
public class BiContainerResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, for each nested field key, how many times all$ on this instance has expanded that
     * field. The map starts empty, so the first lookup of each key defaults to 0. The keys are
     * fixed strings and must match exactly between the check, the increment and the read.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public BiContainerResponseProjection all$() {
        // Default depth of 3: the first expansion of each nested field passes 3 - 1 = 2 to its
        // sub-projection.
        return all$(3);
    }

    public BiContainerResponseProjection all$(int maxDepth) {
        id();
        // Expands account only while its count is at most maxDepth. With maxDepth -1, the test 0
        // <= -1 fails and account is left out. With maxDepth 0 it is still added, and depth -1 is
        // passed down.
        if (projectionDepthOnFields.getOrDefault("BiContainerResponseProjection.AccountResponseProjection.account", 0).intValue() <= maxDepth) {
            // The count is incremented before the sub-projection is built, so the depth passed
            // below is already reduced. A second all$(3) call on this instance reads 1, writes 2
            // and passes 3 - 2 = 1.
            projectionDepthOnFields.put("BiContainerResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("BiContainerResponseProjection.AccountResponseProjection.account", 0).intValue() + 1);
            account(new AccountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BiContainerResponseProjection.AccountResponseProjection.account", 0).intValue()));
        }
        uuid();
        if (projectionDepthOnFields.getOrDefault("BiContainerResponseProjection.DataCollectorResponseProjection.dataCollector", 0).intValue() <= maxDepth) {
            projectionDepthOnFields.put("BiContainerResponseProjection.DataCollectorResponseProjection.dataCollector", projectionDepthOnFields.getOrDefault("BiContainerResponseProjection.DataCollectorResponseProjection.dataCollector", 0).intValue() + 1);
            // Same scheme as account but with its own key, so each nested field is counted
            // separately.
            dataCollector(new DataCollectorResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BiContainerResponseProjection.DataCollectorResponseProjection.dataCollector", 0).intValue()));
        }
        type();
        name();
        if (projectionDepthOnFields.getOrDefault("BiContainerResponseProjection.ConnectionResponseProjection.connections", 0).intValue() <= maxDepth) {
            projectionDepthOnFields.put("BiContainerResponseProjection.ConnectionResponseProjection.connections", projectionDepthOnFields.getOrDefault("BiContainerResponseProjection.ConnectionResponseProjection.connections", 0).intValue() + 1);
            // connections follows the same rule; its sub-projection is created fresh here, so that
            // sub-projection's own counters start at zero.
            connections(new ConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BiContainerResponseProjection.ConnectionResponseProjection.connections", 0).intValue()));
        }
        typename();
        return this;
    }

    public BiContainerResponseProjection id() {
        return id(null);
    }

    public BiContainerResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public BiContainerResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }

    public BiContainerResponseProjection account(String alias, AccountResponseProjection subProjection) {
        // The caller's subProjection is attached as the nested selection for account; this method
        // puts no limit on depth, which only all$ does.
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }

    public BiContainerResponseProjection uuid() {
        return uuid(null);
    }

    public BiContainerResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public BiContainerResponseProjection dataCollector(DataCollectorResponseProjection subProjection) {
        return dataCollector(null, subProjection);
    }

    public BiContainerResponseProjection dataCollector(String alias, DataCollectorResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dataCollector").alias(alias).projection(subProjection));
        return this;
    }

    public BiContainerResponseProjection type() {
        return type(null);
    }

    public BiContainerResponseProjection type(String alias) {
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public BiContainerResponseProjection name() {
        return name(null);
    }

    public BiContainerResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public BiContainerResponseProjection connections(ConnectionResponseProjection subProjection) {
        return connections(null, subProjection);
    }

    public BiContainerResponseProjection connections(String alias, ConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("connections").alias(alias).projection(subProjection));
        return this;
    }

    public BiContainerResponseProjection typename() {
        return typename(null);
    }

    public BiContainerResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

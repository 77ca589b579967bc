/*
 * Describes which MonitoredTableRuleObject fields a GraphQL response should return by adding one
 * GraphQLResponseField per chosen field to the inherited fields collection. Each field has a
 * no-argument method that passes null to an overload taking an alias, and every method returns
 * this so selections chain. all$ selects every field at once, together with __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link MonitoredTableRuleObject}
 */
@SuppressWarnings("all")
public class MonitoredTableRuleObjectResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth of 3, the same default the other projections in this package use.
     */
    public MonitoredTableRuleObjectResponseProjection all$() {
        return all$(3);
    }

    /**
     * Every field of this type is a String, boolean or enum, so no sub-projection is built. Each
     * field plus __typename is added once per call, in this order.
     */
    public MonitoredTableRuleObjectResponseProjection all$(int maxDepth) {
        id();
        dataset();
        isExclude();
        project();
        ruleType();
        tableRuleAttribute();
        tableRuleText();
        typename();
        return this;
    }

    public MonitoredTableRuleObjectResponseProjection id() {
        return id(null);
    }

    /**
     * A null alias adds the field under its own name. A non-null alias asks the server to return
     * the field under that alias instead.
     */
    public MonitoredTableRuleObjectResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public MonitoredTableRuleObjectResponseProjection dataset() {
        return dataset(null);
    }

    public MonitoredTableRuleObjectResponseProjection dataset(String alias) {
        fields.add(new GraphQLResponseField("dataset").alias(alias));
        return this;
    }

    public MonitoredTableRuleObjectResponseProjection isExclude() {
        return isExclude(null);
    }

    public MonitoredTableRuleObjectResponseProjection isExclude(String alias) {
        fields.add(new GraphQLResponseField("isExclude").alias(alias));
        return this;
    }

    public MonitoredTableRuleObjectResponseProjection project() {
        return project(null);
    }

    public MonitoredTableRuleObjectResponseProjection project(String alias) {
        fields.add(new GraphQLResponseField("project").alias(alias));
        return this;
    }

    public MonitoredTableRuleObjectResponseProjection ruleType() {
        return ruleType(null);
    }

    public MonitoredTableRuleObjectResponseProjection ruleType(String alias) {
        fields.add(new GraphQLResponseField("ruleType").alias(alias));
        return this;
    }

    public MonitoredTableRuleObjectResponseProjection tableRuleAttribute() {
        return tableRuleAttribute(null);
    }

    public MonitoredTableRuleObjectResponseProjection tableRuleAttribute(String alias) {
        fields.add(new GraphQLResponseField("tableRuleAttribute").alias(alias));
        return this;
    }

    public MonitoredTableRuleObjectResponseProjection tableRuleText() {
        return tableRuleText(null);
    }

    public MonitoredTableRuleObjectResponseProjection tableRuleText(String alias) {
        fields.add(new GraphQLResponseField("tableRuleText").alias(alias));
        return this;
    }

    public MonitoredTableRuleObjectResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename asks the server to name the concrete type of the returned object.
     */
    public MonitoredTableRuleObjectResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

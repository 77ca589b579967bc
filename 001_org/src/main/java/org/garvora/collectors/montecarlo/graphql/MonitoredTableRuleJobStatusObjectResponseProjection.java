/*
 * Chooses which fields of a table-rule job status to request in a GraphQL query. Each field method
 * appends a GraphQLResponseField to the inherited fields collection and returns this, so calls
 * chain, and each no-argument form delegates with a null alias. all$ adds all five data fields
 * plus __typename in a fixed order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MonitoredTableRuleJobStatusObjectResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MonitoredTableRuleJobStatusObjectResponseProjection all$() {
        return all$(3);
    }

    /**
     * All six selections are scalars, so the result is the same for any maxDepth, including the
     * default 3 passed by all$().
     */
    public MonitoredTableRuleJobStatusObjectResponseProjection all$(int maxDepth) {

        createdTime();
        updatedTime();
        uuid();
        tablesUpdated();
        status();
        typename();
        return this;
    }

    public MonitoredTableRuleJobStatusObjectResponseProjection createdTime() {
        return createdTime(null);
    }

    /**
     * With a non-null alias, the response carries this value under the alias instead of
     * createdTime; null keeps the field's own name.
     */
    public MonitoredTableRuleJobStatusObjectResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public MonitoredTableRuleJobStatusObjectResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public MonitoredTableRuleJobStatusObjectResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public MonitoredTableRuleJobStatusObjectResponseProjection uuid() {
        return uuid(null);
    }

    public MonitoredTableRuleJobStatusObjectResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public MonitoredTableRuleJobStatusObjectResponseProjection tablesUpdated() {
        return tablesUpdated(null);
    }

    public MonitoredTableRuleJobStatusObjectResponseProjection tablesUpdated(String alias) {
        fields.add(new GraphQLResponseField("tablesUpdated").alias(alias));
        return this;
    }

    public MonitoredTableRuleJobStatusObjectResponseProjection status() {
        return status(null);
    }

    /**
     * status comes back as an enum value, so it has no sub-selection and takes only an optional
     * alias.
     */
    public MonitoredTableRuleJobStatusObjectResponseProjection status(String alias) {
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public MonitoredTableRuleJobStatusObjectResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta-field that gives the object's concrete type name.
     */
    public MonitoredTableRuleJobStatusObjectResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Chooses which dashboard count fields a GraphQL response should contain, matching the seven ints
 * of DataAssetDashboard plus __typename. Each selector appends a GraphQLResponseField to the
 * inherited fields list and returns this for chaining. all$ calls every selector once, in
 * declaration order. There are no nested object fields, so no depth tracking takes place and the
 * level argument does not change the result.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataAssetDashboardResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

	/**
	 * Uses the default depth of 3, as the other projections do; here it changes nothing.
	 */
	public DataAssetDashboardResponseProjection all$() {
		return all$(3);
	}

	/**
	 * Calling all$ twice on one instance appends each of the eight fields a second time, since
	 * nothing checks fields for repeats.
	 */
	public DataAssetDashboardResponseProjection all$(int currentLevel) {
		dataSourcesCount();
		projectCount();
		schemaCount();
		tableCount();
		viewCount();
		externalTableCount();
		wildcardTableCount();
		typename();
		return this;
	}
    public DataAssetDashboardResponseProjection dataSourcesCount() {
        return dataSourcesCount(null);
    }

    /**
     * The alias form lets this field be requested under another response key; the no-argument form
     * passes null.
     */
    public DataAssetDashboardResponseProjection dataSourcesCount(String alias) {
        fields.add(new GraphQLResponseField("dataSourcesCount").alias(alias));
        return this;
    }

    public DataAssetDashboardResponseProjection projectCount() {
        return projectCount(null);
    }

    public DataAssetDashboardResponseProjection projectCount(String alias) {
        fields.add(new GraphQLResponseField("projectCount").alias(alias));
        return this;
    }

    public DataAssetDashboardResponseProjection schemaCount() {
        return schemaCount(null);
    }

    public DataAssetDashboardResponseProjection schemaCount(String alias) {
        fields.add(new GraphQLResponseField("schemaCount").alias(alias));
        return this;
    }

    public DataAssetDashboardResponseProjection tableCount() {
        return tableCount(null);
    }

    public DataAssetDashboardResponseProjection tableCount(String alias) {
        fields.add(new GraphQLResponseField("tableCount").alias(alias));
        return this;
    }

    public DataAssetDashboardResponseProjection viewCount() {
        return viewCount(null);
    }

    public DataAssetDashboardResponseProjection viewCount(String alias) {
        fields.add(new GraphQLResponseField("viewCount").alias(alias));
        return this;
    }

    public DataAssetDashboardResponseProjection externalTableCount() {
        return externalTableCount(null);
    }

    public DataAssetDashboardResponseProjection externalTableCount(String alias) {
        fields.add(new GraphQLResponseField("externalTableCount").alias(alias));
        return this;
    }

    public DataAssetDashboardResponseProjection wildcardTableCount() {
        return wildcardTableCount(null);
    }

    public DataAssetDashboardResponseProjection wildcardTableCount(String alias) {
        fields.add(new GraphQLResponseField("wildcardTableCount").alias(alias));
        return this;
    }

    public DataAssetDashboardResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta-field that gives the concrete type name of the returned
     * object.
     */
    public DataAssetDashboardResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

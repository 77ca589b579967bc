/*
 * Builds the GraphQL selection set for the platform region properties type by adding named
 * response fields to the selection inherited from GraphQLResponseProjection. Each field selector
 * has a no-argument form that delegates with a null alias, and an alias form that adds the field
 * and returns this projection so calls can be chained. all$ selects all five value fields plus
 * __typename in one call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PlatformRegionPropertiesResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PlatformRegionPropertiesResponseProjection() {
    }

    /**
     * Automatic recursive expansion of all fields except of recursive links by alias
     */
    public PlatformRegionPropertiesResponseProjection all$() {
        // Passes a default depth of 3, but the depth overload adds the same fields whatever the
        // value, because every field here is a scalar with no nested projection.
        return all$(3);
    }

    /**
     * Automatic recursive expansion by depth 'maxDepth' of all fields except of recursive links by alias
     */
    public PlatformRegionPropertiesResponseProjection all$(int maxDepth) {
        this.gatewayEndpoint();
        this.gatewayVpce();
        this.linkerArn();
        this.logArn();
        this.templateLaunchUrl();
        this.typename();
        return this;
    }

    public PlatformRegionPropertiesResponseProjection gatewayEndpoint() {
        return gatewayEndpoint(null);
    }

    public PlatformRegionPropertiesResponseProjection gatewayEndpoint(String alias) {
        // Each alias overload creates a new GraphQLResponseField for the schema field name. That
        // name string must match the schema exactly, while the alias only changes the key used for
        // the field in the response.
        fields.add(new GraphQLResponseField("gatewayEndpoint").alias(alias));
        return this;
    }

    public PlatformRegionPropertiesResponseProjection gatewayVpce() {
        return gatewayVpce(null);
    }

    public PlatformRegionPropertiesResponseProjection gatewayVpce(String alias) {
        fields.add(new GraphQLResponseField("gatewayVpce").alias(alias));
        return this;
    }

    public PlatformRegionPropertiesResponseProjection linkerArn() {
        return linkerArn(null);
    }

    public PlatformRegionPropertiesResponseProjection linkerArn(String alias) {
        fields.add(new GraphQLResponseField("linkerArn").alias(alias));
        return this;
    }

    public PlatformRegionPropertiesResponseProjection logArn() {
        return logArn(null);
    }

    public PlatformRegionPropertiesResponseProjection logArn(String alias) {
        fields.add(new GraphQLResponseField("logArn").alias(alias));
        return this;
    }

    public PlatformRegionPropertiesResponseProjection templateLaunchUrl() {
        return templateLaunchUrl(null);
    }

    public PlatformRegionPropertiesResponseProjection templateLaunchUrl(String alias) {
        fields.add(new GraphQLResponseField("templateLaunchUrl").alias(alias));
        return this;
    }

    public PlatformRegionPropertiesResponseProjection typename() {
        return typename(null);
    }

    public PlatformRegionPropertiesResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that returns the concrete type name of the object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}

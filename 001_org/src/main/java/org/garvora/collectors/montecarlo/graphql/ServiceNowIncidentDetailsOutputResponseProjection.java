/*
 * Selects fields of a ServiceNow incident's details. number, link and __typename are plain fields,
 * while assignedTo and state each carry a nested projection of their own type. all$ appends every
 * field and builds the nested projections, using a per-instance counter map to limit the
 * expansion. Each call returns this, so selections can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ServiceNowIncidentDetailsOutputResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, for each nested field key, how many times all$ on this instance has expanded that
     * field. The count both gates the expansion and is subtracted from the depth handed to the
     * child.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ServiceNowIncidentDetailsOutputResponseProjection all$() {
        return all$(3);
    }

    public ServiceNowIncidentDetailsOutputResponseProjection all$(int maxDepth) {
        number();
        link();
        // With maxDepth 3 and no earlier call, the count 0 passes the check and becomes 1, and the
        // user projection is built with all$(3 - 1 = 2). A second all$(3) on the same instance
        // passes 1 <= 3 and hands down 1.
        if (projectionDepthOnFields.getOrDefault("ServiceNowIncidentDetailsOutputResponseProjection.ServiceNowUserOutputResponseProjection.assignedTo", 0) <= maxDepth) {
            projectionDepthOnFields.put("ServiceNowIncidentDetailsOutputResponseProjection.ServiceNowUserOutputResponseProjection.assignedTo", projectionDepthOnFields.getOrDefault("ServiceNowIncidentDetailsOutputResponseProjection.ServiceNowUserOutputResponseProjection.assignedTo", 0) + 1);
            assignedTo(new ServiceNowUserOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ServiceNowIncidentDetailsOutputResponseProjection.ServiceNowUserOutputResponseProjection.assignedTo", 0)));
        }
        // Same rule as for assignedTo, but under its own key, so the two counts never affect each
        // other. The state projection also gets maxDepth minus its new count.
        if (projectionDepthOnFields.getOrDefault("ServiceNowIncidentDetailsOutputResponseProjection.ServiceNowIncidentStateOutputResponseProjection.state", 0) <= maxDepth) {
            projectionDepthOnFields.put("ServiceNowIncidentDetailsOutputResponseProjection.ServiceNowIncidentStateOutputResponseProjection.state", projectionDepthOnFields.getOrDefault("ServiceNowIncidentDetailsOutputResponseProjection.ServiceNowIncidentStateOutputResponseProjection.state", 0) + 1);
            state(new ServiceNowIncidentStateOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ServiceNowIncidentDetailsOutputResponseProjection.ServiceNowIncidentStateOutputResponseProjection.state", 0)));
        }
        typename();
        return this;
    }

    public ServiceNowIncidentDetailsOutputResponseProjection number() {
        return number(null);
    }

    public ServiceNowIncidentDetailsOutputResponseProjection number(String alias) {
        fields.add(new GraphQLResponseField("number").alias(alias));
        return this;
    }

    public ServiceNowIncidentDetailsOutputResponseProjection link() {
        return link(null);
    }

    public ServiceNowIncidentDetailsOutputResponseProjection link(String alias) {
        fields.add(new GraphQLResponseField("link").alias(alias));
        return this;
    }

    public ServiceNowIncidentDetailsOutputResponseProjection assignedTo(ServiceNowUserOutputResponseProjection subProjection) {
        return assignedTo(null, subProjection);
    }

    public ServiceNowIncidentDetailsOutputResponseProjection assignedTo(String alias, ServiceNowUserOutputResponseProjection subProjection) {
        // The sub-projection supplies the nested selection for assignedTo. A non-null alias
        // renames the field in the response.
        fields.add(new GraphQLResponseField("assignedTo").alias(alias).projection(subProjection));
        return this;
    }

    public ServiceNowIncidentDetailsOutputResponseProjection state(ServiceNowIncidentStateOutputResponseProjection subProjection) {
        return state(null, subProjection);
    }

    public ServiceNowIncidentDetailsOutputResponseProjection state(String alias, ServiceNowIncidentStateOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("state").alias(alias).projection(subProjection));
        return this;
    }

    public ServiceNowIncidentDetailsOutputResponseProjection typename() {
        return typename(null);
    }

    public ServiceNowIncidentDetailsOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

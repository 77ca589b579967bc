/*
 * Selects fields of a ServiceNow incident record. id, incidentSysId, incidentId, integrationId,
 * notification, createdAt and __typename are plain fields, and details takes a nested details
 * projection. all$ appends them in that declared order, placing details between notification and
 * createdAt, and expands details only while a per-instance counter stays within maxDepth. Calls
 * chain because each returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ServiceNowIncidentOutputResponseProjection extends GraphQLResponseProjection {

    /**
     * Keyed by the nested field's path string. Holds how many times all$ on this instance has
     * expanded details.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ServiceNowIncidentOutputResponseProjection all$() {
        return all$(3);
    }

    public ServiceNowIncidentOutputResponseProjection all$(int maxDepth) {
        id();
        incidentSysId();
        incidentId();
        integrationId();
        notification();
        // Tracing all$(), maxDepth is 3: the count goes from 0 to 1 and details gets all$(2).
        // Inside it, assignedTo and state each then get all$(2 - 1 = 1). A fresh instance starts
        // at 0, so details is skipped only when maxDepth is negative, or when this instance's all$
        // has already run more than maxDepth times.
        if (projectionDepthOnFields.getOrDefault("ServiceNowIncidentOutputResponseProjection.ServiceNowIncidentDetailsOutputResponseProjection.details", 0) <= maxDepth) {
            projectionDepthOnFields.put("ServiceNowIncidentOutputResponseProjection.ServiceNowIncidentDetailsOutputResponseProjection.details", projectionDepthOnFields.getOrDefault("ServiceNowIncidentOutputResponseProjection.ServiceNowIncidentDetailsOutputResponseProjection.details", 0) + 1);
            details(new ServiceNowIncidentDetailsOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ServiceNowIncidentOutputResponseProjection.ServiceNowIncidentDetailsOutputResponseProjection.details", 0)));
        }
        createdAt();
        typename();
        return this;
    }

    public ServiceNowIncidentOutputResponseProjection id() {
        return id(null);
    }

    public ServiceNowIncidentOutputResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public ServiceNowIncidentOutputResponseProjection incidentSysId() {
        return incidentSysId(null);
    }

    public ServiceNowIncidentOutputResponseProjection incidentSysId(String alias) {
        fields.add(new GraphQLResponseField("incidentSysId").alias(alias));
        return this;
    }

    public ServiceNowIncidentOutputResponseProjection incidentId() {
        return incidentId(null);
    }

    public ServiceNowIncidentOutputResponseProjection incidentId(String alias) {
        fields.add(new GraphQLResponseField("incidentId").alias(alias));
        return this;
    }

    public ServiceNowIncidentOutputResponseProjection integrationId() {
        return integrationId(null);
    }

    public ServiceNowIncidentOutputResponseProjection integrationId(String alias) {
        fields.add(new GraphQLResponseField("integrationId").alias(alias));
        return this;
    }

    public ServiceNowIncidentOutputResponseProjection notification() {
        return notification(null);
    }

    public ServiceNowIncidentOutputResponseProjection notification(String alias) {
        fields.add(new GraphQLResponseField("notification").alias(alias));
        return this;
    }

    public ServiceNowIncidentOutputResponseProjection details(ServiceNowIncidentDetailsOutputResponseProjection subProjection) {
        return details(null, subProjection);
    }

    public ServiceNowIncidentOutputResponseProjection details(String alias, ServiceNowIncidentDetailsOutputResponseProjection subProjection) {
        // The nested projection decides which details fields are selected; passing one built with
        // all$() selects all of them.
        fields.add(new GraphQLResponseField("details").alias(alias).projection(subProjection));
        return this;
    }

    public ServiceNowIncidentOutputResponseProjection createdAt() {
        return createdAt(null);
    }

    public ServiceNowIncidentOutputResponseProjection createdAt(String alias) {
        fields.add(new GraphQLResponseField("createdAt").alias(alias));
        return this;
    }

    public ServiceNowIncidentOutputResponseProjection typename() {
        return typename(null);
    }

    public ServiceNowIncidentOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

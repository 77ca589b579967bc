/*
 * Builds the GraphQL field selection for the monitor status interface by appending one field per
 * chained call and returning this. all$ selects the five status fields and __typename. None of
 * them has sub-fields, so no descent happens and no counter in projectionDepthOnFields is touched.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IMonitorStatusResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public IMonitorStatusResponseProjection all$() {
        return all$(3);
    }

    /**
     * Gives the same selection for any maxDepth, including negative values, because no field here
     * is guarded by the depth check.
     */
    public IMonitorStatusResponseProjection all$(int maxDepth) {
        
        
        monitorRunStatus();
        
        monitorConfigurationStatus();
        
        monitorTrainingStatus();
        
        monitorStatus();
        
        exceptions();
        
        typename();
        
        
        return this;
    }

    /**
     * The no-argument form passes a null alias to the one-argument form, which is where the field
     * is actually added.
     */
    public IMonitorStatusResponseProjection monitorRunStatus() {
        return monitorRunStatus(null);
    }

    public IMonitorStatusResponseProjection monitorRunStatus(String alias) {
        fields.add(new GraphQLResponseField("monitorRunStatus").alias(alias));
        return this;
    }

    public IMonitorStatusResponseProjection monitorConfigurationStatus() {
        return monitorConfigurationStatus(null);
    }

    public IMonitorStatusResponseProjection monitorConfigurationStatus(String alias) {
        fields.add(new GraphQLResponseField("monitorConfigurationStatus").alias(alias));
        return this;
    }

    public IMonitorStatusResponseProjection monitorTrainingStatus() {
        return monitorTrainingStatus(null);
    }

    public IMonitorStatusResponseProjection monitorTrainingStatus(String alias) {
        fields.add(new GraphQLResponseField("monitorTrainingStatus").alias(alias));
        return this;
    }

    public IMonitorStatusResponseProjection monitorStatus() {
        return monitorStatus(null);
    }

    public IMonitorStatusResponseProjection monitorStatus(String alias) {
        fields.add(new GraphQLResponseField("monitorStatus").alias(alias));
        return this;
    }

    public IMonitorStatusResponseProjection exceptions() {
        return exceptions(null);
    }

    public IMonitorStatusResponseProjection exceptions(String alias) {
        fields.add(new GraphQLResponseField("exceptions").alias(alias));
        return this;
    }

    public IMonitorStatusResponseProjection onMonitor(MonitorResponseProjection subProjection) {
        return onMonitor(null, subProjection);
    }

    /**
     * Adds an inline fragment for Monitor, so Monitor-specific fields are fetched only when the
     * status belongs to a Monitor object. all$ does not include it, so callers add it themselves
     * with a sub-projection.
     */
    public IMonitorStatusResponseProjection onMonitor(String alias, MonitorResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on Monitor").alias(alias).projection(subProjection));
        return this;
    }

    public IMonitorStatusResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename returns the concrete GraphQL type name, which tells a caller which implementation
     * answered.
     */
    public IMonitorStatusResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Builds the selection set for a Fivetran destination object. Each scalar field method appends one
 * requested field and returns this, while warehouse and fivetranConnectors need a child
 * projection. all$ selects every scalar and __typename. While the depth budget allows, it also
 * nests a fresh warehouse projection and a fresh connector-connection projection, each given one
 * less budget. Each fresh child starts with empty counts, so the shrinking maxDepth argument, not
 * the counters, bounds how deep all$ goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"WeakerAccess", "unused"})
public class FivetranDestinationResponseProjection extends GraphQLResponseProjection {
    
    // Holds per-instance counts for warehouse and fivetranConnectors expansion. The counts only
    // grow, so repeated all$ calls on one instance pass ever smaller budgets to new children.
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public FivetranDestinationResponseProjection all$() {
        return all$(3);
    }
    
    public FivetranDestinationResponseProjection all$(int maxDepth) {
        createdTime();
        updatedTime();
        uuid();
        accountId();
        fivetranId();
        groupId();
        service();
        config();
        // From the default all$(), the warehouse counter goes from 0 to 1 and
        // WarehouseResponseProjection runs all$(2). When this destination is reached through a
        // connector at budget 2, the warehouse runs all$(1) instead.
        if (projectionDepthOnFields.getOrDefault("FivetranDestinationResponseProjection.WarehouseResponseProjection.warehouse", 0) <= maxDepth) {
            projectionDepthOnFields.put("FivetranDestinationResponseProjection.WarehouseResponseProjection.warehouse", projectionDepthOnFields.getOrDefault("FivetranDestinationResponseProjection.WarehouseResponseProjection.warehouse", 0) + 1);
            warehouse(new WarehouseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FivetranDestinationResponseProjection.WarehouseResponseProjection.warehouse", 0)));
        }
        // The connectors guard is checked independently under its own key, so both children are
        // built from the same maxDepth.
        if (projectionDepthOnFields.getOrDefault("FivetranDestinationResponseProjection.FivetranConnectorConnectionResponseProjection.fivetranConnectors", 0) <= maxDepth) {
            projectionDepthOnFields.put("FivetranDestinationResponseProjection.FivetranConnectorConnectionResponseProjection.fivetranConnectors", projectionDepthOnFields.getOrDefault("FivetranDestinationResponseProjection.FivetranConnectorConnectionResponseProjection.fivetranConnectors", 0) + 1);
            fivetranConnectors(new FivetranConnectorConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FivetranDestinationResponseProjection.FivetranConnectorConnectionResponseProjection.fivetranConnectors", 0)));
        }
        id();
        typename();
        return this;
    }

    // Each scalar method without arguments delegates to its alias overload with a null alias.
    public FivetranDestinationResponseProjection createdTime() {
        return createdTime(null);
    }
    
    public FivetranDestinationResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }
    public FivetranDestinationResponseProjection updatedTime() {
        return updatedTime(null);
    }
    
    public FivetranDestinationResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }
    public FivetranDestinationResponseProjection uuid() {
        return uuid(null);
    }
    
    public FivetranDestinationResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }
    public FivetranDestinationResponseProjection accountId() {
        return accountId(null);
    }
    
    public FivetranDestinationResponseProjection accountId(String alias) {
        fields.add(new GraphQLResponseField("accountId").alias(alias));
        return this;
    }
    public FivetranDestinationResponseProjection fivetranId() {
        return fivetranId(null);
    }
    
    public FivetranDestinationResponseProjection fivetranId(String alias) {
        fields.add(new GraphQLResponseField("fivetranId").alias(alias));
        return this;
    }
    public FivetranDestinationResponseProjection groupId() {
        return groupId(null);
    }
    
    public FivetranDestinationResponseProjection groupId(String alias) {
        fields.add(new GraphQLResponseField("groupId").alias(alias));
        return this;
    }
    public FivetranDestinationResponseProjection service() {
        return service(null);
    }
    
    public FivetranDestinationResponseProjection service(String alias) {
        fields.add(new GraphQLResponseField("service").alias(alias));
        return this;
    }
    public FivetranDestinationResponseProjection config() {
        return config(null);
    }
    
    public FivetranDestinationResponseProjection config(String alias) {
        fields.add(new GraphQLResponseField("config").alias(alias));
        return this;
    }
    // The warehouse overloads take no field arguments, only an optional alias.
    public FivetranDestinationResponseProjection warehouse(WarehouseResponseProjection subProjection) {
        return warehouse(null, subProjection);
    }
    public FivetranDestinationResponseProjection warehouse(String alias, WarehouseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warehouse").alias(alias).projection(subProjection));
        return this;
    }
    public FivetranDestinationResponseProjection fivetranConnectors(FivetranConnectorConnectionResponseProjection subProjection) {
        // The cast selects the String overload. A bare null would also fit the overload taking
        // FivetranDestinationFivetranConnectorsParametrizedInput, and the call would not compile.
        return fivetranConnectors((String) null, subProjection);
    }
    public FivetranDestinationResponseProjection fivetranConnectors(String alias, FivetranConnectorConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("fivetranConnectors").alias(alias).projection(subProjection));
        return this;
    }
    public FivetranDestinationResponseProjection fivetranConnectors(FivetranDestinationFivetranConnectorsParametrizedInput input, FivetranConnectorConnectionResponseProjection subProjection) {
        return fivetranConnectors(null, input, subProjection);
    }
    // Attaches the arguments held in input through parameters; the forms without input set no
    // parameters on the field.
    public FivetranDestinationResponseProjection fivetranConnectors(String alias, FivetranDestinationFivetranConnectorsParametrizedInput input, FivetranConnectorConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("fivetranConnectors").alias(alias).parameters(input).projection(subProjection));
        return this;
    }
    
    public FivetranDestinationResponseProjection id() {
        return id(null);
    }
    
    public FivetranDestinationResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }
    
    public FivetranDestinationResponseProjection typename() {
        return typename(null);
    }
    
    // Selects the GraphQL meta-field __typename, which the server answers with the object's type
    // name.
    public FivetranDestinationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

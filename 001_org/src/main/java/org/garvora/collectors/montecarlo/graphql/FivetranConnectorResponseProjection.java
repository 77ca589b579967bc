/*
 * Builds the selection set for a GraphQL query that returns a Fivetran connector object. Each
 * field method appends one requested field to the inherited fields collection and returns this, so
 * calls can be chained in any order, and the alias overloads attach a GraphQL alias to the field.
 * all$ requests every scalar field and __typename. For the two object-valued fields, all$ builds a
 * fresh child projection, nests it and hands it a smaller depth budget. The per-instance depth map
 * is the only state besides the inherited fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"WeakerAccess", "unused"})
public class FivetranConnectorResponseProjection extends GraphQLResponseProjection {
    
    // Counts, per nested field, how many times all$ on this instance has expanded that field. Each
    // key joins this class, the child projection class and the field name. A fresh child
    // projection starts with an empty map, so the depth of nesting is bounded by the shrinking
    // maxDepth argument, not by these counts.
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    // Starts with a budget of 3, and each nesting level receives one less. Levels called with 3,
    // 2, 1 and 0 still expand their object fields. A level called with -1 finds 0 <= -1 false and
    // adds only its scalar fields.
    public FivetranConnectorResponseProjection all$() {
        return all$(3);
    }
    
    public FivetranConnectorResponseProjection all$(int maxDepth) {
        createdTime();
        updatedTime();
        uuid();
        mcon();
        accountId();
        // Expands the destination only while its counter is at most maxDepth. The counter is
        // raised before the child is built, so the child gets maxDepth minus the new count. For
        // example, with maxDepth 3 on a fresh instance the counter goes from 0 to 1 and the child
        // runs all$(2). A second all$ call on the same instance raises the counter to 2 and passes
        // all$(1).
        if (projectionDepthOnFields.getOrDefault("FivetranConnectorResponseProjection.FivetranDestinationResponseProjection.fivetranDestination", 0) <= maxDepth) {
            projectionDepthOnFields.put("FivetranConnectorResponseProjection.FivetranDestinationResponseProjection.fivetranDestination", projectionDepthOnFields.getOrDefault("FivetranConnectorResponseProjection.FivetranDestinationResponseProjection.fivetranDestination", 0) + 1);
            fivetranDestination(new FivetranDestinationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FivetranConnectorResponseProjection.FivetranDestinationResponseProjection.fivetranDestination", 0)));
        }
        fivetranId();
        service();
        schema();
        sourceSyncDetails();
        createdAt();
        succeededAt();
        failedAt();
        syncFrequency();
        setupState();
        syncState();
        updateState();
        // Applies the same guard to tables under its own counter key, so expanding the destination
        // does not use up the budget for tables.
        if (projectionDepthOnFields.getOrDefault("FivetranConnectorResponseProjection.WarehouseTableConnectionResponseProjection.tables", 0) <= maxDepth) {
            projectionDepthOnFields.put("FivetranConnectorResponseProjection.WarehouseTableConnectionResponseProjection.tables", projectionDepthOnFields.getOrDefault("FivetranConnectorResponseProjection.WarehouseTableConnectionResponseProjection.tables", 0) + 1);
            tables(new WarehouseTableConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FivetranConnectorResponseProjection.WarehouseTableConnectionResponseProjection.tables", 0)));
        }
        tasks();
        warnings();
        id();
        fivetranStatus();
        fivetranUrl();
        typename();
        return this;
    }

    // Each no-argument field method delegates to its alias overload with a null alias, and the
    // pattern repeats for every scalar field below.
    public FivetranConnectorResponseProjection createdTime() {
        return createdTime(null);
    }
    
    public FivetranConnectorResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection updatedTime() {
        return updatedTime(null);
    }
    
    public FivetranConnectorResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection uuid() {
        return uuid(null);
    }
    
    public FivetranConnectorResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection mcon() {
        return mcon(null);
    }
    
    public FivetranConnectorResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection accountId() {
        return accountId(null);
    }
    
    public FivetranConnectorResponseProjection accountId(String alias) {
        fields.add(new GraphQLResponseField("accountId").alias(alias));
        return this;
    }
    // Object-valued fields have no no-argument form: the caller must supply the sub-projection
    // that selects the destination's own fields, which all$ builds with a reduced depth.
    public FivetranConnectorResponseProjection fivetranDestination(FivetranDestinationResponseProjection subProjection) {
        return fivetranDestination(null, subProjection);
    }
    public FivetranConnectorResponseProjection fivetranDestination(String alias, FivetranDestinationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("fivetranDestination").alias(alias).projection(subProjection));
        return this;
    }
    
    public FivetranConnectorResponseProjection fivetranId() {
        return fivetranId(null);
    }
    
    public FivetranConnectorResponseProjection fivetranId(String alias) {
        fields.add(new GraphQLResponseField("fivetranId").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection service() {
        return service(null);
    }
    
    public FivetranConnectorResponseProjection service(String alias) {
        fields.add(new GraphQLResponseField("service").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection schema() {
        return schema(null);
    }
    
    public FivetranConnectorResponseProjection schema(String alias) {
        fields.add(new GraphQLResponseField("schema").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection sourceSyncDetails() {
        return sourceSyncDetails(null);
    }
    
    public FivetranConnectorResponseProjection sourceSyncDetails(String alias) {
        fields.add(new GraphQLResponseField("sourceSyncDetails").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection createdAt() {
        return createdAt(null);
    }
    
    public FivetranConnectorResponseProjection createdAt(String alias) {
        fields.add(new GraphQLResponseField("createdAt").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection succeededAt() {
        return succeededAt(null);
    }
    
    public FivetranConnectorResponseProjection succeededAt(String alias) {
        fields.add(new GraphQLResponseField("succeededAt").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection failedAt() {
        return failedAt(null);
    }
    
    public FivetranConnectorResponseProjection failedAt(String alias) {
        fields.add(new GraphQLResponseField("failedAt").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection syncFrequency() {
        return syncFrequency(null);
    }
    
    public FivetranConnectorResponseProjection syncFrequency(String alias) {
        fields.add(new GraphQLResponseField("syncFrequency").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection setupState() {
        return setupState(null);
    }
    
    public FivetranConnectorResponseProjection setupState(String alias) {
        fields.add(new GraphQLResponseField("setupState").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection syncState() {
        return syncState(null);
    }
    
    public FivetranConnectorResponseProjection syncState(String alias) {
        fields.add(new GraphQLResponseField("syncState").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection updateState() {
        return updateState(null);
    }
    
    public FivetranConnectorResponseProjection updateState(String alias) {
        fields.add(new GraphQLResponseField("updateState").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection tables(WarehouseTableConnectionResponseProjection subProjection) {
        // The cast picks the String overload. A bare null would match both this overload and the
        // parametrized-input overload of the same arity, and the call would not compile.
        return tables((String) null, subProjection);
    }
    public FivetranConnectorResponseProjection tables(String alias, WarehouseTableConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tables").alias(alias).projection(subProjection));
        return this;
    }
    // The variants that take input attach field arguments through parameters; without input, no
    // parameters are set on the field.
    public FivetranConnectorResponseProjection tables(FivetranConnectorTablesParametrizedInput input, WarehouseTableConnectionResponseProjection subProjection) {
        return tables(null, input, subProjection);
    }
    public FivetranConnectorResponseProjection tables(String alias, FivetranConnectorTablesParametrizedInput input, WarehouseTableConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tables").alias(alias).parameters(input).projection(subProjection));
        return this;
    }
    
    public FivetranConnectorResponseProjection tasks() {
        return tasks(null);
    }
    
    public FivetranConnectorResponseProjection tasks(String alias) {
        fields.add(new GraphQLResponseField("tasks").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection warnings() {
        return warnings(null);
    }
    
    public FivetranConnectorResponseProjection warnings(String alias) {
        fields.add(new GraphQLResponseField("warnings").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection id() {
        return id(null);
    }
    
    public FivetranConnectorResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection fivetranStatus() {
        return fivetranStatus(null);
    }
    
    public FivetranConnectorResponseProjection fivetranStatus(String alias) {
        fields.add(new GraphQLResponseField("fivetranStatus").alias(alias));
        return this;
    }
    public FivetranConnectorResponseProjection fivetranUrl() {
        return fivetranUrl(null);
    }
    
    public FivetranConnectorResponseProjection fivetranUrl(String alias) {
        fields.add(new GraphQLResponseField("fivetranUrl").alias(alias));
        return this;
    }
    
    public FivetranConnectorResponseProjection typename() {
        return typename(null);
    }
    
    public FivetranConnectorResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that the server answers with the object's concrete
        // type name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

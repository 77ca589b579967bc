/*
 * Builds the selection set for a data product asset in a GraphQL query by appending fields to the
 * inherited fields list. Each field has a no-alias form that delegates with a null alias and an
 * aliased form that adds one GraphQLResponseField and returns this, so selections chain. all$
 * selects every field and nests a fresh sub-projection for each object field, giving it a smaller
 * depth budget tracked per instance in projectionDepthOnFields. The incidents and
 * upstreamIncidents fields can also carry argument objects, whose toString supplies the argument
 * text.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataProductAssetResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, for each nested field key, how many times this instance's all$ has expanded that
     * field. The count both decides whether to expand again and is subtracted from maxDepth for
     * the child. The map is not shared, so each fresh child starts at zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DataProductAssetResponseProjection() {
    }

    /**
     * Starts with a depth budget of 3.
     */
    public DataProductAssetResponseProjection all$() {
        return all$(3);
    }

    /**
     * Scalar fields are always added; each object field is expanded only while its count is at
     * most maxDepth. Trace from all$(): the count 0 <= 3 passes and becomes 1, and the child is
     * built with 3 - 1 = 2. At a budget of 0 the check 0 <= 0 still passes, so the child gets -1.
     * At -1 the check fails, and only scalar fields and __typename are added. Calling all$ twice
     * on one instance appends every field again and gives each child one less level of budget.
     */
    public DataProductAssetResponseProjection all$(int maxDepth) {
        this.id();
        // The count is read, stored as count + 1, then read again, so the child receives maxDepth
        // minus the updated count, which is maxDepth - 1 on the first expansion.
        if (projectionDepthOnFields.getOrDefault("DataProductAssetResponseProjection.DataProductResponseProjection.dataProduct", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataProductAssetResponseProjection.DataProductResponseProjection.dataProduct", projectionDepthOnFields.getOrDefault("DataProductAssetResponseProjection.DataProductResponseProjection.dataProduct", 0) + 1);
            this.dataProduct(new DataProductResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataProductAssetResponseProjection.DataProductResponseProjection.dataProduct", 0)));
        }
        // These scalar selections take no sub-projection and are added whatever budget remains.
        this.mcon();
        this.deletedMconDisplayName();
        this.objectType();
        this.displayName();
        this.tableId();
        this.isDeleted();
        this.isVisibleInDomain();
        this.categoriesWithMonitors();
        // The all-fields path selects incidents with no arguments; passing a time window or
        // filters needs the overload that takes DataProductAssetIncidentsParametrizedInput.
        if (projectionDepthOnFields.getOrDefault("DataProductAssetResponseProjection.WarehouseTableIncidentResponseProjection.incidents", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataProductAssetResponseProjection.WarehouseTableIncidentResponseProjection.incidents", projectionDepthOnFields.getOrDefault("DataProductAssetResponseProjection.WarehouseTableIncidentResponseProjection.incidents", 0) + 1);
            this.incidents(new WarehouseTableIncidentResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataProductAssetResponseProjection.WarehouseTableIncidentResponseProjection.incidents", 0)));
        }
        this.upstreamDependenciesCount();
        this.upstreamDependenciesExcludedInDomain();
        this.upstreamCategoriesWithMonitors();
        if (projectionDepthOnFields.getOrDefault("DataProductAssetResponseProjection.WarehouseTableIncidentResponseProjection.upstreamIncidents", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataProductAssetResponseProjection.WarehouseTableIncidentResponseProjection.upstreamIncidents", projectionDepthOnFields.getOrDefault("DataProductAssetResponseProjection.WarehouseTableIncidentResponseProjection.upstreamIncidents", 0) + 1);
            this.upstreamIncidents(new WarehouseTableIncidentResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataProductAssetResponseProjection.WarehouseTableIncidentResponseProjection.upstreamIncidents", 0)));
        }
        this.sharedDependenciesCount();
        if (projectionDepthOnFields.getOrDefault("DataProductAssetResponseProjection.TableCapabilitiesResponseResponseProjection.tableCapabilities", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataProductAssetResponseProjection.TableCapabilitiesResponseResponseProjection.tableCapabilities", projectionDepthOnFields.getOrDefault("DataProductAssetResponseProjection.TableCapabilitiesResponseResponseProjection.tableCapabilities", 0) + 1);
            this.tableCapabilities(new TableCapabilitiesResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataProductAssetResponseProjection.TableCapabilitiesResponseResponseProjection.tableCapabilities", 0)));
        }
        // __typename is added last, and it is added even at a negative budget.
        this.typename();
        return this;
    }

    public DataProductAssetResponseProjection id() {
        return id(null);
    }

    /**
     * The no-argument form passes a null alias; the field is added under its schema name either
     * way, with the alias attached when one is given.
     */
    public DataProductAssetResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * The caller builds the child and passes it in, and this method does not limit the child's
     * depth.
     */
    public DataProductAssetResponseProjection dataProduct(DataProductResponseProjection subProjection) {
        return dataProduct(null, subProjection);
    }

    public DataProductAssetResponseProjection dataProduct(String alias, DataProductResponseProjection subProjection) {
        // Attaches the child projection, whose own fields become the nested selection under
        // dataProduct.
        fields.add(new GraphQLResponseField("dataProduct").alias(alias).projection(subProjection));
        return this;
    }

    public DataProductAssetResponseProjection mcon() {
        return mcon(null);
    }

    public DataProductAssetResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public DataProductAssetResponseProjection deletedMconDisplayName() {
        return deletedMconDisplayName(null);
    }

    public DataProductAssetResponseProjection deletedMconDisplayName(String alias) {
        fields.add(new GraphQLResponseField("deletedMconDisplayName").alias(alias));
        return this;
    }

    public DataProductAssetResponseProjection objectType() {
        return objectType(null);
    }

    public DataProductAssetResponseProjection objectType(String alias) {
        fields.add(new GraphQLResponseField("objectType").alias(alias));
        return this;
    }

    public DataProductAssetResponseProjection displayName() {
        return displayName(null);
    }

    public DataProductAssetResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    public DataProductAssetResponseProjection tableId() {
        return tableId(null);
    }

    public DataProductAssetResponseProjection tableId(String alias) {
        fields.add(new GraphQLResponseField("tableId").alias(alias));
        return this;
    }

    public DataProductAssetResponseProjection isDeleted() {
        return isDeleted(null);
    }

    public DataProductAssetResponseProjection isDeleted(String alias) {
        fields.add(new GraphQLResponseField("isDeleted").alias(alias));
        return this;
    }

    public DataProductAssetResponseProjection isVisibleInDomain() {
        return isVisibleInDomain(null);
    }

    public DataProductAssetResponseProjection isVisibleInDomain(String alias) {
        fields.add(new GraphQLResponseField("isVisibleInDomain").alias(alias));
        return this;
    }

    public DataProductAssetResponseProjection categoriesWithMonitors() {
        return categoriesWithMonitors(null);
    }

    public DataProductAssetResponseProjection categoriesWithMonitors(String alias) {
        fields.add(new GraphQLResponseField("categoriesWithMonitors").alias(alias));
        return this;
    }

    public DataProductAssetResponseProjection incidents(WarehouseTableIncidentResponseProjection subProjection) {
        // The cast selects the String overload; a bare null would match both the alias overload
        // and the input overload, and the call would not compile.
        return incidents((String) null, subProjection);
    }

    public DataProductAssetResponseProjection incidents(String alias, WarehouseTableIncidentResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("incidents").alias(alias).projection(subProjection));
        return this;
    }

    public DataProductAssetResponseProjection incidents(DataProductAssetIncidentsParametrizedInput input, WarehouseTableIncidentResponseProjection subProjection) {
        // Only one three-argument overload exists, so null needs no cast here.
        return incidents(null, input, subProjection);
    }

    /**
     * parameters(input) attaches the input object, and its toString supplies the parenthesised
     * argument text for this field.
     */
    public DataProductAssetResponseProjection incidents(String alias, DataProductAssetIncidentsParametrizedInput input, WarehouseTableIncidentResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("incidents").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public DataProductAssetResponseProjection upstreamDependenciesCount() {
        return upstreamDependenciesCount(null);
    }

    public DataProductAssetResponseProjection upstreamDependenciesCount(String alias) {
        fields.add(new GraphQLResponseField("upstreamDependenciesCount").alias(alias));
        return this;
    }

    public DataProductAssetResponseProjection upstreamDependenciesExcludedInDomain() {
        return upstreamDependenciesExcludedInDomain(null);
    }

    public DataProductAssetResponseProjection upstreamDependenciesExcludedInDomain(String alias) {
        fields.add(new GraphQLResponseField("upstreamDependenciesExcludedInDomain").alias(alias));
        return this;
    }

    public DataProductAssetResponseProjection upstreamCategoriesWithMonitors() {
        return upstreamCategoriesWithMonitors(null);
    }

    public DataProductAssetResponseProjection upstreamCategoriesWithMonitors(String alias) {
        fields.add(new GraphQLResponseField("upstreamCategoriesWithMonitors").alias(alias));
        return this;
    }

    public DataProductAssetResponseProjection upstreamIncidents(WarehouseTableIncidentResponseProjection subProjection) {
        // Uses the same cast as incidents, to choose the alias overload over the one taking
        // DataProductAssetUpstreamIncidentsParametrizedInput.
        return upstreamIncidents((String) null, subProjection);
    }

    public DataProductAssetResponseProjection upstreamIncidents(String alias, WarehouseTableIncidentResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("upstreamIncidents").alias(alias).projection(subProjection));
        return this;
    }

    public DataProductAssetResponseProjection upstreamIncidents(DataProductAssetUpstreamIncidentsParametrizedInput input, WarehouseTableIncidentResponseProjection subProjection) {
        return upstreamIncidents(null, input, subProjection);
    }

    /**
     * Takes the upstream input type rather than the incidents one, although both carry the same
     * arguments.
     */
    public DataProductAssetResponseProjection upstreamIncidents(String alias, DataProductAssetUpstreamIncidentsParametrizedInput input, WarehouseTableIncidentResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("upstreamIncidents").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public DataProductAssetResponseProjection sharedDependenciesCount() {
        return sharedDependenciesCount(null);
    }

    public DataProductAssetResponseProjection sharedDependenciesCount(String alias) {
        fields.add(new GraphQLResponseField("sharedDependenciesCount").alias(alias));
        return this;
    }

    /**
     * As with dataProduct, the child's depth is whatever the caller built it with.
     */
    public DataProductAssetResponseProjection tableCapabilities(TableCapabilitiesResponseResponseProjection subProjection) {
        return tableCapabilities(null, subProjection);
    }

    public DataProductAssetResponseProjection tableCapabilities(String alias, TableCapabilitiesResponseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tableCapabilities").alias(alias).projection(subProjection));
        return this;
    }

    public DataProductAssetResponseProjection typename() {
        return typename(null);
    }

    public DataProductAssetResponseProjection typename(String alias) {
        // Adds the GraphQL meta-field __typename, which names the object's concrete type in the
        // response.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

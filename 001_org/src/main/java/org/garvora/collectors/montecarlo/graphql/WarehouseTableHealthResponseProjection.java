/*
 * Builds the selection set for a warehouse table health query by recording requested fields, each
 * optionally aliased, in the inherited fields collection. Every field method appends one
 * GraphQLResponseField and returns this, so calls chain and fields are recorded in the order they
 * are called. all$ selects every scalar field. For the four object-valued fields it also builds a
 * fresh child projection and calls that child's all$ with a reduced depth. The depth map is
 * per-instance state that all$ reads and updates, so repeated all$ calls on one instance differ
 * from the first.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link WarehouseTableHealth}
 */
@SuppressWarnings("unchecked")
public class WarehouseTableHealthResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Counts, per nested field key, how many times all$ on this instance has expanded that field.
     * It starts empty, and getOrDefault treats a missing key as zero. Each child projection is a
     * new object with its own map, so the counts never carry across nesting levels. The keys
     * include both class names and the field name, so each nested field has its own counter.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Selects everything with a default depth budget of 3.
     */
    public WarehouseTableHealthResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds every scalar field, then each nested field whose expansion count on this instance is
     * still at most maxDepth, and finally __typename. The nested blocks are interleaved with the
     * scalars, so the recorded order follows the sequence written here rather than putting objects
     * last. A negative maxDepth is not rejected. The nested checks then fail at count 0, so only
     * scalars and __typename are added, which is how a child handed a negative budget stops
     * recursing.
     */
    public WarehouseTableHealthResponseProjection all$(int maxDepth) {
        
        id();
        tableId();
        fullTableId();
        // Test, increment, then read again, so the child receives maxDepth minus the updated
        // count. On a fresh instance with maxDepth 3, the count goes from 0 to 1 and the warehouse
        // child gets all$(2). A second all$(3) on the same instance passes 1 and a third passes 0.
        // A fourth reaches count 4 and passes -1, and a fifth sees 4 > 3 and skips warehouse while
        // still adding the scalars.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableHealthResponseProjection.WarehouseResponseProjection.warehouse", 0).intValue() <= maxDepth) {
            // The increment must come before the child's budget is computed; that ordering is what
            // makes even the first expansion hand down one less than maxDepth.
            projectionDepthOnFields.put("WarehouseTableHealthResponseProjection.WarehouseResponseProjection.warehouse", projectionDepthOnFields.getOrDefault("WarehouseTableHealthResponseProjection.WarehouseResponseProjection.warehouse", 0).intValue() + 1);
            // The sub-projection is built and fully populated before being attached, so the
            // warehouse field is appended here, between fullTableId and discoveredTime.
            warehouse(new WarehouseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableHealthResponseProjection.WarehouseResponseProjection.warehouse", 0).intValue()));
        }
        
        discoveredTime();
        friendlyName();
        location();
        projectName();
        dataset();
        description();
        tableType();
        isEncrypted();
        createdTime();
        lastModified();
        viewQuery();
        viewIsMaterialized();
        labels();
        path();
        priority();
        tracked();
        status();
        freshnessAnomaly();
        sizeAnomaly();
        freshnessSizeAnomaly();
        metricAnomaly();
        dynamicTable();
        isDeleted();
        deletedAt();
        lastObserved();
        isExcluded();
        isMonitored();
        dataProvider();
        mcon();
        importanceScore();
        isImportant();
        lastActivity();
        importanceScoreIsCustom();
        isImportantIsCustom();
        
        // Same depth scheme under a separate key, so the tags counter advances independently of
        // the warehouse counter. With maxDepth 0 the first call still expands tags (0 <= 0) and
        // hands the child all$(-1).
        if (projectionDepthOnFields.getOrDefault("WarehouseTableHealthResponseProjection.ObjectPropertyResponseProjection.tags", 0).intValue() <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableHealthResponseProjection.ObjectPropertyResponseProjection.tags", projectionDepthOnFields.getOrDefault("WarehouseTableHealthResponseProjection.ObjectPropertyResponseProjection.tags", 0).intValue() + 1);
            tags(new ObjectPropertyResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableHealthResponseProjection.ObjectPropertyResponseProjection.tags", 0).intValue()));
        }
        
        categoriesWithMonitors();
        
        // Uses the two-argument incidents overload, so all$ requests incidents without parameters.
        // The incident child selects its scalars whatever depth it is given.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableHealthResponseProjection.WarehouseTableIncidentResponseProjection.incidents", 0).intValue() <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableHealthResponseProjection.WarehouseTableIncidentResponseProjection.incidents", projectionDepthOnFields.getOrDefault("WarehouseTableHealthResponseProjection.WarehouseTableIncidentResponseProjection.incidents", 0).intValue() + 1);
            incidents(new WarehouseTableIncidentResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableHealthResponseProjection.WarehouseTableIncidentResponseProjection.incidents", 0).intValue()));
        }
        
        // Last nested field, counted under its own key like the others.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableHealthResponseProjection.TableCapabilitiesResponseResponseProjection.tableCapabilities", 0).intValue() <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableHealthResponseProjection.TableCapabilitiesResponseResponseProjection.tableCapabilities", projectionDepthOnFields.getOrDefault("WarehouseTableHealthResponseProjection.TableCapabilitiesResponseResponseProjection.tableCapabilities", 0).intValue() + 1);
            tableCapabilities(new TableCapabilitiesResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableHealthResponseProjection.TableCapabilitiesResponseResponseProjection.tableCapabilities", 0).intValue()));
        }
        
        // Added after every other field, so __typename is always the final entry from all$.
        typename();
        
        return this;
    }
    
    /**
     * Each no-argument selector delegates with a null alias. The alias overload creates a new
     * field object on every call and appends it.
     */
    public WarehouseTableHealthResponseProjection id() {
        return id(null);
    }
    public WarehouseTableHealthResponseProjection id(String alias) {
        // alias returns the field so the call can be chained before the add. The field name string
        // is what gets requested, independent of the method name.
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection tableId() {
        return tableId(null);
    }
    public WarehouseTableHealthResponseProjection tableId(String alias) {
        fields.add(new GraphQLResponseField("tableId").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection fullTableId() {
        return fullTableId(null);
    }
    public WarehouseTableHealthResponseProjection fullTableId(String alias) {
        fields.add(new GraphQLResponseField("fullTableId").alias(alias));
        return this;
    }

    /**
     * Object-valued fields take a caller-built sub-projection that becomes the field's nested
     * selection. all$ passes a freshly built one, but callers may pass a hand-picked projection
     * instead.
     */
    public WarehouseTableHealthResponseProjection warehouse(WarehouseResponseProjection subProjection) {
        return warehouse(null, subProjection);
    }
    public WarehouseTableHealthResponseProjection warehouse(String alias, WarehouseResponseProjection subProjection) {
        // Alias is set before the projection on the same field object, then the whole field is
        // appended once.
        fields.add(new GraphQLResponseField("warehouse").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableHealthResponseProjection discoveredTime() {
        return discoveredTime(null);
    }
    public WarehouseTableHealthResponseProjection discoveredTime(String alias) {
        fields.add(new GraphQLResponseField("discoveredTime").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection friendlyName() {
        return friendlyName(null);
    }
    public WarehouseTableHealthResponseProjection friendlyName(String alias) {
        fields.add(new GraphQLResponseField("friendlyName").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection location() {
        return location(null);
    }
    public WarehouseTableHealthResponseProjection location(String alias) {
        fields.add(new GraphQLResponseField("location").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection projectName() {
        return projectName(null);
    }
    public WarehouseTableHealthResponseProjection projectName(String alias) {
        fields.add(new GraphQLResponseField("projectName").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection dataset() {
        return dataset(null);
    }
    public WarehouseTableHealthResponseProjection dataset(String alias) {
        fields.add(new GraphQLResponseField("dataset").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection description() {
        return description(null);
    }
    public WarehouseTableHealthResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection tableType() {
        return tableType(null);
    }
    public WarehouseTableHealthResponseProjection tableType(String alias) {
        fields.add(new GraphQLResponseField("tableType").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection isEncrypted() {
        return isEncrypted(null);
    }
    public WarehouseTableHealthResponseProjection isEncrypted(String alias) {
        fields.add(new GraphQLResponseField("isEncrypted").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection createdTime() {
        return createdTime(null);
    }
    public WarehouseTableHealthResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection lastModified() {
        return lastModified(null);
    }
    public WarehouseTableHealthResponseProjection lastModified(String alias) {
        fields.add(new GraphQLResponseField("lastModified").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection viewQuery() {
        return viewQuery(null);
    }
    public WarehouseTableHealthResponseProjection viewQuery(String alias) {
        fields.add(new GraphQLResponseField("viewQuery").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection viewIsMaterialized() {
        return viewIsMaterialized(null);
    }
    public WarehouseTableHealthResponseProjection viewIsMaterialized(String alias) {
        fields.add(new GraphQLResponseField("viewIsMaterialized").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection labels() {
        return labels(null);
    }
    public WarehouseTableHealthResponseProjection labels(String alias) {
        fields.add(new GraphQLResponseField("labels").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection path() {
        return path(null);
    }
    public WarehouseTableHealthResponseProjection path(String alias) {
        fields.add(new GraphQLResponseField("path").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection priority() {
        return priority(null);
    }
    public WarehouseTableHealthResponseProjection priority(String alias) {
        fields.add(new GraphQLResponseField("priority").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection tracked() {
        return tracked(null);
    }
    public WarehouseTableHealthResponseProjection tracked(String alias) {
        fields.add(new GraphQLResponseField("tracked").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection status() {
        return status(null);
    }
    public WarehouseTableHealthResponseProjection status(String alias) {
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection freshnessAnomaly() {
        return freshnessAnomaly(null);
    }
    public WarehouseTableHealthResponseProjection freshnessAnomaly(String alias) {
        fields.add(new GraphQLResponseField("freshnessAnomaly").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection sizeAnomaly() {
        return sizeAnomaly(null);
    }
    public WarehouseTableHealthResponseProjection sizeAnomaly(String alias) {
        fields.add(new GraphQLResponseField("sizeAnomaly").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection freshnessSizeAnomaly() {
        return freshnessSizeAnomaly(null);
    }
    public WarehouseTableHealthResponseProjection freshnessSizeAnomaly(String alias) {
        fields.add(new GraphQLResponseField("freshnessSizeAnomaly").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection metricAnomaly() {
        return metricAnomaly(null);
    }
    public WarehouseTableHealthResponseProjection metricAnomaly(String alias) {
        fields.add(new GraphQLResponseField("metricAnomaly").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection dynamicTable() {
        return dynamicTable(null);
    }
    public WarehouseTableHealthResponseProjection dynamicTable(String alias) {
        fields.add(new GraphQLResponseField("dynamicTable").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection isDeleted() {
        return isDeleted(null);
    }
    public WarehouseTableHealthResponseProjection isDeleted(String alias) {
        fields.add(new GraphQLResponseField("isDeleted").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection deletedAt() {
        return deletedAt(null);
    }
    public WarehouseTableHealthResponseProjection deletedAt(String alias) {
        fields.add(new GraphQLResponseField("deletedAt").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection lastObserved() {
        return lastObserved(null);
    }
    public WarehouseTableHealthResponseProjection lastObserved(String alias) {
        fields.add(new GraphQLResponseField("lastObserved").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection isExcluded() {
        return isExcluded(null);
    }
    public WarehouseTableHealthResponseProjection isExcluded(String alias) {
        fields.add(new GraphQLResponseField("isExcluded").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection isMonitored() {
        return isMonitored(null);
    }
    public WarehouseTableHealthResponseProjection isMonitored(String alias) {
        fields.add(new GraphQLResponseField("isMonitored").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection dataProvider() {
        return dataProvider(null);
    }
    public WarehouseTableHealthResponseProjection dataProvider(String alias) {
        fields.add(new GraphQLResponseField("dataProvider").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection mcon() {
        return mcon(null);
    }
    public WarehouseTableHealthResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection importanceScore() {
        return importanceScore(null);
    }
    public WarehouseTableHealthResponseProjection importanceScore(String alias) {
        fields.add(new GraphQLResponseField("importanceScore").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection isImportant() {
        return isImportant(null);
    }
    public WarehouseTableHealthResponseProjection isImportant(String alias) {
        fields.add(new GraphQLResponseField("isImportant").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection lastActivity() {
        return lastActivity(null);
    }
    public WarehouseTableHealthResponseProjection lastActivity(String alias) {
        fields.add(new GraphQLResponseField("lastActivity").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection importanceScoreIsCustom() {
        return importanceScoreIsCustom(null);
    }
    public WarehouseTableHealthResponseProjection importanceScoreIsCustom(String alias) {
        fields.add(new GraphQLResponseField("importanceScoreIsCustom").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection isImportantIsCustom() {
        return isImportantIsCustom(null);
    }
    public WarehouseTableHealthResponseProjection isImportantIsCustom(String alias) {
        fields.add(new GraphQLResponseField("isImportantIsCustom").alias(alias));
        return this;
    }

    public WarehouseTableHealthResponseProjection tags(ObjectPropertyResponseProjection subProjection) {
        return tags(null, subProjection);
    }
    public WarehouseTableHealthResponseProjection tags(String alias, ObjectPropertyResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tags").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requested as a plain field with no sub-projection, unlike tags and incidents on either side
     * of it.
     */
    public WarehouseTableHealthResponseProjection categoriesWithMonitors() {
        return categoriesWithMonitors(null);
    }
    public WarehouseTableHealthResponseProjection categoriesWithMonitors(String alias) {
        fields.add(new GraphQLResponseField("categoriesWithMonitors").alias(alias));
        return this;
    }

    /**
     * Requests incidents without arguments.
     */
    public WarehouseTableHealthResponseProjection incidents(WarehouseTableIncidentResponseProjection subProjection) {
        // The cast selects the String-alias overload. A bare null would match both the String and
        // the parametrized-input overloads, and the call would not compile as ambiguous.
        return incidents((String) null, subProjection);
    }
    public WarehouseTableHealthResponseProjection incidents(String alias, WarehouseTableIncidentResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("incidents").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests incidents with the arguments held by input and no alias.
     */
    public WarehouseTableHealthResponseProjection incidents(WarehouseTableHealthIncidentsParametrizedInput input, WarehouseTableIncidentResponseProjection subProjection) {
        return incidents(null, input, subProjection);
    }

    public WarehouseTableHealthResponseProjection incidents(String alias, WarehouseTableHealthIncidentsParametrizedInput input, WarehouseTableIncidentResponseProjection subProjection) {
        // Arguments are attached through parameters before the sub-projection, on the same field
        // object.
        fields.add(new GraphQLResponseField("incidents").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseTableHealthResponseProjection tableCapabilities(TableCapabilitiesResponseResponseProjection subProjection) {
        return tableCapabilities(null, subProjection);
    }
    public WarehouseTableHealthResponseProjection tableCapabilities(String alias, TableCapabilitiesResponseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tableCapabilities").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests the GraphQL meta-field __typename, which reports the concrete type name of the
     * returned object.
     */
    public WarehouseTableHealthResponseProjection typename() {
        return typename(null);
    }
    public WarehouseTableHealthResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}

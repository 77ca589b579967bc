/*
 * Builds the field selection for a GraphQL query on a warehouse table. Each field method appends
 * one GraphQLResponseField to the inherited fields collection and returns the same projection, so
 * calls can be chained. Scalar fields take an optional alias. Object fields also take a
 * sub-projection that supplies their nested selection, and many accept a parametrized input that
 * is attached as field arguments. all$ selects every field at once: it builds a fresh
 * sub-projection for each object field and hands it a smaller depth budget, using the per-instance
 * projectionDepthOnFields counters, so repeated all$ calls on one instance give shallower nested
 * selections and finally drop them.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances are mutable builders. Nothing in this class removes entries from fields, so one
 * instance describes one growing selection, and reusing it for a second query carries over every
 * field already added. Every method returns this, which lets a selection be written as a single
 * chain and lets a finished projection be passed straight into a parent's object-field method.
 */
public class WarehouseTableResponseProjection extends GraphQLResponseProjection {
    /**
     * Keys join the owner projection name, the sub-projection type and the field name, so each
     * object field has its own counter. This holds even when two fields share a sub-projection
     * type, as thresholds and getThresholds do. A missing key reads as 0 through getOrDefault. The
     * map belongs to this instance only: the nested projections built inside all$ are new objects,
     * so their counters never land here.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * The default budget is 3. On a fresh instance each object field passes its gate once, and its
     * sub-projection's all$ receives 3 - 1 = 2, because the counter is raised to 1 before it is
     * subtracted.
     */
    public WarehouseTableResponseProjection all$() {
        return all$(3);
    }
    /**
    * Recursively generates a projection of all scalars and nested objects with the given depth of recursion.
    *
    * @param maxDepth - The maximum depth of recursive projection.
    * @return the current {WarehouseTableResponseProjection} instance
    */
    public WarehouseTableResponseProjection all$(int maxDepth) {
        // Scalars are added first and without any condition. Even a negative maxDepth still yields
        // id, tableId, fullTableId and the other plain fields, because the depth check guards only
        // the object-field blocks.
        id();
        tableId();
        fullTableId();
        // This is the gate for the first object field. Trace with maxDepth 3 on a new instance:
        // the stored count is 0, and 0 <= 3 passes. The count becomes 1, and
        // WarehouseResponseProjection.all$ receives 3 - 1 = 2. With maxDepth -1, the test 0 <= -1
        // fails and warehouse is left out entirely, which is how a negative budget ends the
        // descent at this level.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.WarehouseResponseProjection.warehouse", 0) <= maxDepth) {
            // The increment has to come before the recursive call, because the subtraction on the
            // next line reads the updated count. If the two steps were swapped, the first entry
            // would pass maxDepth unchanged, 3 - 0 = 3 instead of 2, and each nested level would
            // go one step deeper.
            projectionDepthOnFields.put("WarehouseTableResponseProjection.WarehouseResponseProjection.warehouse", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.WarehouseResponseProjection.warehouse", 0) + 1);
            // A new WarehouseResponseProjection is built on each pass, so the nested selection is
            // never shared with another parent field or another all$ call. Whatever its all$
            // returns is handed to warehouse(...) as the sub-projection of the newly added field.
            warehouse(new WarehouseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.WarehouseResponseProjection.warehouse", 0)));
        }
        // The scalar calls here sit between object-field blocks. Their position only sets the
        // order in which fields are appended, which is the order the selection holds them in. No
        // block reads anything produced by another.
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
        // anomalies has parametrized overloads, but all$ uses the plain one. The full projection
        // therefore requests anomalies without any arguments. A caller who needs arguments has to
        // call anomalies(input, subProjection) directly instead of relying on all$.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableAnomalyConnectionResponseProjection.anomalies", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.TableAnomalyConnectionResponseProjection.anomalies", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableAnomalyConnectionResponseProjection.anomalies", 0) + 1);
            anomalies(new TableAnomalyConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableAnomalyConnectionResponseProjection.anomalies", 0)));
        }
        // Calling all$ again on the same instance keeps raising these counters. With maxDepth 3,
        // the tags sub-projection receives 2, then 1, then 0, then -1 on the fourth call. On the
        // fifth call the stored 4 exceeds 3 and tags is skipped, while the scalar add calls above
        // run again on every call.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableTagConnectionResponseProjection.tags", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.TableTagConnectionResponseProjection.tags", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableTagConnectionResponseProjection.tags", 0) + 1);
            tags(new TableTagConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableTagConnectionResponseProjection.tags", 0)));
        }
        // versions uses the same gate with its own key, so entering versions never uses up the
        // budget of tags or anomalies. Only the maxDepth argument is shared between blocks, and
        // each block reads it unchanged.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableSchemaVersionConnectionResponseProjection.versions", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.TableSchemaVersionConnectionResponseProjection.versions", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableSchemaVersionConnectionResponseProjection.versions", 0) + 1);
            versions(new TableSchemaVersionConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableSchemaVersionConnectionResponseProjection.versions", 0)));
        }
        // maxDepth 0 still passes this gate, because the test is <= rather than <. The count goes
        // to 1 and EventConnectionResponseProjection.all$ receives 0 - 1 = -1. Only at -1 or below
        // does the check here start to fail for a fresh counter.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.EventConnectionResponseProjection.events", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.EventConnectionResponseProjection.events", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.EventConnectionResponseProjection.events", 0) + 1);
            events(new EventConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.EventConnectionResponseProjection.events", 0)));
        }
        // The key string appears three times in each block: in the check, the increment and the
        // subtraction. If a field or type is renamed, all three copies have to change together.
        // Otherwise the check, the increment and the subtraction would read different counters,
        // and the gate would stop limiting that field.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.MetricMonitoringConnectionResponseProjection.monitors", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.MetricMonitoringConnectionResponseProjection.monitors", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.MetricMonitoringConnectionResponseProjection.monitors", 0) + 1);
            monitors(new MetricMonitoringConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.MetricMonitoringConnectionResponseProjection.monitors", 0)));
        }
        // Nothing in all$ caps maxDepth. Its only reduction is subtracting the per-field count, so
        // a larger argument simply passes a larger budget to each sub-projection's all$.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.DbtNodeConnectionResponseProjection.dbtNodes", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.DbtNodeConnectionResponseProjection.dbtNodes", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.DbtNodeConnectionResponseProjection.dbtNodes", 0) + 1);
            dbtNodes(new DbtNodeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.DbtNodeConnectionResponseProjection.dbtNodes", 0)));
        }
        // The value passed down is never below -1 for this block. The branch runs only when the
        // old count is at most maxDepth, and the count is then raised by one. maxDepth minus that
        // raised count is therefore at least -1, so the subtraction stays far from integer
        // underflow.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.DbtRunStepConnectionResponseProjection.dbtRunSteps", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.DbtRunStepConnectionResponseProjection.dbtRunSteps", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.DbtRunStepConnectionResponseProjection.dbtRunSteps", 0) + 1);
            dbtRunSteps(new DbtRunStepConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.DbtRunStepConnectionResponseProjection.dbtRunSteps", 0)));
        }
        // The field name is written exactly as the schema spells it, fivetranconnectormodelSet
        // with lower-case inner words. The counter key and the GraphQLResponseField name both use
        // that spelling, so it must not be recased in only one place.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.FivetranConnectorConnectionResponseProjection.fivetranconnectormodelSet", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.FivetranConnectorConnectionResponseProjection.fivetranconnectormodelSet", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.FivetranConnectorConnectionResponseProjection.fivetranconnectormodelSet", 0) + 1);
            fivetranconnectormodelSet(new FivetranConnectorConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.FivetranConnectorConnectionResponseProjection.fivetranconnectormodelSet", 0)));
        }
        // thresholds and getThresholds both take a ThresholdsDataResponseProjection, yet each gets
        // its own new instance and its own counter key. Selecting one therefore does not reduce
        // the depth available to the other. After one all$ call each key holds 1.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.ThresholdsDataResponseProjection.thresholds", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.ThresholdsDataResponseProjection.thresholds", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.ThresholdsDataResponseProjection.thresholds", 0) + 1);
            thresholds(new ThresholdsDataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.ThresholdsDataResponseProjection.thresholds", 0)));
        }
        // getThresholds has no parametrized overload, so this plain call with a fresh
        // sub-projection is the only way it is ever added, here or by a direct call.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.ThresholdsDataResponseProjection.getThresholds", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.ThresholdsDataResponseProjection.getThresholds", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.ThresholdsDataResponseProjection.getThresholds", 0) + 1);
            getThresholds(new ThresholdsDataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.ThresholdsDataResponseProjection.getThresholds", 0)));
        }
        schemaChangeCount();
        statusScalar();
        nodeId();
        // The no-argument form goes through the String overload via the (String) cast inside
        // isPartialDateRange(). The argument-taking form with
        // WarehouseTableIsPartialDateRangeParametrizedInput is never used by all$, so this scalar
        // is requested with no arguments.
        isPartialDateRange();
        // lastUpdates and lastUpdatesV2 are distinct schema fields with different sub-projection
        // types, TableUpdateTimeResponseProjection and LastUpdatesResponseProjection. all$ selects
        // both, each gated by its own key.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableUpdateTimeResponseProjection.lastUpdates", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.TableUpdateTimeResponseProjection.lastUpdates", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableUpdateTimeResponseProjection.lastUpdates", 0) + 1);
            lastUpdates(new TableUpdateTimeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableUpdateTimeResponseProjection.lastUpdates", 0)));
        }
        // Each block builds its sub-projection only after the gate passes. A skipped field
        // therefore costs no allocation, and it adds no partial entry to fields.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.LastUpdatesResponseProjection.lastUpdatesV2", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.LastUpdatesResponseProjection.lastUpdatesV2", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.LastUpdatesResponseProjection.lastUpdatesV2", 0) + 1);
            lastUpdatesV2(new LastUpdatesResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.LastUpdatesResponseProjection.lastUpdatesV2", 0)));
        }
        // The blocks are independent of each other's results, so reordering them changes only the
        // order of entries in fields, not which fields appear or at what depth.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableFreshnessResponseProjection.freshness", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.TableFreshnessResponseProjection.freshness", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableFreshnessResponseProjection.freshness", 0) + 1);
            freshness(new TableFreshnessResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableFreshnessResponseProjection.freshness", 0)));
        }
        // The depth passed to each sub-projection comes from this field's own counter, not from a
        // running total. On a fresh instance every object field, totalRowCounts included, receives
        // the same maxDepth - 1.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableTotalRowCountResponseProjection.totalRowCounts", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.TableTotalRowCountResponseProjection.totalRowCounts", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableTotalRowCountResponseProjection.totalRowCounts", 0) + 1);
            totalRowCounts(new TableTotalRowCountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableTotalRowCountResponseProjection.totalRowCounts", 0)));
        }
        // Removing a block such as this one only drops totalByteCounts from all$. The
        // totalByteCounts methods further down still add the field when called directly.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableTotalByteCountResponseProjection.totalByteCounts", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.TableTotalByteCountResponseProjection.totalByteCounts", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableTotalByteCountResponseProjection.totalByteCounts", 0) + 1);
            totalByteCounts(new TableTotalByteCountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableTotalByteCountResponseProjection.totalByteCounts", 0)));
        }
        // writeThroughput's sub-projection class name includes InBytes. The key repeats that exact
        // class name, so the three key strings here have to keep matching it.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableWriteThroughputInBytesResponseProjection.writeThroughput", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.TableWriteThroughputInBytesResponseProjection.writeThroughput", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableWriteThroughputInBytesResponseProjection.writeThroughput", 0) + 1);
            writeThroughput(new TableWriteThroughputInBytesResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableWriteThroughputInBytesResponseProjection.writeThroughput", 0)));
        }
        // When this gate fails, for example on a fifth all$ call with maxDepth 3, objectsDeleted
        // is not added again in that pass. Any objectsDeleted entry added by earlier passes stays
        // in fields, because nothing here removes entries.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableObjectsDeletedResponseProjection.objectsDeleted", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.TableObjectsDeletedResponseProjection.objectsDeleted", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableObjectsDeletedResponseProjection.objectsDeleted", 0) + 1);
            objectsDeleted(new TableObjectsDeletedResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableObjectsDeletedResponseProjection.objectsDeleted", 0)));
        }
        // maxDepth is never reassigned inside all$; each block subtracts from the original
        // argument. Blocks placed later in the method therefore get the same budget as earlier
        // ones, as long as their own counters match.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.MaintenanceWindowResponseProjection.maintenanceWindows", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.MaintenanceWindowResponseProjection.maintenanceWindows", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.MaintenanceWindowResponseProjection.maintenanceWindows", 0) + 1);
            maintenanceWindows(new MaintenanceWindowResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.MaintenanceWindowResponseProjection.maintenanceWindows", 0)));
        }
        // checkTableMetricsExistence is requested as an object field with a
        // TableMetricExistenceResponseProjection sub-selection. Like the other fields that have
        // input overloads, all$ adds it with no arguments.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableMetricExistenceResponseProjection.checkTableMetricsExistence", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.TableMetricExistenceResponseProjection.checkTableMetricsExistence", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableMetricExistenceResponseProjection.checkTableMetricsExistence", 0) + 1);
            checkTableMetricsExistence(new TableMetricExistenceResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableMetricExistenceResponseProjection.checkTableMetricsExistence", 0)));
        }
        // freshnessCollectionStatus and volumeCollectionStatus share the
        // TableCollectionStatusResponseProjection type. Their keys end in different field names,
        // so each is gated and counted on its own.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableCollectionStatusResponseProjection.freshnessCollectionStatus", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.TableCollectionStatusResponseProjection.freshnessCollectionStatus", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableCollectionStatusResponseProjection.freshnessCollectionStatus", 0) + 1);
            freshnessCollectionStatus(new TableCollectionStatusResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableCollectionStatusResponseProjection.freshnessCollectionStatus", 0)));
        }
        // Because the key differs from the freshnessCollectionStatus one, a single all$ call
        // leaves both keys at 1, rather than one shared key at 2 that would give the second field
        // a budget one step smaller.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableCollectionStatusResponseProjection.volumeCollectionStatus", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.TableCollectionStatusResponseProjection.volumeCollectionStatus", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableCollectionStatusResponseProjection.volumeCollectionStatus", 0) + 1);
            volumeCollectionStatus(new TableCollectionStatusResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableCollectionStatusResponseProjection.volumeCollectionStatus", 0)));
        }
        // isMuted and mutedEventTypes are added as leaf fields with no sub-projection, and all$
        // includes them regardless of maxDepth.
        isMuted();
        mutedEventTypes();
        // Fields with no parametrized overload, such as tableStats, objectProperties,
        // tableCapabilities, partitionKeys and usageStats, are added by all$ exactly as a direct
        // call with a null alias would add them.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableStatsResponseProjection.tableStats", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.TableStatsResponseProjection.tableStats", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableStatsResponseProjection.tableStats", 0) + 1);
            tableStats(new TableStatsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableStatsResponseProjection.tableStats", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.ObjectPropertyResponseProjection.objectProperties", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.ObjectPropertyResponseProjection.objectProperties", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.ObjectPropertyResponseProjection.objectProperties", 0) + 1);
            objectProperties(new ObjectPropertyResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.ObjectPropertyResponseProjection.objectProperties", 0)));
        }
        isTransitioningDataProvider();
        // The class name TableCapabilitiesResponseResponseProjection has Response twice, and the
        // key string repeats it as written. All three key strings here must keep that exact
        // spelling to stay on one counter.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableCapabilitiesResponseResponseProjection.tableCapabilities", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.TableCapabilitiesResponseResponseProjection.tableCapabilities", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableCapabilitiesResponseResponseProjection.tableCapabilities", 0) + 1);
            tableCapabilities(new TableCapabilitiesResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableCapabilitiesResponseResponseProjection.tableCapabilities", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TablePartitionKeysResponseProjection.partitionKeys", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.TablePartitionKeysResponseProjection.partitionKeys", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TablePartitionKeysResponseProjection.partitionKeys", 0) + 1);
            partitionKeys(new TablePartitionKeysResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TablePartitionKeysResponseProjection.partitionKeys", 0)));
        }
        // usageStats is the last object field. An object field added to this class is not selected
        // by all$ unless it gets its own key and gated block here.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableUsageStatsDataResponseProjection.usageStats", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableResponseProjection.TableUsageStatsDataResponseProjection.usageStats", projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableUsageStatsDataResponseProjection.usageStats", 0) + 1);
            usageStats(new TableUsageStatsDataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableResponseProjection.TableUsageStatsDataResponseProjection.usageStats", 0)));
        }
        // __typename is appended at the end of every all$ call, whatever maxDepth is. A full
        // selection can therefore tell which concrete type each returned object has.
        typename();
        // Returning this is what lets a parent write field(new ChildProjection().all$(n)), the
        // same way this method feeds its own sub-projections into warehouse, anomalies and the
        // rest.
        return this;
    }

    /**
     * Each no-alias method forwards a null alias to its alias overload, so both forms end in the
     * same single add.
     */
    public WarehouseTableResponseProjection id() {
        return id(null);
    }
    /**
     * The string is the field name sent in the query and has to match the schema. A non-null alias
     * becomes the key under which the response returns this value. Each call performs a fresh add
     * on fields, with no check for an earlier id entry.
     */
    public WarehouseTableResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection tableId() {
        return tableId(null);
    }
    public WarehouseTableResponseProjection tableId(String alias) {
        fields.add(new GraphQLResponseField("tableId").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection fullTableId() {
        return fullTableId(null);
    }
    public WarehouseTableResponseProjection fullTableId(String alias) {
        fields.add(new GraphQLResponseField("fullTableId").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection warehouse(WarehouseResponseProjection subProjection) {
        // A bare null is unambiguous here because warehouse has only one two-argument overload.
        // Compare anomalies, whose two-argument call needs a (String) cast.
        return warehouse(null, subProjection);
    }
    /**
     * Object fields have no form without a sub-projection, because a GraphQL object field needs a
     * nested selection. all$ supplies one built by WarehouseResponseProjection.all$. Direct
     * callers supply their own.
     */
    public WarehouseTableResponseProjection warehouse(String alias, WarehouseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warehouse").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection discoveredTime() {
        return discoveredTime(null);
    }
    public WarehouseTableResponseProjection discoveredTime(String alias) {
        fields.add(new GraphQLResponseField("discoveredTime").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection friendlyName() {
        return friendlyName(null);
    }
    public WarehouseTableResponseProjection friendlyName(String alias) {
        fields.add(new GraphQLResponseField("friendlyName").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection location() {
        return location(null);
    }
    public WarehouseTableResponseProjection location(String alias) {
        fields.add(new GraphQLResponseField("location").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection projectName() {
        return projectName(null);
    }
    public WarehouseTableResponseProjection projectName(String alias) {
        fields.add(new GraphQLResponseField("projectName").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection dataset() {
        return dataset(null);
    }
    public WarehouseTableResponseProjection dataset(String alias) {
        fields.add(new GraphQLResponseField("dataset").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection description() {
        return description(null);
    }
    public WarehouseTableResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection tableType() {
        return tableType(null);
    }
    public WarehouseTableResponseProjection tableType(String alias) {
        fields.add(new GraphQLResponseField("tableType").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection isEncrypted() {
        return isEncrypted(null);
    }
    public WarehouseTableResponseProjection isEncrypted(String alias) {
        fields.add(new GraphQLResponseField("isEncrypted").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection createdTime() {
        return createdTime(null);
    }
    public WarehouseTableResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection lastModified() {
        return lastModified(null);
    }
    public WarehouseTableResponseProjection lastModified(String alias) {
        fields.add(new GraphQLResponseField("lastModified").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection viewQuery() {
        return viewQuery(null);
    }
    public WarehouseTableResponseProjection viewQuery(String alias) {
        fields.add(new GraphQLResponseField("viewQuery").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection viewIsMaterialized() {
        return viewIsMaterialized(null);
    }
    public WarehouseTableResponseProjection viewIsMaterialized(String alias) {
        fields.add(new GraphQLResponseField("viewIsMaterialized").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection labels() {
        return labels(null);
    }
    public WarehouseTableResponseProjection labels(String alias) {
        fields.add(new GraphQLResponseField("labels").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection path() {
        return path(null);
    }
    public WarehouseTableResponseProjection path(String alias) {
        fields.add(new GraphQLResponseField("path").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection priority() {
        return priority(null);
    }
    public WarehouseTableResponseProjection priority(String alias) {
        fields.add(new GraphQLResponseField("priority").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection tracked() {
        return tracked(null);
    }
    public WarehouseTableResponseProjection tracked(String alias) {
        fields.add(new GraphQLResponseField("tracked").alias(alias));
        return this;
    }

    /**
     * status and statusScalar are separate schema fields with separate methods, and all$ selects
     * both as leaves.
     */
    public WarehouseTableResponseProjection status() {
        return status(null);
    }
    public WarehouseTableResponseProjection status(String alias) {
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection freshnessAnomaly() {
        return freshnessAnomaly(null);
    }
    public WarehouseTableResponseProjection freshnessAnomaly(String alias) {
        fields.add(new GraphQLResponseField("freshnessAnomaly").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection sizeAnomaly() {
        return sizeAnomaly(null);
    }
    public WarehouseTableResponseProjection sizeAnomaly(String alias) {
        fields.add(new GraphQLResponseField("sizeAnomaly").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection freshnessSizeAnomaly() {
        return freshnessSizeAnomaly(null);
    }
    public WarehouseTableResponseProjection freshnessSizeAnomaly(String alias) {
        fields.add(new GraphQLResponseField("freshnessSizeAnomaly").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection metricAnomaly() {
        return metricAnomaly(null);
    }
    public WarehouseTableResponseProjection metricAnomaly(String alias) {
        fields.add(new GraphQLResponseField("metricAnomaly").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection dynamicTable() {
        return dynamicTable(null);
    }
    public WarehouseTableResponseProjection dynamicTable(String alias) {
        fields.add(new GraphQLResponseField("dynamicTable").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection isDeleted() {
        return isDeleted(null);
    }
    public WarehouseTableResponseProjection isDeleted(String alias) {
        fields.add(new GraphQLResponseField("isDeleted").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection deletedAt() {
        return deletedAt(null);
    }
    public WarehouseTableResponseProjection deletedAt(String alias) {
        fields.add(new GraphQLResponseField("deletedAt").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection lastObserved() {
        return lastObserved(null);
    }
    public WarehouseTableResponseProjection lastObserved(String alias) {
        fields.add(new GraphQLResponseField("lastObserved").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection isExcluded() {
        return isExcluded(null);
    }
    public WarehouseTableResponseProjection isExcluded(String alias) {
        fields.add(new GraphQLResponseField("isExcluded").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection isMonitored() {
        return isMonitored(null);
    }
    public WarehouseTableResponseProjection isMonitored(String alias) {
        fields.add(new GraphQLResponseField("isMonitored").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection dataProvider() {
        return dataProvider(null);
    }
    public WarehouseTableResponseProjection dataProvider(String alias) {
        fields.add(new GraphQLResponseField("dataProvider").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection mcon() {
        return mcon(null);
    }
    public WarehouseTableResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection importanceScore() {
        return importanceScore(null);
    }
    public WarehouseTableResponseProjection importanceScore(String alias) {
        fields.add(new GraphQLResponseField("importanceScore").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection isImportant() {
        return isImportant(null);
    }
    public WarehouseTableResponseProjection isImportant(String alias) {
        fields.add(new GraphQLResponseField("isImportant").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection lastActivity() {
        return lastActivity(null);
    }
    public WarehouseTableResponseProjection lastActivity(String alias) {
        fields.add(new GraphQLResponseField("lastActivity").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection importanceScoreIsCustom() {
        return importanceScoreIsCustom(null);
    }
    public WarehouseTableResponseProjection importanceScoreIsCustom(String alias) {
        fields.add(new GraphQLResponseField("importanceScoreIsCustom").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection isImportantIsCustom() {
        return isImportantIsCustom(null);
    }
    public WarehouseTableResponseProjection isImportantIsCustom(String alias) {
        fields.add(new GraphQLResponseField("isImportantIsCustom").alias(alias));
        return this;
    }

    /**
     * The (String) cast selects the alias overload. Without it, null would match both
     * anomalies(String, ...) and anomalies(WarehouseTableAnomaliesParametrizedInput, ...), and the
     * call would not compile.
     */
    public WarehouseTableResponseProjection anomalies(TableAnomalyConnectionResponseProjection subProjection) {
        return anomalies((String)null, subProjection);
    }
    public WarehouseTableResponseProjection anomalies(String alias, TableAnomalyConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("anomalies").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * In the parametrized form, parameters(input) attaches the input to the field as its
     * arguments, while the sub-projection still shapes the returned connection. With three
     * arguments in the forwarded call there is no ambiguity, so the null alias needs no cast.
     */
    public WarehouseTableResponseProjection anomalies(WarehouseTableAnomaliesParametrizedInput input, TableAnomalyConnectionResponseProjection subProjection) {
        return anomalies(null, input, subProjection);
    }
    /**
     * Alias and parameters can be combined, which lets one query select anomalies twice with
     * different inputs under different response keys.
     */
    public WarehouseTableResponseProjection anomalies(String alias, WarehouseTableAnomaliesParametrizedInput input, TableAnomalyConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("anomalies").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection tags(TableTagConnectionResponseProjection subProjection) {
        return tags((String)null, subProjection);
    }
    public WarehouseTableResponseProjection tags(String alias, TableTagConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tags").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * tags follows the same four-overload pattern as anomalies. Each call adds exactly one field
     * entry, with or without arguments.
     */
    public WarehouseTableResponseProjection tags(WarehouseTableTagsParametrizedInput input, TableTagConnectionResponseProjection subProjection) {
        return tags(null, input, subProjection);
    }
    public WarehouseTableResponseProjection tags(String alias, WarehouseTableTagsParametrizedInput input, TableTagConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tags").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection versions(TableSchemaVersionConnectionResponseProjection subProjection) {
        return versions((String)null, subProjection);
    }
    public WarehouseTableResponseProjection versions(String alias, TableSchemaVersionConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("versions").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection versions(WarehouseTableVersionsParametrizedInput input, TableSchemaVersionConnectionResponseProjection subProjection) {
        return versions(null, input, subProjection);
    }
    public WarehouseTableResponseProjection versions(String alias, WarehouseTableVersionsParametrizedInput input, TableSchemaVersionConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("versions").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection events(EventConnectionResponseProjection subProjection) {
        return events((String)null, subProjection);
    }
    public WarehouseTableResponseProjection events(String alias, EventConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("events").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection events(WarehouseTableEventsParametrizedInput input, EventConnectionResponseProjection subProjection) {
        return events(null, input, subProjection);
    }
    public WarehouseTableResponseProjection events(String alias, WarehouseTableEventsParametrizedInput input, EventConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("events").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection monitors(MetricMonitoringConnectionResponseProjection subProjection) {
        return monitors((String)null, subProjection);
    }
    public WarehouseTableResponseProjection monitors(String alias, MetricMonitoringConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("monitors").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection monitors(WarehouseTableMonitorsParametrizedInput input, MetricMonitoringConnectionResponseProjection subProjection) {
        return monitors(null, input, subProjection);
    }
    public WarehouseTableResponseProjection monitors(String alias, WarehouseTableMonitorsParametrizedInput input, MetricMonitoringConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("monitors").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection dbtNodes(DbtNodeConnectionResponseProjection subProjection) {
        return dbtNodes((String)null, subProjection);
    }
    public WarehouseTableResponseProjection dbtNodes(String alias, DbtNodeConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtNodes").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection dbtNodes(WarehouseTableDbtNodesParametrizedInput input, DbtNodeConnectionResponseProjection subProjection) {
        return dbtNodes(null, input, subProjection);
    }
    public WarehouseTableResponseProjection dbtNodes(String alias, WarehouseTableDbtNodesParametrizedInput input, DbtNodeConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtNodes").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection dbtRunSteps(DbtRunStepConnectionResponseProjection subProjection) {
        return dbtRunSteps((String)null, subProjection);
    }
    public WarehouseTableResponseProjection dbtRunSteps(String alias, DbtRunStepConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtRunSteps").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection dbtRunSteps(WarehouseTableDbtRunStepsParametrizedInput input, DbtRunStepConnectionResponseProjection subProjection) {
        return dbtRunSteps(null, input, subProjection);
    }
    public WarehouseTableResponseProjection dbtRunSteps(String alias, WarehouseTableDbtRunStepsParametrizedInput input, DbtRunStepConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtRunSteps").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection fivetranconnectormodelSet(FivetranConnectorConnectionResponseProjection subProjection) {
        return fivetranconnectormodelSet((String)null, subProjection);
    }
    public WarehouseTableResponseProjection fivetranconnectormodelSet(String alias, FivetranConnectorConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("fivetranconnectormodelSet").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection fivetranconnectormodelSet(WarehouseTableFivetranconnectormodelSetParametrizedInput input, FivetranConnectorConnectionResponseProjection subProjection) {
        return fivetranconnectormodelSet(null, input, subProjection);
    }
    public WarehouseTableResponseProjection fivetranconnectormodelSet(String alias, WarehouseTableFivetranconnectormodelSetParametrizedInput input, FivetranConnectorConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("fivetranconnectormodelSet").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * thresholds has no parametrized overload, so the bare null in the two-argument call resolves
     * to the alias form without a cast.
     */
    public WarehouseTableResponseProjection thresholds(ThresholdsDataResponseProjection subProjection) {
        return thresholds(null, subProjection);
    }
    public WarehouseTableResponseProjection thresholds(String alias, ThresholdsDataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("thresholds").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * getThresholds is sent as its own field name. It is distinct from thresholds even though both
     * use ThresholdsDataResponseProjection, so selecting one does not select the other.
     */
    public WarehouseTableResponseProjection getThresholds(ThresholdsDataResponseProjection subProjection) {
        return getThresholds(null, subProjection);
    }
    public WarehouseTableResponseProjection getThresholds(String alias, ThresholdsDataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("getThresholds").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection schemaChangeCount() {
        return schemaChangeCount(null);
    }
    public WarehouseTableResponseProjection schemaChangeCount(String alias) {
        fields.add(new GraphQLResponseField("schemaChangeCount").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection statusScalar() {
        return statusScalar(null);
    }
    public WarehouseTableResponseProjection statusScalar(String alias) {
        fields.add(new GraphQLResponseField("statusScalar").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection nodeId() {
        return nodeId(null);
    }
    public WarehouseTableResponseProjection nodeId(String alias) {
        fields.add(new GraphQLResponseField("nodeId").alias(alias));
        return this;
    }

    /**
     * This scalar has an input overload, so the cast is needed here as well. A bare null would
     * match both isPartialDateRange(String) and
     * isPartialDateRange(WarehouseTableIsPartialDateRangeParametrizedInput).
     */
    public WarehouseTableResponseProjection isPartialDateRange() {
        return isPartialDateRange((String)null);
    }
    public WarehouseTableResponseProjection isPartialDateRange(String alias) {
        fields.add(new GraphQLResponseField("isPartialDateRange").alias(alias));
        return this;
    }

    /**
     * This is a scalar with arguments: parameters(input) is attached but there is no projection,
     * so the result is a leaf value for the given input.
     */
    public WarehouseTableResponseProjection isPartialDateRange(WarehouseTableIsPartialDateRangeParametrizedInput input) {
        return isPartialDateRange(null, input);
    }
    public WarehouseTableResponseProjection isPartialDateRange(String alias, WarehouseTableIsPartialDateRangeParametrizedInput input) {
        fields.add(new GraphQLResponseField("isPartialDateRange").alias(alias).parameters(input));
        return this;
    }

    public WarehouseTableResponseProjection lastUpdates(TableUpdateTimeResponseProjection subProjection) {
        return lastUpdates((String)null, subProjection);
    }
    public WarehouseTableResponseProjection lastUpdates(String alias, TableUpdateTimeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lastUpdates").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection lastUpdates(WarehouseTableLastUpdatesParametrizedInput input, TableUpdateTimeResponseProjection subProjection) {
        return lastUpdates(null, input, subProjection);
    }
    public WarehouseTableResponseProjection lastUpdates(String alias, WarehouseTableLastUpdatesParametrizedInput input, TableUpdateTimeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lastUpdates").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection lastUpdatesV2(LastUpdatesResponseProjection subProjection) {
        return lastUpdatesV2((String)null, subProjection);
    }
    public WarehouseTableResponseProjection lastUpdatesV2(String alias, LastUpdatesResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lastUpdatesV2").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection lastUpdatesV2(WarehouseTableLastUpdatesV2ParametrizedInput input, LastUpdatesResponseProjection subProjection) {
        return lastUpdatesV2(null, input, subProjection);
    }
    public WarehouseTableResponseProjection lastUpdatesV2(String alias, WarehouseTableLastUpdatesV2ParametrizedInput input, LastUpdatesResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lastUpdatesV2").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection freshness(TableFreshnessResponseProjection subProjection) {
        return freshness((String)null, subProjection);
    }
    public WarehouseTableResponseProjection freshness(String alias, TableFreshnessResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("freshness").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection freshness(WarehouseTableFreshnessParametrizedInput input, TableFreshnessResponseProjection subProjection) {
        return freshness(null, input, subProjection);
    }
    public WarehouseTableResponseProjection freshness(String alias, WarehouseTableFreshnessParametrizedInput input, TableFreshnessResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("freshness").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Each overload adds a separate entry. Two totalRowCounts calls with different inputs and no
     * aliases would give two entries under one response key, which GraphQL accepts only when their
     * arguments match, so give each input its own alias.
     */
    public WarehouseTableResponseProjection totalRowCounts(TableTotalRowCountResponseProjection subProjection) {
        return totalRowCounts((String)null, subProjection);
    }
    public WarehouseTableResponseProjection totalRowCounts(String alias, TableTotalRowCountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("totalRowCounts").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection totalRowCounts(WarehouseTableTotalRowCountsParametrizedInput input, TableTotalRowCountResponseProjection subProjection) {
        return totalRowCounts(null, input, subProjection);
    }
    public WarehouseTableResponseProjection totalRowCounts(String alias, WarehouseTableTotalRowCountsParametrizedInput input, TableTotalRowCountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("totalRowCounts").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection totalByteCounts(TableTotalByteCountResponseProjection subProjection) {
        return totalByteCounts((String)null, subProjection);
    }
    public WarehouseTableResponseProjection totalByteCounts(String alias, TableTotalByteCountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("totalByteCounts").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection totalByteCounts(WarehouseTableTotalByteCountsParametrizedInput input, TableTotalByteCountResponseProjection subProjection) {
        return totalByteCounts(null, input, subProjection);
    }
    public WarehouseTableResponseProjection totalByteCounts(String alias, WarehouseTableTotalByteCountsParametrizedInput input, TableTotalByteCountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("totalByteCounts").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection writeThroughput(TableWriteThroughputInBytesResponseProjection subProjection) {
        return writeThroughput((String)null, subProjection);
    }
    public WarehouseTableResponseProjection writeThroughput(String alias, TableWriteThroughputInBytesResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("writeThroughput").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection writeThroughput(WarehouseTableWriteThroughputParametrizedInput input, TableWriteThroughputInBytesResponseProjection subProjection) {
        return writeThroughput(null, input, subProjection);
    }
    public WarehouseTableResponseProjection writeThroughput(String alias, WarehouseTableWriteThroughputParametrizedInput input, TableWriteThroughputInBytesResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("writeThroughput").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection objectsDeleted(TableObjectsDeletedResponseProjection subProjection) {
        return objectsDeleted((String)null, subProjection);
    }
    public WarehouseTableResponseProjection objectsDeleted(String alias, TableObjectsDeletedResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("objectsDeleted").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection objectsDeleted(WarehouseTableObjectsDeletedParametrizedInput input, TableObjectsDeletedResponseProjection subProjection) {
        return objectsDeleted(null, input, subProjection);
    }
    public WarehouseTableResponseProjection objectsDeleted(String alias, WarehouseTableObjectsDeletedParametrizedInput input, TableObjectsDeletedResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("objectsDeleted").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection maintenanceWindows(MaintenanceWindowResponseProjection subProjection) {
        return maintenanceWindows((String)null, subProjection);
    }
    public WarehouseTableResponseProjection maintenanceWindows(String alias, MaintenanceWindowResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("maintenanceWindows").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection maintenanceWindows(WarehouseTableMaintenanceWindowsParametrizedInput input, MaintenanceWindowResponseProjection subProjection) {
        return maintenanceWindows(null, input, subProjection);
    }
    public WarehouseTableResponseProjection maintenanceWindows(String alias, WarehouseTableMaintenanceWindowsParametrizedInput input, MaintenanceWindowResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("maintenanceWindows").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection checkTableMetricsExistence(TableMetricExistenceResponseProjection subProjection) {
        return checkTableMetricsExistence((String)null, subProjection);
    }
    public WarehouseTableResponseProjection checkTableMetricsExistence(String alias, TableMetricExistenceResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("checkTableMetricsExistence").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection checkTableMetricsExistence(WarehouseTableCheckTableMetricsExistenceParametrizedInput input, TableMetricExistenceResponseProjection subProjection) {
        return checkTableMetricsExistence(null, input, subProjection);
    }
    public WarehouseTableResponseProjection checkTableMetricsExistence(String alias, WarehouseTableCheckTableMetricsExistenceParametrizedInput input, TableMetricExistenceResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("checkTableMetricsExistence").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * freshnessCollectionStatus and volumeCollectionStatus take the same projection type. all$
     * builds a separate instance for each, and direct callers can pass different instances when
     * the two selections should differ.
     */
    public WarehouseTableResponseProjection freshnessCollectionStatus(TableCollectionStatusResponseProjection subProjection) {
        return freshnessCollectionStatus(null, subProjection);
    }
    public WarehouseTableResponseProjection freshnessCollectionStatus(String alias, TableCollectionStatusResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("freshnessCollectionStatus").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection volumeCollectionStatus(TableCollectionStatusResponseProjection subProjection) {
        return volumeCollectionStatus(null, subProjection);
    }
    public WarehouseTableResponseProjection volumeCollectionStatus(String alias, TableCollectionStatusResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("volumeCollectionStatus").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection isMuted() {
        return isMuted(null);
    }
    public WarehouseTableResponseProjection isMuted(String alias) {
        fields.add(new GraphQLResponseField("isMuted").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection mutedEventTypes() {
        return mutedEventTypes(null);
    }
    public WarehouseTableResponseProjection mutedEventTypes(String alias) {
        fields.add(new GraphQLResponseField("mutedEventTypes").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection tableStats(TableStatsResponseProjection subProjection) {
        return tableStats(null, subProjection);
    }
    public WarehouseTableResponseProjection tableStats(String alias, TableStatsResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tableStats").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection objectProperties(ObjectPropertyResponseProjection subProjection) {
        return objectProperties(null, subProjection);
    }
    public WarehouseTableResponseProjection objectProperties(String alias, ObjectPropertyResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("objectProperties").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection isTransitioningDataProvider() {
        return isTransitioningDataProvider(null);
    }
    public WarehouseTableResponseProjection isTransitioningDataProvider(String alias) {
        fields.add(new GraphQLResponseField("isTransitioningDataProvider").alias(alias));
        return this;
    }

    public WarehouseTableResponseProjection tableCapabilities(TableCapabilitiesResponseResponseProjection subProjection) {
        return tableCapabilities(null, subProjection);
    }
    public WarehouseTableResponseProjection tableCapabilities(String alias, TableCapabilitiesResponseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tableCapabilities").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection partitionKeys(TablePartitionKeysResponseProjection subProjection) {
        return partitionKeys(null, subProjection);
    }
    public WarehouseTableResponseProjection partitionKeys(String alias, TablePartitionKeysResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("partitionKeys").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableResponseProjection usageStats(TableUsageStatsDataResponseProjection subProjection) {
        return usageStats(null, subProjection);
    }
    public WarehouseTableResponseProjection usageStats(String alias, TableUsageStatsDataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("usageStats").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Adds the introspection field __typename, which GraphQL answers on any object type with that
     * type's name. The Java method name leaves out the leading underscores, but the string sent
     * keeps them.
     */
    public WarehouseTableResponseProjection typename() {
        return typename(null);
    }
    public WarehouseTableResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

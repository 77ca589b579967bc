/*
 * Builds the list of fields a GraphQL query should return for a table-capabilities result by
 * appending GraphQLResponseField entries to the inherited fields collection through chainable
 * methods, each of which returns this. Fields without a sub-projection are added by name,
 * optionally under an alias. The twenty-seven WithReason fields also carry a nested
 * TableCapabilitesWithReasonFieldResponseProjection that supplies their own selection. all$
 * selects every field in one pass and uses projectionDepthOnFields, a per-instance counter map, to
 * cap how often it nests those sub-projections. Calls accumulate, so call order is field order and
 * repeated calls add repeated entries.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance describes one selection set: its state is the inherited fields collection plus the
 * depth map below. Nothing in this class clears either, so reuse an instance only when the
 * selections already made should stay.
 */
public class TableCapabilitiesResponseResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per WithReason field key, how many times all$ on this instance has nested that
     * field. Each key is a fixed string joining this class name, the sub-projection class name and
     * the field name, and absent keys read as 0 through getOrDefault. The map belongs to one
     * instance, so each fresh sub-projection built inside all$ starts with its own empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Default entry point with a depth budget of 3. On a fresh instance every WithReason block
     * runs, and each builds its sub-projection with all$(2), because the counter is raised to 1
     * before the subtraction.
     */
    public TableCapabilitiesResponseResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects the full field set in a fixed order: the 27 supports flags, the 27 guarded
     * WithReason fields, then the seven has fields and __typename. On a fresh instance with
     * maxDepth of 0 or more, that comes to 27 + 27 + 7 + 1 = 62 entries. With maxDepth below 0
     * every guard fails, because the stored 0 is not <= -1, so only the other 35 fields are added.
     */
    public TableCapabilitiesResponseResponseProjection all$(int maxDepth) {
        // These unconditional calls run on every invocation of all$, so calling all$ twice on one
        // instance lists each of these names twice.
        supportsFreshness();
        supportsBytes();
        supportsRows();
        supportsWriteThroughput();
        supportsQueryLogs();
        supportsLineage();
        supportsLineagePipeline();
        supportsFieldLineage();
        supportsObjectsDeleted();
        supportsTotalRowCountChange();
        supportsDynamicSchedule();
        supportsDeltaLogs();
        supportsSchema();
        supportsStatsMonitor();
        supportsCategoriesMonitor();
        supportsHourlyStatsMonitor();
        supportsJsonSchemaMonitor();
        supportsVolumeSlo();
        supportsFreshnessSlo();
        supportsCustomSqlRule();
        supportsFieldQualityRule();
        supportsVolume();
        supportsNonMetadataSizeCollection();
        supportsCrossDbComparisonRule();
        supportsReferentialIntegrityRule();
        supportsCardinalityRule();
        supportsDataExplorer();
        // Depth guard, repeated below for each field under its own key: nesting happens only while
        // the stored count is at most maxDepth. With all$() called repeatedly on one instance the
        // count reads 0, 1, 2, 3 on the first four calls, so the block runs four times. The fifth
        // call sees 4 > 3 and leaves this field out.
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsFreshnessWithReason", 0) <= maxDepth) {
            // The count is raised before the sub-projection is built, so the depth handed down
            // already reflects this nesting. Without this step the count would stay at 0 and the
            // guard would never stop repeated calls.
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsFreshnessWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsFreshnessWithReason", 0) + 1);
            // Passes maxDepth minus the just-updated count. With maxDepth 3 the first call gives 3
            // - 1 = 2, then 1, then 0, then -1. A new sub-projection object is created each time
            // and attached as this field's nested selection.
            supportsFreshnessWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsFreshnessWithReason", 0)));
        }
        // Same pattern for supportsBytesWithReason under its own key, so its count moves
        // independently of the freshness count.
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsBytesWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsBytesWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsBytesWithReason", 0) + 1);
            supportsBytesWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsBytesWithReason", 0)));
        }
        // Within each block the key literal appears three times: in the guard, in the put and in
        // the depth passed down. Editing one copy without the others makes them read different
        // counters, and the guard and the handed-down depth then fall out of step.
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsRowsWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsRowsWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsRowsWithReason", 0) + 1);
            supportsRowsWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsRowsWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsWriteThroughputWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsWriteThroughputWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsWriteThroughputWithReason", 0) + 1);
            supportsWriteThroughputWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsWriteThroughputWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsQueryLogsWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsQueryLogsWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsQueryLogsWithReason", 0) + 1);
            supportsQueryLogsWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsQueryLogsWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsLineageWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsLineageWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsLineageWithReason", 0) + 1);
            supportsLineageWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsLineageWithReason", 0)));
        }
        // The LineagePipeline and FieldLineage blocks keep separate keys from the Lineage block
        // above, so their limits are reached separately.
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsLineagePipelineWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsLineagePipelineWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsLineagePipelineWithReason", 0) + 1);
            supportsLineagePipelineWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsLineagePipelineWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsFieldLineageWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsFieldLineageWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsFieldLineageWithReason", 0) + 1);
            supportsFieldLineageWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsFieldLineageWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsObjectsDeletedWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsObjectsDeletedWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsObjectsDeletedWithReason", 0) + 1);
            supportsObjectsDeletedWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsObjectsDeletedWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsTotalRowCountChangeWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsTotalRowCountChangeWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsTotalRowCountChangeWithReason", 0) + 1);
            supportsTotalRowCountChangeWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsTotalRowCountChangeWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsDynamicScheduleWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsDynamicScheduleWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsDynamicScheduleWithReason", 0) + 1);
            supportsDynamicScheduleWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsDynamicScheduleWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsDeltaLogsWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsDeltaLogsWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsDeltaLogsWithReason", 0) + 1);
            supportsDeltaLogsWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsDeltaLogsWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsSchemaWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsSchemaWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsSchemaWithReason", 0) + 1);
            supportsSchemaWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsSchemaWithReason", 0)));
        }
        // The three monitor-related blocks that follow each keep their own count in the shared
        // map.
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsStatsMonitorWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsStatsMonitorWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsStatsMonitorWithReason", 0) + 1);
            supportsStatsMonitorWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsStatsMonitorWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsCategoriesMonitorWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsCategoriesMonitorWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsCategoriesMonitorWithReason", 0) + 1);
            supportsCategoriesMonitorWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsCategoriesMonitorWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsHourlyStatsMonitorWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsHourlyStatsMonitorWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsHourlyStatsMonitorWithReason", 0) + 1);
            supportsHourlyStatsMonitorWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsHourlyStatsMonitorWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsJsonSchemaMonitorWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsJsonSchemaMonitorWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsJsonSchemaMonitorWithReason", 0) + 1);
            supportsJsonSchemaMonitorWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsJsonSchemaMonitorWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsVolumeSloWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsVolumeSloWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsVolumeSloWithReason", 0) + 1);
            supportsVolumeSloWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsVolumeSloWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsFreshnessSloWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsFreshnessSloWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsFreshnessSloWithReason", 0) + 1);
            supportsFreshnessSloWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsFreshnessSloWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsCustomSqlRuleWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsCustomSqlRuleWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsCustomSqlRuleWithReason", 0) + 1);
            supportsCustomSqlRuleWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsCustomSqlRuleWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsFieldQualityRuleWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsFieldQualityRuleWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsFieldQualityRuleWithReason", 0) + 1);
            supportsFieldQualityRuleWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsFieldQualityRuleWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsVolumeWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsVolumeWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsVolumeWithReason", 0) + 1);
            supportsVolumeWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsVolumeWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsNonMetadataSizeCollectionWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsNonMetadataSizeCollectionWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsNonMetadataSizeCollectionWithReason", 0) + 1);
            supportsNonMetadataSizeCollectionWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsNonMetadataSizeCollectionWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsCrossDbComparisonRuleWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsCrossDbComparisonRuleWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsCrossDbComparisonRuleWithReason", 0) + 1);
            supportsCrossDbComparisonRuleWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsCrossDbComparisonRuleWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsReferentialIntegrityRuleWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsReferentialIntegrityRuleWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsReferentialIntegrityRuleWithReason", 0) + 1);
            supportsReferentialIntegrityRuleWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsReferentialIntegrityRuleWithReason", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsCardinalityRuleWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsCardinalityRuleWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsCardinalityRuleWithReason", 0) + 1);
            supportsCardinalityRuleWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsCardinalityRuleWithReason", 0)));
        }
        // Last guarded block; after it all$ goes back to fields added without any condition.
        if(projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsDataExplorerWithReason", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsDataExplorerWithReason", projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsDataExplorerWithReason", 0) + 1);
            supportsDataExplorerWithReason(new TableCapabilitesWithReasonFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableCapabilitiesResponseResponseProjection.TableCapabilitesWithReasonFieldResponseProjection.supportsDataExplorerWithReason", 0)));
        }
        // The has fields come after every WithReason block, so their place relative to one another
        // does not depend on how many blocks ran. Their order (Bytes before Freshness) differs
        // from the order of the supports flags.
        hasBytes();
        hasFreshness();
        hasObjectsDeleted();
        hasRows();
        hasTotalRowCountChange();
        hasWriteThroughput();
        hasNonMetadataSizeCollection();
        // __typename, the GraphQL meta-field naming the object's concrete type, is requested last
        // by all$ on every call.
        typename();
        // Returning this lets callers chain more field methods after all$; those append after
        // __typename.
        return this;
    }

    /**
     * No-alias form of the first field all$ selects. Like every no-argument field method here, it
     * forwards null as the alias to the one-argument form.
     */
    public TableCapabilitiesResponseResponseProjection supportsFreshness() {
        return supportsFreshness(null);
    }

    /**
     * An alias renames the field's key in the GraphQL response. The entry is built from the
     * literal name supportsFreshness with that alias and appended to the end of the inherited
     * list.
     */
    public TableCapabilitiesResponseResponseProjection supportsFreshness(String alias) {
        fields.add(new GraphQLResponseField("supportsFreshness").alias(alias));
        return this;
    }

    /**
     * Requests supportsBytes, which all$ selects second, right after supportsFreshness.
     */
    public TableCapabilitiesResponseResponseProjection supportsBytes() {
        return supportsBytes(null);
    }

    /**
     * Appends rather than replaces, so a second call with a different alias yields two entries for
     * supportsBytes, each read under its own response key.
     */
    public TableCapabilitiesResponseResponseProjection supportsBytes(String alias) {
        fields.add(new GraphQLResponseField("supportsBytes").alias(alias));
        return this;
    }

    /**
     * Requests supportsRows without an alias; third in the all$ order.
     */
    public TableCapabilitiesResponseResponseProjection supportsRows() {
        return supportsRows(null);
    }

    /**
     * Only the string literal passed to GraphQLResponseField names the field in the query, so it
     * must match the schema field name even if the method is renamed.
     */
    public TableCapabilitiesResponseResponseProjection supportsRows(String alias) {
        fields.add(new GraphQLResponseField("supportsRows").alias(alias));
        return this;
    }

    /**
     * supportsWriteThroughput also has a guarded WithReason counterpart and a has counterpart;
     * this method selects only the flag itself.
     */
    public TableCapabilitiesResponseResponseProjection supportsWriteThroughput() {
        return supportsWriteThroughput(null);
    }

    /**
     * Adds one entry per call; the return value is this same instance, so further selections chain
     * on it.
     */
    public TableCapabilitiesResponseResponseProjection supportsWriteThroughput(String alias) {
        fields.add(new GraphQLResponseField("supportsWriteThroughput").alias(alias));
        return this;
    }

    /**
     * Fifth flag in the all$ order; this field has no has counterpart.
     */
    public TableCapabilitiesResponseResponseProjection supportsQueryLogs() {
        return supportsQueryLogs(null);
    }

    /**
     * Builds the supportsQueryLogs entry with the given alias and appends it.
     */
    public TableCapabilitiesResponseResponseProjection supportsQueryLogs(String alias) {
        fields.add(new GraphQLResponseField("supportsQueryLogs").alias(alias));
        return this;
    }

    /**
     * supportsLineage is a distinct field from supportsLineagePipeline and supportsFieldLineage,
     * each added by its own method.
     */
    public TableCapabilitiesResponseResponseProjection supportsLineage() {
        return supportsLineage(null);
    }

    /**
     * Appends the supportsLineage entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsLineage(String alias) {
        fields.add(new GraphQLResponseField("supportsLineage").alias(alias));
        return this;
    }

    /**
     * Seventh flag in the all$ order, between supportsLineage and supportsFieldLineage.
     */
    public TableCapabilitiesResponseResponseProjection supportsLineagePipeline() {
        return supportsLineagePipeline(null);
    }

    /**
     * Appends the supportsLineagePipeline entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsLineagePipeline(String alias) {
        fields.add(new GraphQLResponseField("supportsLineagePipeline").alias(alias));
        return this;
    }

    /**
     * Requests supportsFieldLineage without an alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsFieldLineage() {
        return supportsFieldLineage(null);
    }

    /**
     * Appends the supportsFieldLineage entry; this is the eighth flag all$ adds.
     */
    public TableCapabilitiesResponseResponseProjection supportsFieldLineage(String alias) {
        fields.add(new GraphQLResponseField("supportsFieldLineage").alias(alias));
        return this;
    }

    /**
     * supportsObjectsDeleted pairs with hasObjectsDeleted, which all$ adds later among the has
     * fields.
     */
    public TableCapabilitiesResponseResponseProjection supportsObjectsDeleted() {
        return supportsObjectsDeleted(null);
    }

    /**
     * Appends the supportsObjectsDeleted entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsObjectsDeleted(String alias) {
        fields.add(new GraphQLResponseField("supportsObjectsDeleted").alias(alias));
        return this;
    }

    /**
     * Tenth flag in the all$ order; it has both a WithReason and a has counterpart.
     */
    public TableCapabilitiesResponseResponseProjection supportsTotalRowCountChange() {
        return supportsTotalRowCountChange(null);
    }

    /**
     * Appends the supportsTotalRowCountChange entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsTotalRowCountChange(String alias) {
        fields.add(new GraphQLResponseField("supportsTotalRowCountChange").alias(alias));
        return this;
    }

    /**
     * Requests supportsDynamicSchedule without an alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsDynamicSchedule() {
        return supportsDynamicSchedule(null);
    }

    /**
     * Appends the supportsDynamicSchedule entry; this field has no has counterpart.
     */
    public TableCapabilitiesResponseResponseProjection supportsDynamicSchedule(String alias) {
        fields.add(new GraphQLResponseField("supportsDynamicSchedule").alias(alias));
        return this;
    }

    /**
     * Twelfth flag all$ selects, just before supportsSchema.
     */
    public TableCapabilitiesResponseResponseProjection supportsDeltaLogs() {
        return supportsDeltaLogs(null);
    }

    /**
     * Appends the supportsDeltaLogs entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsDeltaLogs(String alias) {
        fields.add(new GraphQLResponseField("supportsDeltaLogs").alias(alias));
        return this;
    }

    /**
     * Requests supportsSchema; its reasoned form is supportsSchemaWithReason, which needs a
     * sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsSchema() {
        return supportsSchema(null);
    }

    /**
     * Appends the supportsSchema entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsSchema(String alias) {
        fields.add(new GraphQLResponseField("supportsSchema").alias(alias));
        return this;
    }

    /**
     * First of the four monitor flags all$ adds in a row: stats, categories, hourly stats and JSON
     * schema.
     */
    public TableCapabilitiesResponseResponseProjection supportsStatsMonitor() {
        return supportsStatsMonitor(null);
    }

    /**
     * Appends the supportsStatsMonitor entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsStatsMonitor(String alias) {
        fields.add(new GraphQLResponseField("supportsStatsMonitor").alias(alias));
        return this;
    }

    /**
     * Requests supportsCategoriesMonitor without an alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsCategoriesMonitor() {
        return supportsCategoriesMonitor(null);
    }

    /**
     * Appends the supportsCategoriesMonitor entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsCategoriesMonitor(String alias) {
        fields.add(new GraphQLResponseField("supportsCategoriesMonitor").alias(alias));
        return this;
    }

    /**
     * supportsHourlyStatsMonitor is a separate field from supportsStatsMonitor and is selected
     * only through this method or all$.
     */
    public TableCapabilitiesResponseResponseProjection supportsHourlyStatsMonitor() {
        return supportsHourlyStatsMonitor(null);
    }

    /**
     * Appends the supportsHourlyStatsMonitor entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsHourlyStatsMonitor(String alias) {
        fields.add(new GraphQLResponseField("supportsHourlyStatsMonitor").alias(alias));
        return this;
    }

    /**
     * Last of the monitor flags in the all$ order.
     */
    public TableCapabilitiesResponseResponseProjection supportsJsonSchemaMonitor() {
        return supportsJsonSchemaMonitor(null);
    }

    /**
     * Appends the supportsJsonSchemaMonitor entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsJsonSchemaMonitor(String alias) {
        fields.add(new GraphQLResponseField("supportsJsonSchemaMonitor").alias(alias));
        return this;
    }

    /**
     * supportsVolumeSlo and supportsVolume are different literals, so selecting one does not
     * select the other.
     */
    public TableCapabilitiesResponseResponseProjection supportsVolumeSlo() {
        return supportsVolumeSlo(null);
    }

    /**
     * Appends the supportsVolumeSlo entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsVolumeSlo(String alias) {
        fields.add(new GraphQLResponseField("supportsVolumeSlo").alias(alias));
        return this;
    }

    /**
     * supportsFreshnessSlo is distinct from supportsFreshness; all$ adds it nineteenth.
     */
    public TableCapabilitiesResponseResponseProjection supportsFreshnessSlo() {
        return supportsFreshnessSlo(null);
    }

    /**
     * Appends the supportsFreshnessSlo entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsFreshnessSlo(String alias) {
        fields.add(new GraphQLResponseField("supportsFreshnessSlo").alias(alias));
        return this;
    }

    /**
     * First of the rule flags all$ adds here; the cross-database, referential-integrity and
     * cardinality rule flags come later, after supportsNonMetadataSizeCollection.
     */
    public TableCapabilitiesResponseResponseProjection supportsCustomSqlRule() {
        return supportsCustomSqlRule(null);
    }

    /**
     * Appends the supportsCustomSqlRule entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsCustomSqlRule(String alias) {
        fields.add(new GraphQLResponseField("supportsCustomSqlRule").alias(alias));
        return this;
    }

    /**
     * Requests supportsFieldQualityRule without an alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsFieldQualityRule() {
        return supportsFieldQualityRule(null);
    }

    /**
     * Appends the supportsFieldQualityRule entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsFieldQualityRule(String alias) {
        fields.add(new GraphQLResponseField("supportsFieldQualityRule").alias(alias));
        return this;
    }

    /**
     * Twenty-second flag in the all$ order.
     */
    public TableCapabilitiesResponseResponseProjection supportsVolume() {
        return supportsVolume(null);
    }

    /**
     * Appends the supportsVolume entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsVolume(String alias) {
        fields.add(new GraphQLResponseField("supportsVolume").alias(alias));
        return this;
    }

    /**
     * This flag has a has counterpart, hasNonMetadataSizeCollection, which all$ appends as the
     * last has field.
     */
    public TableCapabilitiesResponseResponseProjection supportsNonMetadataSizeCollection() {
        return supportsNonMetadataSizeCollection(null);
    }

    /**
     * Appends the supportsNonMetadataSizeCollection entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsNonMetadataSizeCollection(String alias) {
        fields.add(new GraphQLResponseField("supportsNonMetadataSizeCollection").alias(alias));
        return this;
    }

    /**
     * Requests supportsCrossDbComparisonRule without an alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsCrossDbComparisonRule() {
        return supportsCrossDbComparisonRule(null);
    }

    /**
     * Appends the supportsCrossDbComparisonRule entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsCrossDbComparisonRule(String alias) {
        fields.add(new GraphQLResponseField("supportsCrossDbComparisonRule").alias(alias));
        return this;
    }

    /**
     * Twenty-fifth flag in the all$ order.
     */
    public TableCapabilitiesResponseResponseProjection supportsReferentialIntegrityRule() {
        return supportsReferentialIntegrityRule(null);
    }

    /**
     * Appends the supportsReferentialIntegrityRule entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsReferentialIntegrityRule(String alias) {
        fields.add(new GraphQLResponseField("supportsReferentialIntegrityRule").alias(alias));
        return this;
    }

    /**
     * Requests supportsCardinalityRule without an alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsCardinalityRule() {
        return supportsCardinalityRule(null);
    }

    /**
     * Appends the supportsCardinalityRule entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsCardinalityRule(String alias) {
        fields.add(new GraphQLResponseField("supportsCardinalityRule").alias(alias));
        return this;
    }

    /**
     * Last of the 27 unconditional supports flags in all$.
     */
    public TableCapabilitiesResponseResponseProjection supportsDataExplorer() {
        return supportsDataExplorer(null);
    }

    /**
     * Appends the supportsDataExplorer entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsDataExplorer(String alias) {
        fields.add(new GraphQLResponseField("supportsDataExplorer").alias(alias));
        return this;
    }

    /**
     * Takes the nested selection from the caller. This direct form has no depth check and does not
     * touch projectionDepthOnFields, so a later all$ on the same instance still sees a count of 0
     * for this field and nests it again.
     */
    public TableCapabilitiesResponseResponseProjection supportsFreshnessWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsFreshnessWithReason(null, subProjection);
    }

    /**
     * The entry carries name, alias and sub-projection together. projection attaches the
     * sub-projection as the nested selection that this object-valued field needs in a GraphQL
     * query.
     */
    public TableCapabilitiesResponseResponseProjection supportsFreshnessWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsFreshnessWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Forwards with a null alias; the caller chooses what the sub-projection selects, for example
     * by calling all$ on it with a smaller budget.
     */
    public TableCapabilitiesResponseResponseProjection supportsBytesWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsBytesWithReason(null, subProjection);
    }

    /**
     * Appends the supportsBytesWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsBytesWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsBytesWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests supportsRowsWithReason with the given nested selection and no alias.
     */
    public TableCapabilitiesResponseResponseProjection supportsRowsWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsRowsWithReason(null, subProjection);
    }

    /**
     * Appends the supportsRowsWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsRowsWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsRowsWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Calling this before all$ on the same instance leaves the field listed twice, once with the
     * caller's sub-projection and once with the one all$ builds.
     */
    public TableCapabilitiesResponseResponseProjection supportsWriteThroughputWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsWriteThroughputWithReason(null, subProjection);
    }

    /**
     * Appends the supportsWriteThroughputWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsWriteThroughputWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsWriteThroughputWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Fifth guarded field in all$, matching the position of supportsQueryLogs among the flags.
     */
    public TableCapabilitiesResponseResponseProjection supportsQueryLogsWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsQueryLogsWithReason(null, subProjection);
    }

    /**
     * Appends the supportsQueryLogsWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsQueryLogsWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsQueryLogsWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests supportsLineageWithReason with the given nested selection.
     */
    public TableCapabilitiesResponseResponseProjection supportsLineageWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsLineageWithReason(null, subProjection);
    }

    /**
     * Appends the supportsLineageWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsLineageWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsLineageWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Its depth count in all$ is kept apart from supportsLineageWithReason, so the two stop
     * nesting independently.
     */
    public TableCapabilitiesResponseResponseProjection supportsLineagePipelineWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsLineagePipelineWithReason(null, subProjection);
    }

    /**
     * Appends the supportsLineagePipelineWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsLineagePipelineWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsLineagePipelineWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests supportsFieldLineageWithReason with the given nested selection.
     */
    public TableCapabilitiesResponseResponseProjection supportsFieldLineageWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsFieldLineageWithReason(null, subProjection);
    }

    /**
     * Appends the supportsFieldLineageWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsFieldLineageWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsFieldLineageWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Forwards with a null alias, like the other WithReason shortcuts.
     */
    public TableCapabilitiesResponseResponseProjection supportsObjectsDeletedWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsObjectsDeletedWithReason(null, subProjection);
    }

    /**
     * Appends the supportsObjectsDeletedWithReason entry; the builder chain simply spans two
     * lines.
     */
    public TableCapabilitiesResponseResponseProjection supportsObjectsDeletedWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsObjectsDeletedWithReason").alias(alias)
                .projection(subProjection));
        return this;
    }

    /**
     * Requests supportsTotalRowCountChangeWithReason with the given nested selection.
     */
    public TableCapabilitiesResponseResponseProjection supportsTotalRowCountChangeWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsTotalRowCountChangeWithReason(null, subProjection);
    }

    /**
     * Appends the supportsTotalRowCountChangeWithReason entry with its sub-projection, also built
     * across two lines.
     */
    public TableCapabilitiesResponseResponseProjection supportsTotalRowCountChangeWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsTotalRowCountChangeWithReason").alias(alias)
                .projection(subProjection));
        return this;
    }

    /**
     * Eleventh guarded field in all$.
     */
    public TableCapabilitiesResponseResponseProjection supportsDynamicScheduleWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsDynamicScheduleWithReason(null, subProjection);
    }

    /**
     * Appends the supportsDynamicScheduleWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsDynamicScheduleWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsDynamicScheduleWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests supportsDeltaLogsWithReason with the given nested selection.
     */
    public TableCapabilitiesResponseResponseProjection supportsDeltaLogsWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsDeltaLogsWithReason(null, subProjection);
    }

    /**
     * Appends the supportsDeltaLogsWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsDeltaLogsWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsDeltaLogsWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests supportsSchemaWithReason with the given nested selection.
     */
    public TableCapabilitiesResponseResponseProjection supportsSchemaWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsSchemaWithReason(null, subProjection);
    }

    /**
     * Appends the supportsSchemaWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsSchemaWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsSchemaWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * First of the four monitor WithReason fields, each with its own counter key in all$.
     */
    public TableCapabilitiesResponseResponseProjection supportsStatsMonitorWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsStatsMonitorWithReason(null, subProjection);
    }

    /**
     * Appends the supportsStatsMonitorWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsStatsMonitorWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsStatsMonitorWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests supportsCategoriesMonitorWithReason with the given nested selection.
     */
    public TableCapabilitiesResponseResponseProjection supportsCategoriesMonitorWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsCategoriesMonitorWithReason(null, subProjection);
    }

    /**
     * Appends the supportsCategoriesMonitorWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsCategoriesMonitorWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsCategoriesMonitorWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests supportsHourlyStatsMonitorWithReason with the given nested selection.
     */
    public TableCapabilitiesResponseResponseProjection supportsHourlyStatsMonitorWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsHourlyStatsMonitorWithReason(null, subProjection);
    }

    /**
     * Appends the supportsHourlyStatsMonitorWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsHourlyStatsMonitorWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsHourlyStatsMonitorWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests supportsJsonSchemaMonitorWithReason with the given nested selection.
     */
    public TableCapabilitiesResponseResponseProjection supportsJsonSchemaMonitorWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsJsonSchemaMonitorWithReason(null, subProjection);
    }

    /**
     * Appends the supportsJsonSchemaMonitorWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsJsonSchemaMonitorWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsJsonSchemaMonitorWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests supportsVolumeSloWithReason; distinct from supportsVolumeWithReason further down.
     */
    public TableCapabilitiesResponseResponseProjection supportsVolumeSloWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsVolumeSloWithReason(null, subProjection);
    }

    /**
     * Appends the supportsVolumeSloWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsVolumeSloWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsVolumeSloWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests supportsFreshnessSloWithReason with the given nested selection.
     */
    public TableCapabilitiesResponseResponseProjection supportsFreshnessSloWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsFreshnessSloWithReason(null, subProjection);
    }

    /**
     * Appends the supportsFreshnessSloWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsFreshnessSloWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsFreshnessSloWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Twentieth guarded field in all$.
     */
    public TableCapabilitiesResponseResponseProjection supportsCustomSqlRuleWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsCustomSqlRuleWithReason(null, subProjection);
    }

    /**
     * Appends the supportsCustomSqlRuleWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsCustomSqlRuleWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsCustomSqlRuleWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests supportsFieldQualityRuleWithReason with the given nested selection.
     */
    public TableCapabilitiesResponseResponseProjection supportsFieldQualityRuleWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsFieldQualityRuleWithReason(null, subProjection);
    }

    /**
     * Appends the supportsFieldQualityRuleWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsFieldQualityRuleWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsFieldQualityRuleWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests supportsVolumeWithReason with the given nested selection.
     */
    public TableCapabilitiesResponseResponseProjection supportsVolumeWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsVolumeWithReason(null, subProjection);
    }

    /**
     * Appends the supportsVolumeWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsVolumeWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsVolumeWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests supportsNonMetadataSizeCollectionWithReason with the given nested selection.
     */
    public TableCapabilitiesResponseResponseProjection supportsNonMetadataSizeCollectionWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsNonMetadataSizeCollectionWithReason(null, subProjection);
    }

    /**
     * Appends the supportsNonMetadataSizeCollectionWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsNonMetadataSizeCollectionWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsNonMetadataSizeCollectionWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests supportsCrossDbComparisonRuleWithReason with the given nested selection.
     */
    public TableCapabilitiesResponseResponseProjection supportsCrossDbComparisonRuleWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsCrossDbComparisonRuleWithReason(null, subProjection);
    }

    /**
     * Appends the supportsCrossDbComparisonRuleWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsCrossDbComparisonRuleWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsCrossDbComparisonRuleWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests supportsReferentialIntegrityRuleWithReason with the given nested selection.
     */
    public TableCapabilitiesResponseResponseProjection supportsReferentialIntegrityRuleWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsReferentialIntegrityRuleWithReason(null, subProjection);
    }

    /**
     * Appends the supportsReferentialIntegrityRuleWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsReferentialIntegrityRuleWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsReferentialIntegrityRuleWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Requests supportsCardinalityRuleWithReason with the given nested selection.
     */
    public TableCapabilitiesResponseResponseProjection supportsCardinalityRuleWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsCardinalityRuleWithReason(null, subProjection);
    }

    /**
     * Appends the supportsCardinalityRuleWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsCardinalityRuleWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsCardinalityRuleWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Last guarded field in all$; the same sub-projection type is used for all 27 WithReason
     * fields.
     */
    public TableCapabilitiesResponseResponseProjection supportsDataExplorerWithReason(
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        return supportsDataExplorerWithReason(null, subProjection);
    }

    /**
     * Appends the supportsDataExplorerWithReason entry with its sub-projection.
     */
    public TableCapabilitiesResponseResponseProjection supportsDataExplorerWithReason(String alias,
            TableCapabilitesWithReasonFieldResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportsDataExplorerWithReason").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * First of the seven has fields, which take no sub-projection and are added by all$ without a
     * depth check.
     */
    public TableCapabilitiesResponseResponseProjection hasBytes() {
        return hasBytes(null);
    }

    /**
     * Appends the hasBytes entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection hasBytes(String alias) {
        fields.add(new GraphQLResponseField("hasBytes").alias(alias));
        return this;
    }

    /**
     * Requests hasFreshness; all$ adds it second among the has fields, the reverse of the flag
     * order.
     */
    public TableCapabilitiesResponseResponseProjection hasFreshness() {
        return hasFreshness(null);
    }

    /**
     * Appends the hasFreshness entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection hasFreshness(String alias) {
        fields.add(new GraphQLResponseField("hasFreshness").alias(alias));
        return this;
    }

    /**
     * Requests hasObjectsDeleted without an alias.
     */
    public TableCapabilitiesResponseResponseProjection hasObjectsDeleted() {
        return hasObjectsDeleted(null);
    }

    /**
     * Appends the hasObjectsDeleted entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection hasObjectsDeleted(String alias) {
        fields.add(new GraphQLResponseField("hasObjectsDeleted").alias(alias));
        return this;
    }

    /**
     * Requests hasRows without an alias.
     */
    public TableCapabilitiesResponseResponseProjection hasRows() {
        return hasRows(null);
    }

    /**
     * Appends the hasRows entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection hasRows(String alias) {
        fields.add(new GraphQLResponseField("hasRows").alias(alias));
        return this;
    }

    /**
     * Requests hasTotalRowCountChange without an alias.
     */
    public TableCapabilitiesResponseResponseProjection hasTotalRowCountChange() {
        return hasTotalRowCountChange(null);
    }

    /**
     * Appends the hasTotalRowCountChange entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection hasTotalRowCountChange(String alias) {
        fields.add(new GraphQLResponseField("hasTotalRowCountChange").alias(alias));
        return this;
    }

    /**
     * Requests hasWriteThroughput without an alias.
     */
    public TableCapabilitiesResponseResponseProjection hasWriteThroughput() {
        return hasWriteThroughput(null);
    }

    /**
     * Appends the hasWriteThroughput entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection hasWriteThroughput(String alias) {
        fields.add(new GraphQLResponseField("hasWriteThroughput").alias(alias));
        return this;
    }

    /**
     * Last has field all$ adds, just before __typename.
     */
    public TableCapabilitiesResponseResponseProjection hasNonMetadataSizeCollection() {
        return hasNonMetadataSizeCollection(null);
    }

    /**
     * Appends the hasNonMetadataSizeCollection entry under the given alias.
     */
    public TableCapabilitiesResponseResponseProjection hasNonMetadataSizeCollection(String alias) {
        fields.add(new GraphQLResponseField("hasNonMetadataSizeCollection").alias(alias));
        return this;
    }

    /**
     * Selects __typename, the GraphQL meta-field that reports the concrete type name of the
     * returned object.
     */
    public TableCapabilitiesResponseResponseProjection typename() {
        return typename(null);
    }

    /**
     * The literal keeps the two leading underscores GraphQL uses for meta-fields. The method name
     * drops them, so the string here is what must stay exact, and an alias moves the value to a
     * different response key.
     */
    public TableCapabilitiesResponseResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

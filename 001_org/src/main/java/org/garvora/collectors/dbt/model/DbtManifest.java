/*
 * Maps a dbt manifest, read with Jackson while skipping unknown keys, onto metadata, node and
 * source maps keyed by object ID, plus parent and child lineage maps. getAllObjects merges nodes
 * and sources into one fresh map, and reconcileColumnsWithCatalog walks that map to flag each
 * manifest column that the catalog lacks. Reconciliation needs both files parsed and a profile
 * output; without an output it only reports a warning.
 */
package org.garvora.collectors.dbt.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Data;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.events.EventReporter;
import org.garvora.events.KosCollectorEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The structure of a dbt Manifest.json file.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DbtManifest {

    private static final Logger log = LoggerFactory.getLogger(DbtManifest.class);

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Metadata {
        @JsonProperty("project_id")
        private String projectId;
        @JsonProperty("adapter_type")
        private String adapterType;
        @JsonProperty("dbt_version")
        private String dbtProductVersion;

        @JsonIgnore
        public Resource getAdapterTypeResource() {
            // Only the postgres, redshift, snowflake and bigquery adapters get type info, so any
            // other adapter type, or a null one, yields a null resource.
            DatabaseTypeUtil.DatabaseTypeInfo dbTypeInfo = DbtProfile.getDatabaseTypeInfo(adapterType);
            return dbTypeInfo == null ? null : dbTypeInfo.getDatabaseTypeResource();
        }
    }

    private Metadata metadata;

    /**
     * The empty default keeps getAllObjects working when the manifest has no such key.
     */
    private Map<String /*Database Object ID*/, ManifestNode> nodes = Collections.emptyMap();

    private Map<String /*Database Object ID*/, ManifestNode> sources = Collections.emptyMap();

    @JsonProperty("parent_map")
    private Map<String, String[]> parentMap = Collections.emptyMap();

    @JsonProperty("child_map")
    private Map<String, String[]> childMap = Collections.emptyMap();

    /**
     * Populates {@link ManifestColumnNode#missingFromCatalog} attribute for all objects in manifest
     * @param dbtCatalog A parsed structure of a dbt Catalog.json file
     * @param output An output to canonicalize column names
     * @param eventReporter An event reporter to report uninitialized output
     */
    public final void reconcileColumnsWithCatalog(DbtCatalog dbtCatalog, Output output, EventReporter eventReporter) {
        // With no output, every column keeps the flag's default of false, so no column is marked
        // missing.
        if (output != null) {
            getAllObjects().forEach((nodeId, node) -> {
                CatalogNode catalogNode = dbtCatalog.getAllObjects().get(nodeId);
                node.getColumns().forEach((columnName, columnNode) -> {
                    // The canonicalized name, not the raw manifest name, is what is looked up
                    // among the catalog's column keys.
                    String convertedColumnName = output.canonicalize(columnName, eventReporter);
                    // If the catalog has no entry for the object, every column of that node is
                    // marked missing.
                    columnNode.setMissingFromCatalog(catalogNode == null || !catalogNode.getColumns().containsKey(convertedColumnName));
                });
            });
        } else {
            eventReporter.reportEvent(
                    KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                            .source(this.getClass())
                            .message("No output structure from a dbt profile available; unable to reconcile column nodes from manifest with catalog")
                            .build()
            );
        }
    }

    /**
     * Returns all objects (nodes and sources) keyed by ID
     * @return All objects (nodes and sources) keyed by ID
     */
    @JsonIgnore
    public Map<String, ManifestNode> getAllObjects() {
        // The result is a new map each call. An ID present in both nodes and sources makes
        // Collectors.toMap throw IllegalStateException.
        return Stream.concat(nodes.entrySet().stream(), sources.entrySet().stream())
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }
}

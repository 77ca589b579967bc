/*
 * Jackson bean for a manifest.json node or source. It maps resource_type to a vocabulary term,
 * merges the older and newer field names for compiled SQL, and picks which meta map to report. It
 * also serves as a TableNode through its materialization. The names of the table it reads or
 * builds come from database, schema and alias as parsed.
 */
package org.garvora.collectors.dbt.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.apache.jena.rdf.model.Resource;
import org.garvora.DbtKosTerms;

/**
 * A node or source of manifest.json.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ManifestNode extends MetaNode implements TableNode {
    /**
     * The lookup is exact and case-sensitive on resource_type, so any value other than these six
     * lower-case keys gives null from getTypeResource.
     */
    private static final Map<String, Resource> TYPE_RESOURCES = Map.of(
            "model", DbtKosTerms.DbtModel,
            "snapshot", DbtKosTerms.DbtSnapshot,
            "seed", DbtKosTerms.DbtSeed,
            "source", DbtKosTerms.DbtSource,
            "analysis", DbtKosTerms.DbtAnalysis,
            "test", DbtKosTerms.DbtTest);

    @JsonProperty("unique_id")
    private String uniqueId;
    private String name;
    @JsonProperty("resource_type")
    private String resourceType;
    @JsonProperty("package_name")
    private String packageName;
    @JsonProperty("root_path")
    private String rootPath;
    private String path;
    @JsonProperty("original_file_path")
    private String originalFilePath;
    private String alias;
    private String database;
    private String schema;
    private String description;
    private String[] tags;
    private String language;
    @JsonProperty("source_name")
    private String sourceName;
    @JsonProperty("compiled_sql")
    private String compiledSql;
    /**
     * Both spellings are kept; getCompiledSql prefers compiled_sql and falls back to this one,
     * giving null when both are absent.
     */
    @JsonProperty("compiled_code")
    private String compiledCode;
    @JsonProperty("injected_sql")
    private String injectedSql;
    @JsonProperty("raw_sql")
    private String rawSql;
    @JsonProperty("raw_code")
    private String rawCode;
    private ConfigNode config;
    private Map<String, ManifestColumnNode> columns = Collections.emptyMap();
    @JsonProperty("test_metadata")
    private TestMetadata testMetadata;
    @JsonProperty("source_meta")
    private Map<String, Object> sourceMeta;

    /**
     * The dbt type of this node, or null for node types the collector does not catalog.
     */
    @JsonIgnore
    public Resource getTypeResource() {
        return resourceType == null ? null : TYPE_RESOURCES.get(resourceType);
    }

    /**
     * Newer manifests hold the compiled SQL as compiled_code.
     */
    public String getCompiledSql() {
        return compiledSql != null ? compiledSql : compiledCode;
    }

    /**
     * The meta of the dbt resource: a source's own meta, else the node's meta.
     */
    @JsonIgnore
    public Map<String, String> getNodeMeta() {
        // An empty source meta counts as absent, so a source with {} falls back to the node meta
        // inherited from MetaNode.
        if (sourceMeta == null || sourceMeta.isEmpty()) {
            return getMeta();
        }
        Map<String, String> ret = new HashMap<>();
        // Values go through String.valueOf, so a nested map becomes its toString text and a null
        // value becomes "null".
        sourceMeta.forEach((k, v) -> ret.put(k, String.valueOf(v)));
        return ret;
    }

    /**
     * The meta of the table the node reads or builds.
     */
    @JsonIgnore
    public Map<String, String> getTableMeta() {
        // Always the inherited node meta, even for sources, unlike getNodeMeta.
        return getMeta();
    }

    @Override
    public boolean isView() {
        // Exact, case-sensitive match on "view"; a missing config or any other materialization
        // counts as not a view.
        return config != null && "view".equals(config.getMaterialized());
    }
}

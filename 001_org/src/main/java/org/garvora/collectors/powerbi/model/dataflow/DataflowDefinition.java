package org.garvora.collectors.powerbi.model.dataflow;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.ZonedDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.garvora.collectors.powerbi.PowerBiCollectorConfig;
import org.garvora.collectors.powerbi.model.PowerBITable;
import org.garvora.collectors.powerbi.parsing.PowerBIExpressionParser;
import org.garvora.util.JsonUtil;

/**
 * A dataflow's definition (its model.json): the entities with their attributes, and the Power Query
 * section document ("pbi:mashup") that loads them. A ReferenceEntity is a table taken from the entity
 * "source" of another dataflow, named by "modelId" as "workspaceId/dataflowId".
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataflowDefinition {

    /**
     * Compared with an entity's $type. Only entities of this type can become dependencies.
     */
    private static final String REFERENCE_ENTITY = "ReferenceEntity";

    /**
     * Not part of the definition; set by the collector from the dataflow listing.
     */
    private String dataflowId;
    private String name;
    private String description;
    @JsonDeserialize(using = JsonUtil.ZonedDateTimeJacksonDeserializer.class)
    private ZonedDateTime modifiedTime;
    @JsonProperty("pbi:mashup")
    private PbiMashup pbiMashup;
    private Entity[] entities;

    /**
     * The dataflow's tables by name, the tables that come from other dataflows, and the parsed query
     * expressions; a document longer than the configured maximum is not parsed.
     */
    public DataflowInfo getDataflowSummaryInfo(PowerBiCollectorConfig config) {
        // LinkedHashMaps keep entity order. A repeated entity name replaces the earlier value but
        // keeps its first position.
        Map<String, PowerBITable> tables = new LinkedHashMap<>();
        Map<String, DataflowDependentTable> dependencies = new LinkedHashMap<>();
        // With no entities, both maps come back empty, not null.
        if (entities != null) {
            for (Entity entity : entities) {
                tables.put(entity.getName(), entity);
                // A ReferenceEntity without a modelId is still kept as a table but gives no
                // dependency, since it names no dataflow to point at.
                if (REFERENCE_ENTITY.equals(entity.getType()) && entity.getModelId() != null) {
                    // Without a source, the entity's own name is used. For example, entity "Sales"
                    // with no source refers to table "Sales" in the other dataflow.
                    dependencies.put(entity.getName(), new DataflowDependentTable(entity.getName(), entity.getModelId(),
                            entity.getSource() != null ? entity.getSource() : entity.getName()));
                }
            }
        }
        DataflowQueryExpressions expressions = null;
        boolean exceeded = false;
        String document = pbiMashup != null ? pbiMashup.getDocument() : null;
        if (document != null) {
            // The length check comes before parsing, so an oversized document is never parsed.
            // expressions then stays null and exceeded is true, whereas a missing mashup leaves
            // both at null and false.
            if (document.length() > config.getMaxExpressionLength()) {
                exceeded = true;
            } else {
                expressions = PowerBIExpressionParser.parseDataflowQueryExpression(document);
            }
        }
        // dataflowId is null unless the collector set it before this call.
        return new DataflowInfo(dataflowId, tables, dependencies, expressions, exceeded);
    }

    /**
     * An entity of the definition: a table with its columns ("attributes").
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Entity extends PowerBITable {
        @JsonProperty("$type")
        private String type;
        private String source;
        private String modelId;
    }
}

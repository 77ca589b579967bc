package org.garvora.collectors.dbt.model;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A base class for polymorphic instances of dbt objects (all of which can contain a "meta" section)
 */
abstract class MetaNode {
    /**
     * Values are kept as raw JSON so any meta value type can be held. An empty map is the default
     * when the section is absent.
     */
    private Map<String, JsonNode> meta = Collections.emptyMap();

    public Map<String, String> getMeta() {
        Map<String, String> newMetaMap = new HashMap<>();
        for (Map.Entry<String, JsonNode> metaEntry : meta.entrySet()) {
            // Text values keep their plain content. Other values become JSON text, so the number 5
            // gives "5" and an object gives its JSON form.
            if (metaEntry.getValue().isTextual()) {
                newMetaMap.put(metaEntry.getKey(), metaEntry.getValue().textValue());
            } else {
                newMetaMap.put(metaEntry.getKey(), metaEntry.getValue().toString());
            }
        }
        // A new copy is returned on every call, so changing it does not change the stored meta.
        return newMetaMap;
    }
}

package com.brameto.mongodb.schema.map.nodes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The definition of one attribute: its fields (such as "Label", "Type", "Required", "ReadOnly", "Hidden") and, for
 * enumerated attributes, its enums (value to label; null for an attribute that has none).
 */
public class SMAttribute {
    /**
     * LinkedHashMap keeps the fields in the order they were added.
     */
    private final Map<String, String> m_fields = new LinkedHashMap<>();
    private Map<String, String> m_enums;

    /**
     * Returns the live map; fields are added through it.
     */
    public Map<String, String> getFields() {
        return m_fields;
    }

    public Map<String, String> getEnums() {
        return m_enums;
    }

    public void setEnums(Map<String, String> enums) {
        m_enums = enums;
    }

    public String getField(String name) {
        return m_fields.get(name);
    }

    public String getLabel() {
        return m_fields.get("Label");
    }

    /**
     * parseBoolean reads only "true", in any case, as true; a missing or other value reads as
     * false.
     */
    public boolean isHidden() {
        return Boolean.parseBoolean(m_fields.get("Hidden"));
    }

    public boolean isReadOnly() {
        return Boolean.parseBoolean(m_fields.get("ReadOnly"));
    }

    public boolean isRequired() {
        return Boolean.parseBoolean(m_fields.get("Required"));
    }
}

package com.brameto.mongodb.schema.map.nodes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A node of a schema map: a name, a parent, the map's definition and string attributes keyed as the definition
 * names them.
 */
public abstract class SMObject {
    private String m_name;
    private SMDefinition m_definition;
    private SMObject m_parent;
    /**
     * Insertion-ordered and may hold null values; the deserializer stores a JSON null as null.
     */
    private final Map<String, String> m_attributes = new LinkedHashMap<>();

    protected SMObject(String name, SMDefinition definition, SMObject parent) {
        m_name = name;
        m_definition = definition;
        m_parent = parent;
    }

    /** The live attribute map: changes to it change this node. */
    public Map<String, String> getAttributes() {
        return m_attributes;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public SMObject getParent() {
        return m_parent;
    }

    public void setParent(SMObject parent) {
        m_parent = parent;
    }

    public SMDefinition getDefinition() {
        return m_definition;
    }

    /**
     * Same as addAttribute: either one replaces any earlier value for the key.
     */
    public void setAttribute(String key, String value) {
        m_attributes.put(key, value);
    }

    public void addAttribute(String key, String value) {
        m_attributes.put(key, value);
    }

    /** The tree label: the node's dsiiName, or its name where it has none. */
    @Override
    public String toString() {
        String dsiiName = m_attributes.get("dsiiName");
        return dsiiName == null || dsiiName.isEmpty() ? m_name : dsiiName;
    }
}

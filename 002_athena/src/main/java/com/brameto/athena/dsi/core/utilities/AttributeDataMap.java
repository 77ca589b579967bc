/*
 * Stores typed attribute values under integer keys in a synchronized hash map, building a Variant
 * from a type code and value on write or storing a given Variant as is. Iteration is exposed
 * through live views of the map's keys and entries.
 */
package com.brameto.athena.dsi.core.utilities;

import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.exceptions.NumericOverflowException;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AttributeDataMap {

    private Map<Integer, Variant> m_map;

    public AttributeDataMap() {
        // The synchronized wrapper makes each single get, put or clear atomic, but traversing the
        // key or entry views is not covered by that lock.
        m_map = Collections.synchronizedMap(new HashMap<Integer, Variant>());
    }

    public Enumeration<Integer> getKeysEnum() {
        return Collections.enumeration(m_map.keySet());
    }

    public Iterator<Integer> getKeysIterator() {
        return m_map.keySet().iterator();
    }

    public Variant getProperty(int key) {
        return m_map.get(key);
    }

    public boolean isProperty(int key) {
        return m_map.containsKey(key);
    }

    public void putAll(AttributeDataMap attributeDataMap) {
        // Keys present in both maps take the other map's Variant, and both maps then hold the same
        // Variant objects.
        m_map.putAll(attributeDataMap.m_map);
    }

    public void setProperty(int key, int type, Object value)
            throws IncorrectTypeException, NumericOverflowException {
        // If the Variant constructor throws, put is never reached and the map is left unchanged.
        Variant newValue = new Variant(type, value);

        m_map.put(key, newValue);
    }

    public void setProperty(int key, Variant value) {
        m_map.put(key, value);
    }

    public Set<Map.Entry<Integer,Variant>> getEntrySet() {
        return this.m_map.entrySet();
    }

    public boolean isEmpty() {
        return m_map.isEmpty();
    }

    public void clear() {
        m_map.clear();
    }

    /**
     * Gives the same answer as isProperty.
     */
    public boolean contains(int key) {
        return m_map.containsKey(key);
    }

}

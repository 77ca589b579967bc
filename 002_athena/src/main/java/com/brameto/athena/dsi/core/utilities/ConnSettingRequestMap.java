package com.brameto.athena.dsi.core.utilities;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The settings a connection is asked to open with, by key; keys match without regard to case.
 */
public class ConnSettingRequestMap
{
    /**
     * Keys ignore case, so "UID" and "uid" are one entry. Putting a key again replaces the value
     * but keeps the first spelling. Keys iterate in case-insensitive order.
     */
    private final Map<String, Variant> m_map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public Variant getProperty(String key)
    {
        return m_map.get(key);
    }

    public void setProperty(String key, Variant value)
    {
        m_map.put(key, value);
    }

    public Iterator<String> getKeysIterator()
    {
        return m_map.keySet().iterator();
    }

    public Set<Map.Entry<String, Variant>> getEntrySet()
    {
        return m_map.entrySet();
    }
}

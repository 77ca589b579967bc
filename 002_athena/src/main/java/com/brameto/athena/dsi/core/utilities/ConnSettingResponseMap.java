package com.brameto.athena.dsi.core.utilities;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The settings a connection still needs after {@code updateConnectionSettings}: key and whether it is required.
 */
public class ConnSettingResponseMap
{
    /**
     * Keeps the order in which settings were reported. A key reported again gets the new flag and
     * keeps its first position.
     */
    private final Map<String, Boolean> m_map = new LinkedHashMap<>();

    public void setProperty(String key, boolean required)
    {
        m_map.put(key, required);
    }

    public Map<String, Boolean> getProperties()
    {
        // Returns the map itself, not a copy.
        return m_map;
    }
}

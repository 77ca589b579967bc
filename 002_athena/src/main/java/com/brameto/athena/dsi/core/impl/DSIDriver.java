/*
 * Abstract base for a driver. Subclasses supply the environment factory and the driver log, while
 * this class keeps the numbered driver properties in a concurrent map.
 */
package com.brameto.athena.dsi.core.impl;

import com.brameto.athena.dsi.core.interfaces.IEnvironment;
import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of a driver: its properties (name, version...), its log and the environments it makes.
 */
public abstract class DSIDriver
{
    /**
     * Keyed by property number. A missing key reads as null, and a null value cannot be stored.
     */
    private final Map<Integer, Variant> m_properties = new ConcurrentHashMap<>();

    public abstract IEnvironment createEnvironment() throws ErrorException;

    public abstract ILogger getDriverLog();

    public Variant getProperty(int key)
    {
        return m_properties.get(key);
    }

    public void setProperty(int key, Variant value) throws ErrorException
    {
        m_properties.put(key, value);
    }
}

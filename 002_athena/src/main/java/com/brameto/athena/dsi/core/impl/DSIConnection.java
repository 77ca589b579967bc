/*
 * Base for connections. It keeps numbered properties, a warning listener and a locale for each
 * connection, plus helpers that read settings from a ConnSettingRequestMap. getRequiredSetting
 * throws BadAuthException when a key is absent, while the verify helpers instead record missing
 * keys in a ConnSettingResponseMap with a required flag. reset delegates to doReset, which
 * subclasses override; the base version does nothing.
 */
package com.brameto.athena.dsi.core.impl;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.dsi.core.interfaces.IEnvironment;
import com.brameto.athena.dsi.core.utilities.ConnSettingRequestMap;
import com.brameto.athena.dsi.core.utilities.ConnSettingResponseMap;
import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.dsi.exceptions.BadAuthException;
import com.brameto.athena.jdbc.common.SWarningListener;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of a connection: its numbered properties, its warnings and the reading of connection settings.
 */
public abstract class DSIConnection implements IConnection
{
    private final IEnvironment m_environment;
    /**
     * ConcurrentHashMap lets several threads read and write the properties. It rejects null keys
     * and values, so setProperty with a null Variant throws NullPointerException.
     */
    private final Map<Integer, Variant> m_properties = new ConcurrentHashMap<>();
    private final IWarningListener m_warningListener = new SWarningListener();
    /**
     * Takes the JVM default locale at construction until setLocale replaces it.
     */
    private Locale m_locale = Locale.getDefault();

    protected DSIConnection(IEnvironment environment) throws ErrorException
    {
        m_environment = environment;
    }

    public IEnvironment getParentEnvironment()
    {
        return m_environment;
    }

    @Override
    public Variant getProperty(int key)
    {
        return m_properties.get(key);
    }

    public void setProperty(int key, Variant value) throws ErrorException
    {
        m_properties.put(key, value);
    }

    public IWarningListener getWarningListener()
    {
        return m_warningListener;
    }

    public Locale getLocale()
    {
        return m_locale;
    }

    public void setLocale(Locale locale)
    {
        m_locale = locale;
    }

    /**
     * Puts the connection back to its state after connect.
     */
    public void reset() throws ErrorException
    {
        doReset();
    }

    protected void doReset() throws ErrorException
    {
    }

    /**
     * Returns null when the setting is absent. Keys match without regard to case because the
     * request map uses a case-insensitive TreeMap.
     */
    protected Variant getOptionalSetting(String name, ConnSettingRequestMap settings)
    {
        return settings.getProperty(name);
    }

    protected Variant getRequiredSetting(String name, ConnSettingRequestMap settings) throws BadAuthException
    {
        // The missing key's name is passed to the BadAuthException thrown below.
        Variant value = settings.getProperty(name);
        if (null == value)
        {
            throw new BadAuthException(name);
        }
        return value;
    }

    protected void verifyRequiredSetting(String name, ConnSettingRequestMap settings, ConnSettingResponseMap resMap)
    {
        verifyRequiredSetting(name, name, settings, resMap);
    }

    /**
     * label lets the response name a setting differently from the key that is read. Only missing
     * settings are recorded, with true marking them required; settings that are present add
     * nothing.
     */
    protected void verifyRequiredSetting(
        String name, String label, ConnSettingRequestMap settings, ConnSettingResponseMap resMap)
    {
        if (null == settings.getProperty(name))
        {
            resMap.setProperty(label, true);
        }
    }

    protected void verifyOptionalSetting(String name, ConnSettingRequestMap settings, ConnSettingResponseMap resMap)
    {
        verifyOptionalSetting(name, name, settings, resMap);
    }

    protected void verifyOptionalSetting(
        String name, String label, ConnSettingRequestMap settings, ConnSettingResponseMap resMap)
    {
        // Same check as the required form, but it records false to mark the missing setting as
        // optional.
        if (null == settings.getProperty(name))
        {
            resMap.setProperty(label, false);
        }
    }
}

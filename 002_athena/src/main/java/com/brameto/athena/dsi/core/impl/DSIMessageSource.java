/*
 * Turns message keys into localized text. Components register a resource bundle name under their
 * id, and loadMessage reads the key from that id's bundle. When a vendor name is set, it is added
 * in brackets before the text. The bundle registry is static and shared, while the vendor name
 * belongs to the single instance.
 */
package com.brameto.athena.dsi.core.impl;

import com.brameto.athena.support.IMessageSource;

import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The message bundles that the driver's components register, by component id.
 */
public class DSIMessageSource implements IMessageSource
{
    private static final DSIMessageSource s_instance = new DSIMessageSource();
    /**
     * Static, so all callers share one registry. Registering an id again replaces its bundle name,
     * and componentName is not stored.
     */
    private static final Map<Integer, String> s_bundles = new ConcurrentHashMap<>();
    private String m_vendorName = "";

    public static DSIMessageSource getInstance()
    {
        return s_instance;
    }

    @Override
    public void registerMessages(String bundleName, int componentId, String componentName)
    {
        s_bundles.put(componentId, bundleName);
    }

    @Override
    public void setVendorName(String vendorName)
    {
        m_vendorName = vendorName;
    }

    @Override
    public String loadMessage(Locale locale, int componentId, String key)
    {
        String bundle = s_bundles.get(componentId);
        if (null == bundle)
        {
            return null;
        }
        try
        {
            // A null locale falls back to Locale.ROOT. With vendor name "X" and text "Bad value",
            // the result is "[X]Bad value"; an empty vendor name leaves the text unchanged.
            String text = ResourceBundle.getBundle(bundle, null == locale ? Locale.ROOT : locale).getString(key);
            return m_vendorName.isEmpty() ? text : "[" + m_vendorName + "]" + text;
        }
        catch (MissingResourceException e)
        {
            // A missing bundle or a missing key gives null instead of an exception.
            return null;
        }
    }
}

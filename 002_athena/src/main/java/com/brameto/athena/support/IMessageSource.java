package com.brameto.athena.support;

import java.util.Locale;

/**
 * Looks up the text of a message key for a component.
 */
public interface IMessageSource
{
    /**
     * Warning passes a null locale. Callers fall back to the key when this returns null.
     */
    String loadMessage(Locale locale, int componentId, String key);

    void registerMessages(String bundleName, int componentId, String componentName);

    void setVendorName(String vendorName);
}

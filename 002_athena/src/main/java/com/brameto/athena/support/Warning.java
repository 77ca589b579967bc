/*
 * Warning made of a code, a component, a message key and format parameters, with its text resolved
 * when asked for.
 */
package com.brameto.athena.support;

import java.text.MessageFormat;

/**
 * A warning posted to an {@link IWarningListener}.
 */
public class Warning
{
    private final WarningCode m_code;
    private final int m_componentId;
    private final String m_messageKey;
    private final String[] m_params;

    public Warning(WarningCode code, int componentId, String messageKey, String... params)
    {
        m_code = code;
        m_componentId = componentId;
        m_messageKey = messageKey;
        m_params = params;
    }

    public WarningCode getWarningCode()
    {
        return m_code;
    }

    public String getMessage(IMessageSource source)
    {
        // A null locale is passed to the source. With no source, or no text found, the bare key is
        // returned and the parameters are not used.
        String text = null == source ? null : source.loadMessage(null, m_componentId, m_messageKey);
        // For example, with text "Value {0} changed" and parameters ["x"], the result is "Value x
        // changed".
        return null == text ? m_messageKey : MessageFormat.format(text, (Object[]) m_params);
    }
}

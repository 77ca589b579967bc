/*
 * Error carrying a diagnostic state, the id of the component that raised it, and either a message
 * key with parameters or ready text. Keyed messages are resolved through a message source, either
 * by an explicit loadMessage with a chosen locale or lazily by getMessage with the default source
 * and locale. Ready text is never looked up.
 */
package com.brameto.athena.support.exceptions;

import com.brameto.athena.dsi.core.impl.DSIMessageSource;
import com.brameto.athena.support.IMessageSource;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * The driver's error: a diagnostic state, the component that raised it and a message key (with parameters) that is
 * looked up in that component's message bundle, or a message given as is.
 */
public class ErrorException extends Exception
{
    private static final long serialVersionUID = 1L;

    private final DiagState m_state;
    private final int m_componentId;
    private final String m_messageKey;
    private final String[] m_params;
    private final boolean m_preformatted;
    private String m_message;
    private int m_nativeErrorCode;

    public ErrorException(DiagState state, int componentId, String messageKey)
    {
        this(state, componentId, messageKey, new String[0]);
    }

    public ErrorException(DiagState state, int componentId, String messageKey, String[] params)
    {
        m_state = state;
        m_componentId = componentId;
        m_messageKey = messageKey;
        // A null parameter array becomes an empty one, so formatting never sees null.
        m_params = null == params ? new String[0] : params;
        m_preformatted = false;
    }

    /**
     * An error whose message is given as is.
     */
    public ErrorException(DiagState state, String message, int nativeErrorCode)
    {
        m_state = state;
        // -1 stands for no component, since ready text is never looked up.
        m_componentId = -1;
        // The ready text also serves as the key, so getMessageKey returns it.
        m_messageKey = message;
        m_params = new String[0];
        m_preformatted = true;
        m_message = message;
        m_nativeErrorCode = nativeErrorCode;
    }

    public DiagState getDiagState()
    {
        return m_state;
    }

    public String getSqlState()
    {
        return m_state.getSqlState();
    }

    public String getMessageKey()
    {
        return m_messageKey;
    }

    public String[] getMessageParams()
    {
        return m_params;
    }

    public boolean hasPreformattedMessage()
    {
        return m_preformatted;
    }

    public int getNativeErrorCode(IMessageSource source, Locale locale)
    {
        // The source and locale are not used. Errors built from a key report 0, the field's
        // default.
        return m_nativeErrorCode;
    }

    public void loadMessage(IMessageSource source, Locale locale)
    {
        if (m_preformatted)
        {
            // Ready text is kept, whatever source or locale is given.
            return;
        }
        String text = null == source ? null : source.loadMessage(locale, m_componentId, m_messageKey);
        // Each call recomputes the message, so a later call with another locale replaces an
        // earlier one. Missing text leaves the bare key.
        m_message = null == text ? m_messageKey : MessageFormat.format(text, (Object[]) m_params);
    }

    @Override
    public String getMessage()
    {
        if (null == m_message)
        {
            // Only the first call without a loaded message looks it up; after that the stored text
            // is returned.
            loadMessage(DSIMessageSource.getInstance(), Locale.getDefault());
        }
        return m_message;
    }
}

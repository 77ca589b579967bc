package com.brameto.athena.jdbc.common;

/**
 * The custom java.nio SelectorProvider a connection string names (SelectorProvider, with an optional String
 * argument for its constructor): a plain holder like {@link SSLSettings}.
 */
public class SelectorProviderSettings
{
    /**
     * Both fields stay null until set. The holder checks nothing.
     */
    public String m_selectorProvider;
    public String m_selectorProviderArg;
}

/*
 * Collects warnings in the order they are posted, in a list guarded by this object's lock, so
 * posting, reading and clearing from different threads do not interleave. getWarnings hands out a
 * copy, which later posts or clears leave unchanged.
 */
package com.brameto.athena.jdbc.common;

import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.Warning;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the warnings posted to a connection or statement until they are cleared.
 */
public class SWarningListener implements IWarningListener
{
    private final List<Warning> m_warnings = new ArrayList<>();

    @Override
    public synchronized void postWarning(Warning warning)
    {
        m_warnings.add(warning);
    }

    @Override
    public synchronized List<Warning> getWarnings()
    {
        return new ArrayList<>(m_warnings);
    }

    @Override
    public synchronized void clearWarnings()
    {
        m_warnings.clear();
    }
}

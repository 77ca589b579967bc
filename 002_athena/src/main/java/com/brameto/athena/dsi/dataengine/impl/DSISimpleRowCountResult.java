/*
 * Wraps a row count fixed at construction and returns it unchanged; there is no range check, so a
 * negative count passes through.
 */
package com.brameto.athena.dsi.dataengine.impl;

import com.brameto.athena.dsi.dataengine.interfaces.IRowCountResult;

/**
 * A row count known when it is made.
 */
public class DSISimpleRowCountResult implements IRowCountResult
{
    private final long m_rowCount;

    public DSISimpleRowCountResult(long rowCount)
    {
        m_rowCount = rowCount;
    }

    @Override
    public long getRowCount()
    {
        return m_rowCount;
    }
}

/*
 * Lets a catalog-function filter be applied to a plain string by forwarding each test to that
 * filter.
 */
package com.brameto.athena.jdbc.utils;

import com.brameto.athena.dsi.dataengine.filters.IFilter;

/**
 * Applies a catalog-function filter to plain names.
 */
public class StringWrapperFilter
{
    private final IFilter m_filter;

    public StringWrapperFilter(IFilter filter)
    {
        m_filter = filter;
    }

    public boolean filter(String value)
    {
        return m_filter.filter(value);
    }
}

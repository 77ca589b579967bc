package com.brameto.athena.dsi.dataengine.filters;

import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceColumnTag;

/**
 * A search condition on one column of a catalog function.
 */
public interface IFilter
{
    /**
     * The catalog-function column whose values this filter tests.
     */
    MetadataSourceColumnTag getColumnTag();

    /**
     * True if the value passes the filter.
     */
    boolean filter(String value);
}

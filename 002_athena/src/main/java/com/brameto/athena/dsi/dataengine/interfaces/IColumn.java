/*
 * Describes one result set column by name, label, type, length, nullability and case sensitivity;
 * DSIColumn holds these as fixed values.
 */
package com.brameto.athena.dsi.dataengine.interfaces;

import com.brameto.athena.dsi.dataengine.utilities.Nullable;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;

/**
 * A column of a result set.
 */
public interface IColumn
{
    String getName();

    String getLabel();

    TypeMetadata getTypeMetadata();

    long getColumnLength();

    Nullable getNullable();

    boolean isCaseSensitive();
}

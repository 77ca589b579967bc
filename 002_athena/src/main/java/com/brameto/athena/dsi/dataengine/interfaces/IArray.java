package com.brameto.athena.dsi.dataengine.interfaces;

/**
 * An SQL ARRAY value.
 */
public interface IArray
{
    /**
     * The type code of the elements that getArray returns.
     */
    int getBaseType();

    Object[] getArray();
}

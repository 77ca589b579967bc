package com.brameto.athena.dsi.utilities;

/**
 * Base of a driver's connection property key list.
 */
public class DSIPropertyKey
{
}

package com.brameto.athena.dsi.dataengine.interfaces.future;

/**
 * A result set of the other generation of the framework (see README); {@code ExecutionResult} accepts one.
 */
public interface IResultSet
{
}

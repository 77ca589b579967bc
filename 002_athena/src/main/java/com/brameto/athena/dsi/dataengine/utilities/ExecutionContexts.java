package com.brameto.athena.dsi.dataengine.utilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The parameter metadata of a statement and the contexts (parameter sets) it is executed with.
 */
public class ExecutionContexts
{
    private final List<ParameterMetadata> m_metadata;
    private final List<ExecutionContext> m_contexts = new ArrayList<>();

    public ExecutionContexts(List<ParameterMetadata> metadata)
    {
        // The metadata list is kept as given, not copied.
        m_metadata = metadata;
    }

    public List<ParameterMetadata> getMetadata()
    {
        return m_metadata;
    }

    public List<ExecutionContext> getContexts()
    {
        return m_contexts;
    }

    public Iterator<ExecutionContext> contextIterator()
    {
        // The iterator runs over the live list, so adding a context while iterating throws
        // ConcurrentModificationException.
        return m_contexts.iterator();
    }
}

package com.brameto.athena.dsi.dataengine.utilities;

/**
 * The value bound to one input parameter, with its metadata.
 */
public class ParameterInputValue
{
    private final ParameterMetadata m_metadata;
    private final DataWrapper m_data;

    /**
     * Both references are kept as given, so later changes to the DataWrapper change the bound
     * value.
     */
    public ParameterInputValue(ParameterMetadata metadata, DataWrapper data)
    {
        m_metadata = metadata;
        m_data = data;
    }

    public ParameterMetadata getMetadata()
    {
        return m_metadata;
    }

    public DataWrapper getData()
    {
        return m_data;
    }
}

package com.brameto.athena.dsi.dataengine.utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * The values an execution generated for its parameters (keys a statement can hand back).
 */
public class ParameterGeneratedValues
{
    private final List<DataWrapper> m_values = new ArrayList<>();

    /**
     * This returns the live list, so values keep the order they were added in.
     */
    public List<DataWrapper> getValues()
    {
        return m_values;
    }
}

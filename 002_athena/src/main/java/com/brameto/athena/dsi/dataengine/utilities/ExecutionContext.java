package com.brameto.athena.dsi.dataengine.utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameter values of one execution (one row of a batch).
 */
public class ExecutionContext
{
    private final List<ParameterInputValue> m_inputs = new ArrayList<>();

    /**
     * This returns the live list, so callers add inputs straight into it.
     */
    public List<ParameterInputValue> getInputs()
    {
        return m_inputs;
    }
}

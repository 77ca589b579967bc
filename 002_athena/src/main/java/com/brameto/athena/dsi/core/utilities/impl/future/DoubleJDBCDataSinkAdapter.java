/*
 * Passes the boxed Double values from DoubleJDBCDataSink's setters to a wrapped ISqlDataSink, with
 * no further conversion.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * Adapter for a generic ISqlDataSink interface whose set operation takes
 * Double data.
 */
public class DoubleJDBCDataSinkAdapter extends DoubleJDBCDataSink
{
    public DoubleJDBCDataSinkAdapter(ISqlDataSink wrapped, IWarningListener warningListener)
    {
        super(warningListener);
        // Rejects a null sink at construction, so doSet can call it without checking.
        if(null == wrapped)
            throw new NullPointerException();
        m_wrapped = wrapped;
    }
    
    final protected ISqlDataSink getWrapped()
    {
        return m_wrapped;
    }

    @Override
    protected void doSet(Double doubleToSet) throws ErrorException
    {
        try 
        {
            m_wrapped.set(doubleToSet);
        } 
        catch (IncorrectTypeException e) 
        {
            // doSet declares only ErrorException, so the wrapped sink's checked
            // IncorrectTypeException is rethrown as an unchecked RuntimeException.
            throw new RuntimeException("Should never happen!", e);
        }
    }

    private final ISqlDataSink m_wrapped;
}

/*
 * Sends the checked BigDecimal values produced by DecimalJDBCDataSink to a wrapped ISqlDataSink,
 * with precision and scale taken from the given TypeMetadata.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.math.BigDecimal;

/**
 * Adapter for a generic ISqlDataSink interface whose set operation takes
 * BigDecimal data.
 */
public class DecimalJDBCDataSinkAdapter extends DecimalJDBCDataSink
{
	public DecimalJDBCDataSinkAdapter(ISqlDataSink wrapped, TypeMetadata typeMetadata, IWarningListener warningListener)
	{
	    // The superclass validates the metadata before the null check, so an invalid precision or
	    // scale throws IllegalArgumentException even when wrapped is null.
	    super(warningListener, typeMetadata);
	    if(null == wrapped)
	        throw new NullPointerException();
	    m_wrapped = wrapped;
	}
	
	final protected ISqlDataSink getWrapped()
	{
	    return m_wrapped;
	}

	@Override
	protected void doSet(BigDecimal decimalToSet) throws ErrorException
	{
        try 
        {
            m_wrapped.set(decimalToSet);
        } 
        catch (IncorrectTypeException e) 
        {
            // doSet declares only ErrorException, so the wrapped sink's checked
            // IncorrectTypeException is rethrown inside an unchecked RuntimeException.
            throw new RuntimeException("Should never happen!", e);
        }
	}

	private final ISqlDataSink m_wrapped;
}

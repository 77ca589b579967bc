/*
 * A closeable iterator over execution outcomes: hasNext returns a boxed Boolean, and next takes an
 * IOutputConsumer and yields an ExecutionResult.
 */
package com.brameto.athena.dsi.dataengine.interfaces.future;

import com.brameto.athena.dsi.dataengine.utilities.ExecutionResult;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.Closeable;

public interface IResults extends Closeable {
    public Boolean hasNext() throws ErrorException;

    public ExecutionResult next(IOutputConsumer outputConsumer) throws ErrorException;

    public void close();
}

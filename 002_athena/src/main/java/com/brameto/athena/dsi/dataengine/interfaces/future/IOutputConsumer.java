/*
 * Callbacks for handing out parameter-set indices and for reporting whether a set failed,
 * succeeded or was not executed.
 */
package com.brameto.athena.dsi.dataengine.interfaces.future;

import com.brameto.athena.support.exceptions.ErrorException;

public interface IOutputConsumer {
    int getNextParameterSet() throws ErrorException;

    void notifyParameterSetFailed() throws ErrorException;

    void notifyParameterSetSucceeded() throws ErrorException;

    void notifyParameterSetNotExecuted() throws ErrorException;
}

/*
 * Looks up the writable value slot for a given column index.
 */
package com.brameto.athena.dsi.dataengine.interfaces.future;

import com.brameto.athena.support.exceptions.ErrorException;

public interface ISqlDataSinkVector {
    ISqlDataSink getSqlDataSink(int columnIndex) throws ErrorException;
}

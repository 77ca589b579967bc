/*
 * Looks up the readable value source for a given column index.
 */
package com.brameto.athena.dsi.dataengine.interfaces.future;

import com.brameto.athena.support.exceptions.ErrorException;

public interface ISqlDataSourceVector {
    ISqlDataSource getSqlDataSource(int columnIndex) throws ErrorException;
}

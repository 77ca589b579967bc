/*
 * A result set whose columns are writable through ISqlDataSinkVector, with hooks around a row
 * update plus row append and delete.
 */
package com.brameto.athena.dsi.dataengine.interfaces.future;

import com.brameto.athena.support.exceptions.ErrorException;

public interface IUpdatableResultSet extends IResultSet, ISqlDataSinkVector {
    void onStartRowUpdate() throws ErrorException;

    void onFinishRowUpdate() throws ErrorException;

    void appendRow() throws ErrorException;

    void deleteRow() throws ErrorException;

    /**
     * Unlike the other members, it declares no ErrorException.
     */
    void cancelRowUpdate();
}

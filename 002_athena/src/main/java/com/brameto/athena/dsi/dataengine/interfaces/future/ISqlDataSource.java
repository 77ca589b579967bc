/*
 * The read side matching ISqlDataSink: it returns the value as an Object, a character Reader or a
 * byte InputStream.
 */
package com.brameto.athena.dsi.dataengine.interfaces.future;

import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.InputStream;
import java.io.Reader;

public interface ISqlDataSource {
    Object get() throws ErrorException;

    /**
     * Only the stream forms declare IncorrectTypeException; get does not.
     */
    Reader getAsReader() throws IncorrectTypeException, ErrorException;

    InputStream getAsInputStream() throws IncorrectTypeException, ErrorException;
}

/*
 * The write side of a single value: it takes a plain object, a default, or a character or byte
 * stream.
 */
package com.brameto.athena.dsi.dataengine.interfaces.future;

import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.InputStream;
import java.io.Reader;

public interface ISqlDataSink {
    void set(Object value) throws IncorrectTypeException, ErrorException;

    /**
     * Unlike the other setters, it takes no value and cannot throw IncorrectTypeException.
     */
    void setDefault() throws ErrorException;

    void setReader(Reader reader) throws IncorrectTypeException, ErrorException;

    void setInputStream(InputStream stream) throws IncorrectTypeException, ErrorException;
}

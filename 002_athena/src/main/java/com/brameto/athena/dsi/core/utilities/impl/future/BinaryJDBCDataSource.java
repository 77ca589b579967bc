package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCExecution;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.sql.SQLException;
import java.sql.Types;

/**
 * A reader that provides support for binary input streams and byte arrays in
 * all JDBC variations.
 *
 */
public abstract class BinaryJDBCDataSource extends ConvertingJDBCDataSource {

    /**
     * Constructs a {@link BinaryJDBCDataSource}.
     */
    public BinaryJDBCDataSource(IWarningListener warningListener) {
        super(warningListener);
    }

    /**
     * Override this method to handle returning the byte data from the column,
     * the object returned may be a wrapped object; that is to say, data type
     * translations such as hex are not handled.
     *
     * @return the value as a byte array, or null if data is null
     * @throws ErrorException thrown if reading the data failed
     */
    @Override
    public abstract byte[] get() throws ErrorException;

    @Override
    protected boolean supportsConversionToRegisteredType(IJDBCExecution.OutputParameterRegistration oparamInfo) {
        // Binary data can also be read as a character type, because getString renders it as hex.
        int sqlType = getSqlTypeFromRegistration(oparamInfo);
        switch(sqlType) {
        case Types.JAVA_OBJECT:
            return true;
        default:
            return isCharType(sqlType) || isBinaryType(sqlType);
        }
    }

    @Override
    public String getString() throws ErrorException, IncorrectTypeException, SQLException {
        byte[] value = get();

        // The bytes are rendered as hex, so for example the bytes 0x0A and 0xFF become a
        // four-character hex string.
        return value == null ? null : NonTrivialJDBCConversions.bytesToHex(value);
    }

    @Override
    public byte[] getBytes() throws ErrorException, IncorrectTypeException, SQLException {
        return get();
    }

    @Override
    public InputStream getAsInputStream() throws ErrorException {
        byte[] value = get();

        // The stream is built over the whole array, so the full value is held in memory.
        return value == null ? null : new ByteArrayInputStream(value);
    }

    @Override
    public Reader getAsReader() throws IncorrectTypeException, ErrorException {
        InputStream is = getAsInputStream();
        // The reader produces the hex text of the stream, which matches the output of getString.
        return is == null ? null : new NonTrivialJDBCConversions.HexStringReader(is, true);
    }
}

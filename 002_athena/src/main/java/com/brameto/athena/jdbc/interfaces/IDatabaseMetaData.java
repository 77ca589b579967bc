/*
 * Metadata contract whose close() throws no checked exception.
 */
package com.brameto.athena.jdbc.interfaces;

import java.io.Closeable;
import java.sql.DatabaseMetaData;

public interface IDatabaseMetaData extends DatabaseMetaData, Closeable {
    @Override
    void close();
}

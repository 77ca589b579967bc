package com.brameto.athena.jdbc.jdbc41.future;

import com.brameto.athena.jdbc.common.AbstractDataSource;
import com.brameto.athena.jdbc.interfaces.IJDBCObjectFactory;

/**
 * An abstract class for data source. It implements everything heavily depends on JDBC version. But it still relies on
 * AbstractDataSource for general features.
 */
public abstract class JDBC41AbstractDataSource extends AbstractDataSource
{
    /**
     * Supplies the JDBC 4.1 object factory, so every object this data source builds comes from the
     * 4.1 wrapper classes.
     */
    @Override
    protected IJDBCObjectFactory createIJDBCObjectFactory()
    {
        return new JDBC41ObjectFactory();
    }
}

package com.brameto.athena.jdbc.jdbc41.future;

import com.brameto.athena.jdbc.common.AbstractDriver;
import com.brameto.athena.jdbc.interfaces.IJDBCObjectFactory;

/**
 * An abstract class for the driver. It implements everything heavily depends on JDBC version. But it still relies on
 * AbstractDriver for general features.
 */
public abstract class JDBC41AbstractDriver extends AbstractDriver
{
    /**
     * Supplies the JDBC 4.1 object factory, so connections opened by this driver build 4.1
     * statements, result sets and metadata.
     */
    @Override
    protected IJDBCObjectFactory createIJDBCObjectFactory()
    {
        return new JDBC41ObjectFactory();
    }
}

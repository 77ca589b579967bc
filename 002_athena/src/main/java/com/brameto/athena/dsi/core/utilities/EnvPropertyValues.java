package com.brameto.athena.dsi.core.utilities;

/**
* This class acts as a placeholder for all values given to properties in DSIEnv property collection.
* Values such as flags for looking up property values and procedure and property flags.
*/
public class EnvPropertyValues
{
    /**
    * Property flags for DSIEnv/ DSIExtEnv properties values
    */
    public static final int DSI_PROP_TRUE = 1;
    /**
     * Only 1 and 0 are used as flag values; code that compares against these should not assume
     * other non-zero values mean true.
     */
    public static final int DSI_PROP_FALSE = 0;

    /**
    * DAA Flags
    */
    public static final int DSI_DAA_ODBC = 0;
    /**
     * The DAA codes are distinct small integers starting at 0, so ODBC is the zero value.
     */
    public static final int DSI_DAA_JDBC = 1;
    public static final int DSI_DAA_ADO_NET = 2;
    public static final int DSI_DAA_OLE_DB = 3;

    /**
    * JDBC API flag
    */
    public static final int JDBC_4 = 40;
    /**
     * JDBC API levels are encoded as the version times ten, for example 4.1 becomes 41.
     */
    public static final int JDBC_41 = 41;
    public static final int JDBC_42 = 42;
    public static final int JDBC_43 = 43;
}

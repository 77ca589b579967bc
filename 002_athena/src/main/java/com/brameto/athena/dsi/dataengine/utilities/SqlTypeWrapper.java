package com.brameto.athena.dsi.dataengine.utilities;

import java.lang.reflect.Method;

/**
 * Helper class for extracting information from an object that implements the java.sql.SQLType interface.
 *
 * The methods of this class require a JRE that provides the java.sql.SQLType interface.
 */
public final class SqlTypeWrapper
{
    /**
     * Null when the running JRE lacks java.sql.SQLType; the three Method fields are then null as
     * well.
     */
    private final static Class<?> s_sqlTypeClass;
    private static Method s_getNameMethod;
    private static Method s_getVendorMethod;
    private static Method s_getVendorTypeNumberMethod;

    /*
     * NOTE: By using reflection on the java.sql.SQLType interface, this class doesn't directly reference a type
     * that may not exist on every JRE it runs on.
     */
    static
    {
        // test for availability of java.sql.SQLType interface, since not every JRE provides it
        Class<?> sqlTypeClass = null;
        try
        {
            // Looked up by name so the class still loads on a JRE without SQLType, where this
            // throws ClassNotFoundException.
            sqlTypeClass = Class.forName("java.sql.SQLType");
        }
        catch (ClassNotFoundException e)
        {
            // ignore, will be null
        }
        s_sqlTypeClass = sqlTypeClass;

        // if the SQLType class exists, grab method references for invoking it's methods via reflection
        if (null != s_sqlTypeClass)
        {
            // Any failure here aborts class initialisation, so later use of the class fails
            // instead of meeting half-set fields.
            try
            {
                s_getNameMethod = s_sqlTypeClass.getDeclaredMethod("getName");
                s_getVendorMethod= s_sqlTypeClass.getDeclaredMethod("getVendor");
                s_getVendorTypeNumberMethod = s_sqlTypeClass.getDeclaredMethod("getVendorTypeNumber");
            }
            catch (Exception e)
            {
                // unexpected reflection failure
                throw new RuntimeException(e);
            }
        }
        else
        {
            // explicitly null when SQLType is unavailable
            s_getNameMethod = null;
            s_getVendorMethod = null;
            s_getVendorTypeNumberMethod = null;
        }
    }

    private final Object m_wrapped;

    public SqlTypeWrapper(final Object wrapped)
    {
        // make sure what we are wrapping is appropriate (so that our methods cannot fail later)
        if (false == isSQLType(wrapped))
        {
            // Reached only when wrapped is non-null; a null argument makes isSQLType return false
            // and the getClass call throws NullPointerException.
            throw new RuntimeException(String.format("object to wrap must implement java.sql.SQLType, " +
                                                     "was of type \"%s\" that did not!",
                                                     wrapped.getClass().getCanonicalName()));
        }
        m_wrapped = wrapped;
    }

    public static boolean isSQLType(final Object object)
    {
        // When SQLType is unavailable s_sqlTypeClass is null, so this throws NullPointerException
        // and construction fails the same way.
        return s_sqlTypeClass.isInstance(object);
    }

    public String getName()
    {
        try
        {
            // Any exception raised by the wrapped object's own method arrives wrapped and is
            // rethrown as a RuntimeException.
            return (String)s_getNameMethod.invoke(m_wrapped);
        }
        catch (Exception e)
        {
            // unexpected reflection failure
            throw new RuntimeException(e);
        }
    }

    public String getVendor()
    {
        try
        {
            return (String)s_getVendorMethod.invoke(m_wrapped);
        }
        catch (Exception e)
        {
            // unexpected reflection failure
            throw new RuntimeException(e);
        }
    }

    public Integer getVendorTypeNumber()
    {
        try
        {
            // The cast passes a null result through unchanged, so this may return null.
            return (Integer)s_getVendorTypeNumberMethod.invoke(m_wrapped);
        }
        catch (Exception e)
        {
            // unexpected reflection failure
            throw new RuntimeException(e);
        }
    }

    public Object getWrapped()
    {
        return m_wrapped;
    }
}

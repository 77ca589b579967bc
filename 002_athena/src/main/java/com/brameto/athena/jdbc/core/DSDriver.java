package com.brameto.athena.jdbc.core;

import com.brameto.athena.dsi.core.impl.DSIDriver;
import com.brameto.athena.dsi.core.impl.DSIMessageSource;
import com.brameto.athena.jdbc.exceptions.CommonJDBCMessageKey;
import com.brameto.athena.support.IMessageSource;
import com.brameto.athena.support.exceptions.ExceptionBuilder;

/**
 * Base of a driver built on the DSI: the component name and the message source its components register with.
 */
public abstract class DSDriver extends DSIDriver
{
    /** The component id of the common JDBC messages (CommonJDBCMessageKey). */
    public static final int COMMON_JDBC_COMPONENT_ID = 105;
    /**
     * Static, so one builder for component 105 is shared by every driver in the JVM.
     */
    public static final ExceptionBuilder s_CommonMessages = new ExceptionBuilder(COMMON_JDBC_COMPONENT_ID);

    protected final IMessageSource m_msgSrc = DSIMessageSource.getInstance();
    private final String m_componentName;

    protected DSDriver(String componentName)
    {
        m_componentName = componentName;
        // Every driver instance registers the common messages under component 105. The bundle name
        // is CommonJDBCMessageKey's package plus ".messages".
        m_msgSrc.registerMessages(CommonJDBCMessageKey.class.getPackage().getName() + ".messages",
            COMMON_JDBC_COMPONENT_ID, "JDBC");
    }

    public String getComponentName()
    {
        return m_componentName;
    }

    public IMessageSource getMessageSource()
    {
        return m_msgSrc;
    }
}

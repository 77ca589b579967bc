package com.brameto.athena.jdbc.core;

import com.brameto.athena.dsi.core.impl.DSIConnection;
import com.brameto.athena.dsi.core.impl.DSIDriver;
import com.brameto.athena.dsi.core.interfaces.IEnvironment;
import com.brameto.athena.dsi.core.utilities.ConnSettingRequestMap;
import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.dsi.exceptions.BadAttrValException;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.exceptions.NumericOverflowException;
import com.brameto.athena.dsi.utilities.DSIMessageKey;
import com.brameto.athena.jdbc.common.SWarningListener;
import com.brameto.athena.jdbc.exceptions.CommonJDBCMessageKey;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.Warning;
import com.brameto.athena.support.WarningCode;
import com.brameto.athena.support.exceptions.ErrorException;
import com.brameto.athena.support.exceptions.ExceptionType;
import com.brameto.athena.utilities.FunctionID;

/**
 * Class that serves as a common superclass for connections.
 * 
 *
 */
public abstract class DSCommonConnection extends DSIConnection
{
    //Ignore transactions is set to false by default, but it can change
    protected boolean m_ignoreTransactions = false;

    //defaulted to false -- if ignoreTransactions actually is specified to be true,
    // allow connection-level setting to claim support for transactions
    protected boolean m_claimTransactionSupportWhenIgnoreTransactionsEnabled = false;

    /**
     * Initialize the connection environment that is used by
     * the DS solution.
     * 
     * @param env The connection environment to use.
     *
     * @throws ErrorException Thrown if an error occurs when
     * initializing the connection environment.
     */
    protected DSCommonConnection(final IEnvironment env) throws ErrorException
    {
        super(env);
    }

    @Override
    public void beginTransaction() throws ErrorException
    {
        LogUtilities.logFunctionEntrance(getConnectionLog());
        if(!m_ignoreTransactions)
        {
            throw DSIDriver.s_DSIMessages.createGeneralException(
                DSIMessageKey.NOT_IMPLEMENTED.name(), ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    @Override
    public void commit() throws ErrorException
    {
        LogUtilities.logFunctionEntrance(getConnectionLog());
        if(!m_ignoreTransactions)
        {
            throw DSIDriver.s_DSIMessages.createGeneralException(
                DSIMessageKey.NOT_IMPLEMENTED.name(), ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    @Override
    public void createSavepoint(final String savepointName) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(getConnectionLog(), savepointName);
        if(!m_ignoreTransactions)
        {
            throw DSIDriver.s_DSIMessages.createGeneralException(
                DSIMessageKey.NOT_IMPLEMENTED.name(), ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    public void readAndApplyTransactionSettings(final ConnSettingRequestMap connSettings) throws ErrorException {
        //retrieve settings
        readIgnoreTransactionsSettings(connSettings);
        try {
            if (m_ignoreTransactions) {
                if (! m_claimTransactionSupportWhenIgnoreTransactionsEnabled) {
                    fakeTransactionSupport('\0');
                } else {
                    fakeTransactionSupport('\u0002');
                }
            }
        } catch (Exception ex) {
            ErrorException cause = DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.FAKE_TRANSACTION_SUPPORT_ERROR.name(), ex.getMessage());
            cause.initCause(ex);
            throw cause;
        }
    }

    @Override
    public void releaseSavepoint(String savepoint) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(getConnectionLog(), savepoint);
        if(!m_ignoreTransactions)
        {
            throw DSIDriver.s_DSIMessages.createGeneralException(
                DSIMessageKey.NOT_IMPLEMENTED.name(), ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    @Override
    public void rollback() throws ErrorException
    {
        if(!m_ignoreTransactions)
        {
            LogUtilities.logFunctionEntrance(getConnectionLog());
            throw DSIDriver.s_DSIMessages.createGeneralException(
                DSIMessageKey.NOT_IMPLEMENTED.name(), ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    @Override
    public void rollback(String savepointName) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(getConnectionLog(), savepointName);
        if(!m_ignoreTransactions)
        {
            throw DSIDriver.s_DSIMessages.createGeneralException(
                DSIMessageKey.NOT_IMPLEMENTED.name(), ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    /**
     * Sets property 19 (AutoCommit) to off on the connection when auto-commit is being
     * disabled, transactions are ignored and no timeout occurred.
     * @param autoCommit desired mode
     * @param timeoutOccurred whether a timeout occurred
     * @param warningListener listener to post warnings to
     * @return true if the property was set; false otherwise
     * @throws ErrorException
     */
    public boolean setAutoCommit(final boolean autoCommit, final boolean timeoutOccurred, final SWarningListener warningListener) throws ErrorException {
        boolean autoCommitChanged = false;
        new Variant("");
        try {
            if (!(autoCommit) && m_ignoreTransactions && !timeoutOccurred) {
                final Variant var = new Variant(Variant.TYPE_UINT32, Long.valueOf(0L));
                warningListener.clearAndSetFunction(FunctionID.CONNECTION_SET_PROPERTY);
                setProperty(19, var);
                autoCommitChanged = true;
            }
        }
        catch (Exception e) {
            final ErrorException ee = DSDriver.s_CommonMessages.createGeneralException(CommonJDBCMessageKey.SET_AUTO_COMMIT_ERROR.name(), e.getMessage());
            ee.initCause(e);
            throw ee;
        }
        return autoCommitChanged;
    }


    // Public interface for fake support
    public void fakeTransactionSupport(char supportLevel)
            throws BadAttrValException, IncorrectTypeException,
            NumericOverflowException, ErrorException {
        // Set support for transactions but explicitly enable ignoring transactions.
        // Then if the user uses native transaction commands, we fake it.
        this.m_ignoreTransactions = true;
        this.setProperty(136,
                new Variant(Variant.TYPE_WCHAR, (Character) supportLevel));
    }

    private void readIgnoreTransactionsSettings(final ConnSettingRequestMap connSettings)
    {
        LogUtilities.logFunctionEntrance(getConnectionLog());

        // These values default to the initial values, so only handle if setting exists
        // (and therefore IS NOT NULL) and catch any exception from getting the
        // value or posting warnings

        final Variant ignoreTransactions = connSettings.getProperty("IgnoreTransactions");
        if (null != ignoreTransactions) {
            try {
                int ignoreTransactionsSetting = ignoreTransactions
                        .getInt();
                if (ignoreTransactionsSetting == 0) {
                    m_ignoreTransactions = false;
                } else if (ignoreTransactionsSetting == 1) {
                    m_ignoreTransactions = true;
                } else {
                    if (null != getWarningListener()) {
                        getWarningListener().postWarning(
                                new Warning(
                                        WarningCode.GENERAL_WARNING,
                                        DSDriver.COMMON_JDBC_COMPONENT_ID, CommonJDBCMessageKey.CONN_BAD_PROPERTY
                                        .name(), new String[] {
                                                "IgnoreTransactions",
                                                ignoreTransactions.getString(),
                                        "0 or 1" }));
                    }
                }
            } catch (Exception e) {
                LogUtilities.logWarning(e, getConnectionLog());
                if (null != getWarningListener()) {
                    getWarningListener().postWarning(
                            new Warning(
                                    WarningCode.GENERAL_WARNING,
                                    DSDriver.COMMON_JDBC_COMPONENT_ID,
                                    CommonJDBCMessageKey.CONN_BAD_PROPERTY
                                    .name(), new String[] {
                                            "IgnoreTransactions",
                                            ignoreTransactions.getString(),
                                            "Integers: 0 or 1" }));
                }
            }
        }

        if(m_ignoreTransactions){
            final Variant claimTransactionSupport = connSettings.getProperty("ClaimTransactionSupportWhenIgnoreTransactionsEnabled");
            if (null != claimTransactionSupport) {
                try {
                    int claimTransactionSupportSetting = claimTransactionSupport
                            .getInt();
                    if (claimTransactionSupportSetting == 0) {
                        m_claimTransactionSupportWhenIgnoreTransactionsEnabled = false;
                    } else if (claimTransactionSupportSetting == 1) {
                        m_claimTransactionSupportWhenIgnoreTransactionsEnabled  = true;
                    } else {
                        if (null != getWarningListener()) {
                            getWarningListener().postWarning(
                                    new Warning(
                                            WarningCode.GENERAL_WARNING,
                                            DSDriver.COMMON_JDBC_COMPONENT_ID, CommonJDBCMessageKey.CONN_BAD_PROPERTY
                                            .name(), new String[] {
                                                    "ClaimTransactionSupportWhenIgnoreTransactionsEnabled",
                                                    claimTransactionSupport.getString(),
                                            "0 or 1" }));
                        }
                    }
                } catch (Exception e) {
                    LogUtilities.logWarning(e, getConnectionLog());
                    if (null != getWarningListener()) {
                        getWarningListener().postWarning(
                                new Warning(
                                        WarningCode.GENERAL_WARNING,
                                        DSDriver.COMMON_JDBC_COMPONENT_ID,
                                        CommonJDBCMessageKey.CONN_BAD_PROPERTY
                                        .name(), new String[] {
                                                "ClaimTransactionSupportWhenIgnoreTransactionsEnabled",
                                                claimTransactionSupport.getString(),
                                                "Integers: 0 or 1" }));
                    }
                }
            }
        }
    }
}

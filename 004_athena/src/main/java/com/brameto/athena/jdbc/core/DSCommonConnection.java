/*
 * Provides a base connection whose six transaction and savepoint overrides either fail with a
 * not-implemented error or do nothing, depending on one protected flag. The constructor clears the
 * flag, so by default each of these calls throws FEATURE_NOT_IMPLEMENTED. Calling
 * fakeTransactionSupport sets the flag and writes a transaction-mode property through setProperty.
 * After that, begin, commit, savepoint and rollback calls return without action. Subclasses share
 * the flag and can read or set it directly.
 */
package com.brameto.athena.jdbc.core;

import com.brameto.athena.dsi.core.impl.DSIConnection;
import com.brameto.athena.dsi.core.impl.DSIDriver;
import com.brameto.athena.dsi.core.interfaces.IEnvironment;
import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.dsi.exceptions.BadAttrValException;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.exceptions.NumericOverflowException;
import com.brameto.athena.dsi.utilities.DSIMessageKey;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;
import com.brameto.athena.support.exceptions.ExceptionType;

abstract public class DSCommonConnection extends DSIConnection {
    /**
     * When true, the transaction and savepoint methods below return silently instead of throwing;
     * nothing in this class ever sets it back to false.
     */
    protected boolean m_ignoreTransactions;

    protected DSCommonConnection(IEnvironment environment)
            throws NumericOverflowException, ErrorException {
        super(environment);
        m_ignoreTransactions = false;
    }

    @Override
    public void beginTransaction() throws ErrorException {
        LogUtilities.logFunctionEntrance(getConnectionLog());
        // With the flag set, the method body does nothing, so this class records no transaction or
        // savepoint state; the same guard appears in every transaction override.
        if (!m_ignoreTransactions) {
            throw DSIDriver.s_DSIMessages.createGeneralException(
                    DSIMessageKey.NOT_IMPLEMENTED.name(),
                    ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    @Override
    public void commit() throws ErrorException {
        LogUtilities.logFunctionEntrance(getConnectionLog());
        if (!m_ignoreTransactions) {
            throw DSIDriver.s_DSIMessages.createGeneralException(
                    DSIMessageKey.NOT_IMPLEMENTED.name(),
                    ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }


    @Override
    public void createSavepoint(String savepointName) throws ErrorException {
        LogUtilities.logFunctionEntrance(getConnectionLog(), savepointName);
        if (!m_ignoreTransactions) {
            throw DSIDriver.s_DSIMessages.createGeneralException(
                    DSIMessageKey.NOT_IMPLEMENTED.name(),
                    ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    @Override
    public void releaseSavepoint(String savepointName) throws ErrorException {
        LogUtilities.logFunctionEntrance(getConnectionLog(), savepointName);
        if (!m_ignoreTransactions) {
            throw DSIDriver.s_DSIMessages.createGeneralException(
                    DSIMessageKey.NOT_IMPLEMENTED.name(),
                    ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }    

    @Override
    public void rollback() throws ErrorException {
        // Unlike the other overrides, entrance is logged only on the path that throws, so a silent
        // rollback leaves no log entry.
        if (!m_ignoreTransactions) {
            LogUtilities.logFunctionEntrance(getConnectionLog());
            throw DSIDriver.s_DSIMessages.createGeneralException(
                    DSIMessageKey.NOT_IMPLEMENTED.name(),
                    ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    @Override
    public void rollback(String savepointName) throws ErrorException {
        LogUtilities.logFunctionEntrance(getConnectionLog(), savepointName);
        if (!m_ignoreTransactions) {
            throw DSIDriver.s_DSIMessages.createGeneralException(
                    DSIMessageKey.NOT_IMPLEMENTED.name(),
                    ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    /**
     * One-way switch to pretend transactions are supported. The flag is set before setProperty
     * runs, so if setProperty throws, transaction calls are already silenced.
     */
    public void fakeTransactionSupport(char SUPPORTED_TXN)
            throws BadAttrValException, IncorrectTypeException,
            NumericOverflowException, ErrorException {
        m_ignoreTransactions = true;
        // 136: transaction mode setting, 2: transaction mode variant type
        setProperty(136, new Variant(Variant.TYPE_WCHAR, Character.valueOf(SUPPORTED_TXN)));
    }
}

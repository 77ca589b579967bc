/*
 * Implements connect as a fixed template around the subclass's establishConnection, adding a login
 * timeout. The timeout comes from DriverManager's global login timeout unless the LoginTimeout
 * setting gives a parseable integer. A positive timeout runs establishConnection on a fresh
 * single-thread executor and waits at most that many seconds, cancelling the task on failure; zero
 * or a negative runs it directly on the calling thread. handleException maps timeout, threading
 * and wrapped failures onto ErrorException, so callers see one exception type.
 */
package com.brameto.athena.jdbc.core;

import com.brameto.athena.dsi.core.impl.DSIConnection;
import com.brameto.athena.dsi.core.interfaces.IEnvironment;
import com.brameto.athena.dsi.core.utilities.ConnSettingRequestMap;
import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.dsi.exceptions.BadAuthException;
import com.brameto.athena.jdbc.exceptions.CommonJDBCMessageKey;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.Warning;
import com.brameto.athena.support.WarningCode;
import com.brameto.athena.support.exceptions.DiagState;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.DriverManager;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Base class for a Connection in the jdbc driver. It implements login timeout and delegates
 * the details of establishing the connection to derived classes.
 *
 */
public abstract class LoginTimeoutConnection extends DSIConnection {
    /* Login timeout disabled */
    protected static final int LOGIN_TIMEOUT_DISABLED = 0;

    protected LoginTimeoutConnection(final IEnvironment environment) throws ErrorException {
        super(environment);

    }

    /**
     * The following is the template of connect, The method does the following:
     * <ol>
     *   <li>Read the login timeout from the driver manager or the connection string.</li>
     *   <li>If a timeout is set, run the actual connecting on an executor and cancel it when the timeout expires.</li>
     *   <li>Convert and handle the exception that happened.</li>
     * </ol>
     * @throws ErrorException
     */
    @Override
    public final void connect(final ConnSettingRequestMap in_requestMap) throws ErrorException {
        int logintimeout = getLoginTimeOut();
        final Variant loginTimeoutVal = getOptionalSetting(
                "LoginTimeout", in_requestMap);
        if (null != loginTimeoutVal) {
            try {
                logintimeout = loginTimeoutVal.getInt();
            } catch (Exception ex) {
                // A non-integer value keeps the DriverManager timeout; the debug log and the
                // warning are both skipped when no listener is set.
                if (null != getWarningListener()) {
                    LogUtilities.logDebug("Error when reading loginTimeout value: \""
                                    + loginTimeoutVal.getString() + "\" from connection string.",
                            getConnectionLog());
                    final String[] PARAM_LIST = {loginTimeoutVal.getString(), "Integers"};
                    getWarningListener().postWarning(new Warning(WarningCode.GENERAL_WARNING,
                            DSDriver.COMMON_JDBC_COMPONENT_ID, CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(), PARAM_LIST));

                }
            }
        }

        //Establish connection
        final int timeout = logintimeout;
        if (0 < timeout) {
            // A new executor is created per connect call; the finally block shuts it down so its
            // worker thread ends once the task finishes.
            final ExecutorService executorService = Executors.newSingleThreadExecutor();
            Future<Boolean> futureresult = null;
            try {
                futureresult = executorService
                        .submit(new Callable<Boolean>() {
                                    @Override
                                    public Boolean call() throws ErrorException {
                                        LogUtilities.logDebug(
                                                "establishConnection() in a new thread: "
                                                        + Thread.currentThread().getId(),
                                                LoginTimeoutConnection.this.getConnectionLog());
                                        // Exceptions thrown here reach the waiting thread wrapped
                                        // in ExecutionException, which handleException unwraps
                                        // back to the original ErrorException.
                                        establishConnection(in_requestMap, timeout);
                                        return true;
                                    }
                                }
                        );
                // Blocks the calling thread; with timeout 30 it waits up to 30 seconds, then
                // throws TimeoutException even if establishConnection is still running.
                futureresult.get(timeout, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                // cancel(true) interrupts the worker thread; whether a still-running
                // establishConnection actually stops depends on it responding to interrupts.
                futureresult.cancel(true);
                handleException(e);
            } catch (ExecutionException e) {
                futureresult.cancel(true);
                handleException(e);
            } catch (Exception e) {
              futureresult.cancel(true);
              handleException(e);
            }finally {
                executorService.shutdown();
            }
        } else {
            // Non-positive timeouts, including negatives from DriverManager or the connection
            // string, pass 0 so the subclass receives the disabled marker.
            this.establishConnection(in_requestMap, LOGIN_TIMEOUT_DISABLED);
        }
    }

    /**
     * Does the real connect work; timeout is the login timeout in seconds, or
     * LOGIN_TIMEOUT_DISABLED when running without one.
     */
    protected abstract void establishConnection(final ConnSettingRequestMap requestMap, int timeout) throws ErrorException, BadAuthException;


    /**
     * convert exception types after thread is done in connect of executor service.
     * @param e exception to be converted to ErrorException
     * @throws ErrorException
     */
    protected void handleException(Exception e) throws ErrorException {
        // Every path through this method throws; it never returns normally.
        if (null != e && e instanceof TimeoutException) {
            throw new ErrorException(DiagState.DIAG_CONN_TIMEOUT_EXPIRED,
                    DSDriver.COMMON_JDBC_COMPONENT_ID, CommonJDBCMessageKey.CONN_LOGINTIMEOUT_ERR.name(),
                    new String[]{"None"});
        } else if (null != e) {
            // Thread-level failures keep the original class name in the message, with "None" when
            // the exception has no message.
            if (e instanceof RejectedExecutionException
                    || e instanceof NullPointerException
                    || e instanceof InterruptedException
                    || e instanceof CancellationException) {
                String exceptionMessage = e.getMessage();
                if(null == exceptionMessage) {
                    exceptionMessage = "None";
                }
                throw DSDriver.s_CommonMessages.createGeneralException(
                        CommonJDBCMessageKey.CONN_THREAD_EXCEPTION.name(),
                        new String[]{e.getClass().getName(), exceptionMessage});
            } else {
                // For an ExecutionException, the cause is what establishConnection threw; an
                // ErrorException is rethrown unchanged so its diagnostic state reaches the caller.
                final Throwable cause = e.getCause();
                if (null != cause && cause instanceof ErrorException) {
                    throw (ErrorException) cause;
                } else if (null != e.getMessage()) {
                    throw DSDriver.s_CommonMessages.createGeneralException(
                            CommonJDBCMessageKey.CONN_UNEXP_SESSION_ERR.name(),
                            e.getMessage());
                }
            }
        }
        // Reached for a null argument, or for a non-ErrorException cause whose exception has a
        // null message.
        throw DSDriver.s_CommonMessages.createGeneralException(
                CommonJDBCMessageKey.CONN_UNEXP_SESSION_ERR.name(),
                "Unknown");
    }

    private int getLoginTimeOut() {
        return DriverManager.getLoginTimeout();
    }

}

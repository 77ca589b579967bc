package com.brameto.athena.dsi.exceptions;

import com.brameto.athena.support.IMessageSource;
import com.brameto.athena.support.exceptions.DiagState;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.IOException;
import java.util.Locale;

/**
 * An exception type used to represent IO failure.
 */
public class InputOutputException extends IOException {

    /**
     * The serial version UID for this class.
     */
    private static final long serialVersionUID = 8964924464604877510L;

    /**
     * The error exception object wrapper to surface message and error code.
     */
    private ErrorException m_exception;

    /**
     * <p>
     * The native error code of this exception, set once the message has been loaded.
     * </p>
     */
    private int m_errorCode = 0;

    /**
     * Creates an exception with the given error msg and ODBC-compliant error code.
     *
     * @param errorCode
     *                  The ODBC-compliant error code that caused this IO failure.
     * @param message
     *                  The error msg to describe this exception.
     */
    public InputOutputException(int errorCode, String message) {
        // All constructors report DIAG_GENERAL_ERROR; only the code, message and optional
        // parameters or cause vary.
        m_exception = new ErrorException(DiagState.DIAG_GENERAL_ERROR, errorCode, message);
    }

    /**
     * Creates an exception with the given error msg and ODBC-compliant error code.
     *
     * @param errorCode
     *                  The ODBC-compliant error code that caused this IO failure.
     * @param message
     *                  The error msg to describe this exception.
     * @param cause
     *                  The execution or system exception that caused this IO failure, if any; if
     *                  unknown, null should be specified.
     */
    public InputOutputException(int errorCode, String message, Throwable cause) {
        // The cause is handed to IOException so getCause reports it, while message text still
        // comes from the wrapped ErrorException.
        super(cause);
        m_exception = new ErrorException(DiagState.DIAG_GENERAL_ERROR, errorCode, message);
    }

    /**
     * Creates an exception with the diag state and the given error code and message.
     *
     * @param errorCode
     *                  The error code that caused this IO failure.
     * @param message
     *                  The error message.
     * @param messageParameters
     *                  The parameters used to format the message.
     */
    public InputOutputException(int errorCode, String message, String[] messageParameters) {
        m_exception = new ErrorException(DiagState.DIAG_GENERAL_ERROR, errorCode, message, messageParameters);
    }

    /**
     * Creates an exception with the diag state and the given message and error code.
     *
     * @param message
     *                  The message.
     * @param errorCode
     *                  The error code.
     */
    public InputOutputException(String message, int errorCode) {
        // The argument order differs from the (int, String) constructor and selects a different
        // ErrorException overload.
        m_exception = new ErrorException(DiagState.DIAG_GENERAL_ERROR, message, errorCode);
    }

    /**
     * Returns the native code captured by loadMessage, not the code passed to the constructor; it
     * is 0 before loading.
     */
    public int getErrorCode() {
        return m_errorCode;
    }

  /*
   * (non-Javadoc)
   * @see java.lang.Throwable#getLocalizedMessage()
   */
  @Override
  public String getLocalizedMessage() {
    // Message text is delegated to the wrapped exception, so the IOException's own message is
    // never used.
    return m_exception.getLocalizedMessage();
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Throwable#getMessage()
   */
  @Override
  public String getMessage() {
    return m_exception.getMessage();
  }

    public void loadMessage(IMessageSource source, Locale locale) {
        // Do nothing if a preformatted message was provided.
        if (m_exception.hasPreformattedMessage()) {
            // A preformatted message skips loading, and m_errorCode then stays 0 even when a code
            // was passed to the constructor.
            return;
        }
        m_exception.loadMessage(source, locale);
        // The error code is read only here, so getErrorCode returns 0 until a message source has
        // loaded a non-preformatted message.
        m_errorCode = m_exception.getNativeErrorCode(null, null);
    }


}

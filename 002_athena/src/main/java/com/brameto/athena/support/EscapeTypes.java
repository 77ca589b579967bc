package com.brameto.athena.support;

/**
 * The kinds of JDBC escape sequence ({fn ...}, {d ...}, {?= call ...}...) that {@link JDBCEscaper} recognises.
 */
public enum EscapeTypes
{
    /**
     * Passed to IReplacerChecked.replace to say which kind of sequence was found.
     */
    UNKNOWN, FN, DATE, TIME, TIMESTAMP, GUID, INTERVAL, CALL, RESULT, PARAM, OUTERJOIN, ESCAPE, LIKE_ESCAPE, LIMIT_OFFSET
}

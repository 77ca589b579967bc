package com.brameto.athena.support;

import java.util.ArrayList;

/**
 * Rewrites one escape sequence found by {@link JDBCEscaper}; may throw T.
 */
public interface IReplacerChecked<T extends Throwable>
{
    StringBuilder replace(EscapeTypes escapeType, ArrayList<StringBuilder> args) throws T;
}

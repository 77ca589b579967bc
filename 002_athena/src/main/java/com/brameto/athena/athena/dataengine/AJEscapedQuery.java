package com.brameto.athena.athena.dataengine;

/**
 * A query with its JDBC escapes rewritten, the kind of statement it is and any message from the rewriting.
 */
public class AJEscapedQuery
{
    public String m_escapedQuery;
    public String m_erroMessage;
    public AJStatementType m_stmtType;
}

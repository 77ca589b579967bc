/*
 * Turns SQL text, or a batch of texts, into an IQueryExecutor to run, and builds result sets for
 * the catalog functions named by MetadataSourceID.
 */
package com.brameto.athena.dsi.dataengine.interfaces;

import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceID;
import com.brameto.athena.dsi.dataengine.utilities.OrderType;
import com.brameto.athena.dsi.exceptions.ParsingException;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.ArrayList;
import java.util.List;

/**
 * Prepares SQL and answers the catalog functions of a statement.
 */
public interface IDataEngine
{
    IQueryExecutor prepare(String query) throws ParsingException, ErrorException;

    IQueryExecutor prepareBatch(List<String> queries) throws ParsingException, ErrorException;

    void setDirectExecute();

    /**
     * DSIDataEngine implements this form by calling the six-argument one with
     * OrderType.JDBC_STANDARD.
     */
    IResultSet makeNewMetadataResult(MetadataSourceID sourceID, ArrayList<String> filterValues, String escapeChar,
        String quoteChar, boolean forwardOnly) throws ErrorException;

    IResultSet makeNewMetadataResult(MetadataSourceID sourceID, ArrayList<String> filterValues, String escapeChar,
        String quoteChar, boolean forwardOnly, OrderType orderBy) throws ErrorException;
}

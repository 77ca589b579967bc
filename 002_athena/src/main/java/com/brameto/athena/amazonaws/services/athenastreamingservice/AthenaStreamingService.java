package com.brameto.athena.amazonaws.services.athenastreamingservice;

import com.brameto.athena.amazonaws.services.athenastreamingservice.model.GetQueryResultsStreamRequest;
import com.brameto.athena.amazonaws.services.athenastreamingservice.model.GetQueryResultsStreamResult;

/**
 * The result streaming service (port 444): the rows of a finished query as a stream of JSON lines.
 */
public interface AthenaStreamingService
{
    /**
     * One call returns one page; pass that page's next token in a new request to read the
     * following one.
     */
    GetQueryResultsStreamResult getQueryResultsStream(GetQueryResultsStreamRequest request);
}

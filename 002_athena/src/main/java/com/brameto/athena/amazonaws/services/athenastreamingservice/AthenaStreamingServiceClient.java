/*
 * Sends one GetQueryResultsStream call to the service and hands back the reply body unread.
 * getQueryResultsStream writes the request as JSON and signs a DefaultRequest over those bytes
 * with AWS4Signer. It then sends the same bytes, with the signed headers, through an
 * HttpURLConnection to the same endpoint. The endpoint, signing region, credentials and timeouts
 * come from the builder and are held in final fields that no call changes.
 */
package com.brameto.athena.amazonaws.services.athenastreamingservice;

import com.brameto.athena.amazonaws.ClientConfiguration;
import com.brameto.athena.amazonaws.DefaultRequest;
import com.brameto.athena.amazonaws.SdkClientException;
import com.brameto.athena.amazonaws.auth.AWS4Signer;
import com.brameto.athena.amazonaws.auth.AWSCredentialsProvider;
import com.brameto.athena.amazonaws.client.builder.AwsClientBuilder;
import com.brameto.athena.amazonaws.http.HttpMethodName;
import com.brameto.athena.amazonaws.services.athenastreamingservice.model.GetQueryResultsStreamRequest;
import com.brameto.athena.amazonaws.services.athenastreamingservice.model.GetQueryResultsStreamResult;
import com.brameto.athena.shaded.fasterxml.jackson.databind.ObjectMapper;
import com.brameto.athena.shaded.fasterxml.jackson.databind.node.ObjectNode;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The streaming service client: a SigV4-signed AWS JSON 1.1 call
 * ({@code X-Amz-Target: AthenaStreamingService.GetQueryResultsStream}) whose reply body is the stream of lines.
 * The update count of a DDL or DML statement comes in the reply header {@code x-amz-update-count}.
 */
public class AthenaStreamingServiceClient implements AthenaStreamingService
{
    /**
     * Used both as the request's service name and as the signer's service scope.
     */
    private static final String SERVICE_NAME = "athena";
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final ClientConfiguration m_clientConfig;
    private final AwsClientBuilder.EndpointConfiguration m_endpoint;
    private final AWSCredentialsProvider m_credentials;

    /**
     * Package-private, so clients are made through builder().
     */
    AthenaStreamingServiceClient(ClientConfiguration clientConfig, AwsClientBuilder.EndpointConfiguration endpoint,
        AWSCredentialsProvider credentials)
    {
        m_clientConfig = clientConfig;
        m_endpoint = endpoint;
        m_credentials = credentials;
    }

    public static AthenaStreamingServiceClientBuilder builder()
    {
        return new AthenaStreamingServiceClientBuilder();
    }

    @Override
    public GetQueryResultsStreamResult getQueryResultsStream(GetQueryResultsStreamRequest request)
    {
        // Only QueryExecutionId is always written; MaxResults and NextToken are left out when
        // null, so a first-page request carries neither.
        ObjectNode json = MAPPER.createObjectNode();
        json.put("QueryExecutionId", request.getQueryExecutionId());
        if (null != request.getMaxResults())
        {
            json.put("MaxResults", request.getMaxResults());
        }
        if (null != request.getNextToken())
        {
            json.put("NextToken", request.getNextToken());
        }
        // These exact bytes are both signed and sent; the SigV4 signature covers a hash of the
        // payload, so any difference between the two would make the service reject the call.
        byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);

        DefaultRequest<GetQueryResultsStreamRequest> signed = new DefaultRequest<>(SERVICE_NAME);
        signed.setHttpMethod(HttpMethodName.POST);
        // This must name the same endpoint the connection below opens, since the host and path go
        // into the signature.
        signed.setEndpoint(URI.create(m_endpoint.getServiceEndpoint()));
        signed.setResourcePath("/");
        signed.addHeader("Content-Type", "application/x-amz-json-1.1");
        signed.addHeader("X-Amz-Target", "AthenaStreamingService.GetQueryResultsStream");
        signed.setContent(new ByteArrayInputStream(body));
        AWS4Signer signer = new AWS4Signer();
        signer.setServiceName(SERVICE_NAME);
        signer.setRegionName(m_endpoint.getSigningRegion());
        // Adds the SigV4 authorization headers to signed; they reach the wire only when copied
        // onto the connection below.
        signer.sign(signed, m_credentials.getCredentials());

        try
        {
            HttpURLConnection conn = (HttpURLConnection) URI.create(m_endpoint.getServiceEndpoint()).toURL()
                .openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // The ClientConfiguration timeouts go straight to HttpURLConnection, which reads them
            // as milliseconds and treats 0 as no limit.
            conn.setConnectTimeout(m_clientConfig.getConnectionTimeout());
            conn.setReadTimeout(m_clientConfig.getSocketTimeout());
            // Copies every header of the signed request, including those the signer added; a
            // header dropped here would fail the signature check.
            for (Map.Entry<String, String> header : signed.getHeaders().entrySet())
            {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = conn.getOutputStream())
            {
                out.write(body);
            }
            // Any status outside 200 to 299 fails; for example, 403 / 100 gives 4. The error body,
            // when there is one, goes into the message.
            if (conn.getResponseCode() / 100 != 2)
            {
                InputStream err = conn.getErrorStream();
                String text = null == err ? "" : new String(err.readAllBytes(), StandardCharsets.UTF_8);
                throw new SdkClientException("GetQueryResultsStream failed with HTTP " + conn.getResponseCode()
                    + ": " + text);
            }
            // When the header is missing, the count is null; a value such as "12" becomes 12L.
            String updateCount = conn.getHeaderField("x-amz-update-count");
            // The body stream is returned open and unread; reading it and closing it are left to
            // the caller.
            return new GetQueryResultsStreamResult(conn.getInputStream(),
                null == updateCount ? null : Long.valueOf(updateCount));
        }
        catch (IOException e)
        {
            // Connection and read failures surface as SdkClientException, with the cause kept.
            throw new SdkClientException("GetQueryResultsStream failed: " + e.getMessage(), e);
        }
    }
}

/*
 * Collects the settings of an AthenaStreamingServiceClient through chained with* calls, each of
 * which returns this, and passes them to the client's constructor in build(). The client
 * configuration starts as a default ClientConfiguration; the endpoint and credentials have no
 * default.
 */
package com.brameto.athena.amazonaws.services.athenastreamingservice;

import com.brameto.athena.amazonaws.ClientConfiguration;
import com.brameto.athena.amazonaws.auth.AWSCredentialsProvider;
import com.brameto.athena.amazonaws.client.builder.AwsClientBuilder;

/**
 * Builds an {@link AthenaStreamingServiceClient}.
 */
public class AthenaStreamingServiceClientBuilder
{
    private ClientConfiguration m_clientConfig = new ClientConfiguration();
    private AwsClientBuilder.EndpointConfiguration m_endpoint;
    private AWSCredentialsProvider m_credentials;

    public AthenaStreamingServiceClientBuilder withClientConfiguration(ClientConfiguration clientConfig)
    {
        m_clientConfig = clientConfig;
        return this;
    }

    public AthenaStreamingServiceClientBuilder withEndpointConfiguration(
        AwsClientBuilder.EndpointConfiguration endpoint)
    {
        m_endpoint = endpoint;
        return this;
    }

    public AthenaStreamingServiceClientBuilder withCredentials(AWSCredentialsProvider credentials)
    {
        m_credentials = credentials;
        return this;
    }

    /**
     * Checks nothing: an endpoint or credentials left unset stay null until the client's first
     * call reads them.
     */
    public AthenaStreamingService build()
    {
        return new AthenaStreamingServiceClient(m_clientConfig, m_endpoint, m_credentials);
    }
}

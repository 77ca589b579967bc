package com.brameto.athena.iamsupport;

import com.brameto.athena.amazonaws.auth.AWSCredentialsProvider;

/**
 * A credentials provider that takes its arguments from the connection properties.
 */
public interface IPlugin extends AWSCredentialsProvider
{
    void addParameter(String key, String value);
}

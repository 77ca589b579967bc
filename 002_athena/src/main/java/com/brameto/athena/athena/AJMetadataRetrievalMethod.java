package com.brameto.athena.athena;

/**
 * Where the driver reads catalog metadata from (connection property MetadataRetrievalMethod).
 */
public enum AJMetadataRetrievalMethod
{
    AUTO_DETECT_GLUE, GET_METADATA_FROM_GLUE, GET_METADATA_FROM_PROXY_API, GET_METADATA_WITH_QUERY
}

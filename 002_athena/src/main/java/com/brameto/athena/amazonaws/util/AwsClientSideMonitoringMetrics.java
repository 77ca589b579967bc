/*
 * Enumerates two request metric types for client-side monitoring, usable wherever a
 * RequestMetricType is expected.
 */
package com.brameto.athena.amazonaws.util;

import com.brameto.athena.amazonaws.metrics.RequestMetricType;

public enum AwsClientSideMonitoringMetrics implements RequestMetricType {

    ApiCallLatency,

    MaxRetriesExceeded,

}

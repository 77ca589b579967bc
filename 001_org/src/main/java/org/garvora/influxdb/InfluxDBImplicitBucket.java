package org.garvora.influxdb;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Implicit buckets will try to find their MeasurementSchema from the contents of the records within them. 
 * 
 * It is possible for more than 1 MeasurementSchema to match the content of an Implicit Bucket's records. 
 * The user must then explicitly choose on the Delta GUI, which one should actually constrain the Bucket. 
 * By default, Deltas select the most common MeasurementSchema for the Bucket.
 * 
 * Deltas might change their MeasurementSchema, as the schema constraining them does not match the encoded records anymore due to excessive non-conforming writes. 
 *  If you want to avoid this behavior, please use an Explicit Bucket.
 *    
 * 
 * Use Implicit Buckets in extracting patterns from the measurement data sets on the fly. 
 * These buckets can help with discovering events & metrics as well as outlining correlations (also missing ones) between seemingly unrelated data points.
 * 
 *  THIS IS NOT YET IMPLEMENTED !!!
 */
public interface InfluxDBImplicitBucket
	 extends KosStatefulResourceGenerator, InfluxDBBucket, InfluxDBResource, Resource
{
}

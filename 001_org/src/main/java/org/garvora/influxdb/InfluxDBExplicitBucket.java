package org.garvora.influxdb;

import java.util.function.Supplier;

import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * An Explicit Bucket enforces the contents of all records within the Bucket to strictly follow the constraints on the MeasurementSchema. This means any data you try to save to the bucket, which doesn't conform with the MeasurementSchema, will be rejected.
 * 
 * Write operation is successful if both of the following is satisfied:
 * 
 * 1. Available fields and values of all records within the data set exactly match the fields and values on the MeasurementSchema.
 * 
 * 2. Types of the fields must be the same as specified in the MeasurementSchema (e.g. string + string, number + number, ...).
 * 
 * 
 * Use explicit buckets in write-intensive and correctness-critical workloads such as storing financial transactions.
 * 
 * THIS IS NOT YET IMPLEMENTED !!!
 */
public interface InfluxDBExplicitBucket
	 extends KosStatefulResourceGenerator, InfluxDBBucket, InfluxDBResource, Resource
{
	/**
	 * Inherited bucket setters return InfluxDBBucket, so when chaining call this first, or the
	 * InfluxDBExplicitBucket type is lost.
	 */
	default InfluxDBExplicitBucket contentConstrainedBy(InfluxDBMeasurementSchema reference) {
		return (InfluxDBExplicitBucket) setReference(InfluxDbKosTerms.contentConstrainedBy, reference);
	}

	default InfluxDBExplicitBucket contentConstrainedBy(org.apache.jena.rdf.model.Resource reference) {
		return (InfluxDBExplicitBucket) setReference(InfluxDbKosTerms.contentConstrainedBy, reference);
	}

	default InfluxDBExplicitBucket contentConstrainedBy(String reference) {
		return (InfluxDBExplicitBucket) setReference(InfluxDbKosTerms.contentConstrainedBy, reference);
	}

	/**
	 * Each reference goes to setReference in iteration order; a null iterable throws
	 * NullPointerException.
	 */
	default InfluxDBExplicitBucket contentConstrainedBy(Iterable<?> references ) {
		references.forEach(ref -> { setReference(InfluxDbKosTerms.contentConstrainedBy, ref); } );
		return this;
	}

	/**
	 * Only NullPointerException is caught; other failures from the supplier or setReference
	 * propagate.
	 */
	default InfluxDBExplicitBucket contentConstrainedBy(Supplier<?> reference) {
		try {
			setReference(InfluxDbKosTerms.contentConstrainedBy, reference.get());
		} catch (NullPointerException ex) { }
		return this;
	}

}

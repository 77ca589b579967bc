/*
 * Fluent setters for a bucket's expiry period and bucket type, combining the bucket with the
 * InfluxDB resource types. The expiry accepts a BigInteger, an Integer or a ready Literal and goes
 * through setLiteral. The bucket type accepts an enum constant from InfluxDbKosTerms, a Jena
 * Resource or a String and goes through setReference. Iterable overloads apply each element,
 * Supplier overloads apply one supplied value, and both return this.
 */
package org.garvora.influxdb;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface InfluxDBBucket
	 extends KosStatefulResourceGenerator, InfluxDBResource, Resource
{
	default InfluxDBBucket dataExpiresInSeconds(BigInteger literal) {
		return (InfluxDBBucket) setLiteral(InfluxDbKosTerms.dataExpiresInSeconds, literal);
	}

	default InfluxDBBucket dataExpiresInSeconds(Integer literal) {
		return (InfluxDBBucket) setLiteral(InfluxDbKosTerms.dataExpiresInSeconds, literal);
	}

	default InfluxDBBucket dataExpiresInSeconds(Literal literal) {
		return (InfluxDBBucket) setLiteral(InfluxDbKosTerms.dataExpiresInSeconds, literal);
	}

	default InfluxDBBucket dataExpiresInSeconds(Iterable<?> literals) {
		literals.forEach(lit -> { setLiteral(InfluxDbKosTerms.dataExpiresInSeconds, lit); });
		return this;	}

	/**
	 * Both a null supplier and any Throwable from get() or setLiteral are caught, so this method
	 * always returns this.
	 */
	default InfluxDBBucket dataExpiresInSeconds(Supplier<?> supplier) {
		try {
			setLiteral(InfluxDbKosTerms.dataExpiresInSeconds, supplier.get());
		} catch (NullPointerException ex) {
		} catch (Throwable t) {
		}
		return this;
	}
	default InfluxDBBucket hasBucketType(InfluxDbKosTerms.InfluxDBBucketTypeEnum reference) {
		return (InfluxDBBucket) setReference(InfluxDbKosTerms.hasBucketType, reference);
	}

	default InfluxDBBucket hasBucketType(org.apache.jena.rdf.model.Resource reference) {
		return (InfluxDBBucket) setReference(InfluxDbKosTerms.hasBucketType, reference);
	}

	default InfluxDBBucket hasBucketType(String reference) {
		return (InfluxDBBucket) setReference(InfluxDbKosTerms.hasBucketType, reference);
	}

	default InfluxDBBucket hasBucketType(Iterable<?> references ) {
		references.forEach(ref -> { setReference(InfluxDbKosTerms.hasBucketType, ref); } );
		return this;
	}

	/**
	 * Only NullPointerException is caught here; other failures reach the caller.
	 */
	default InfluxDBBucket hasBucketType(Supplier<?> reference) {
		try {
			setReference(InfluxDbKosTerms.hasBucketType, reference.get());
		} catch (NullPointerException ex) { }
		return this;
	}

}

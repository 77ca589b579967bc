/*
 * Fluent setters record which organization owns a label through the inherited setReference. They
 * accept an InfluxDBOrganization, a Jena Resource, a String, an Iterable of these, or a Supplier.
 */
package org.garvora.influxdb;

import java.util.function.Supplier;

import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface InfluxDBLabel
	 extends KosStatefulResourceGenerator, InfluxDBResource, Resource
{
	default InfluxDBLabel ownedBy(InfluxDBOrganization reference) {
		return (InfluxDBLabel) setReference(InfluxDbKosTerms.ownedBy, reference);
	}

	default InfluxDBLabel ownedBy(org.apache.jena.rdf.model.Resource reference) {
		return (InfluxDBLabel) setReference(InfluxDbKosTerms.ownedBy, reference);
	}

	default InfluxDBLabel ownedBy(String reference) {
		return (InfluxDBLabel) setReference(InfluxDbKosTerms.ownedBy, reference);
	}

	default InfluxDBLabel ownedBy(Iterable<?> references ) {
		references.forEach(ref -> { setReference(InfluxDbKosTerms.ownedBy, ref); } );
		return this;
	}

	/**
	 * A null supplier, or a NullPointerException from setReference, is swallowed and this is
	 * returned. Any other exception propagates.
	 */
	default InfluxDBLabel ownedBy(Supplier<?> reference) {
		try {
			setReference(InfluxDbKosTerms.ownedBy, reference.get());
		} catch (NullPointerException ex) { }
		return this;
	}

}

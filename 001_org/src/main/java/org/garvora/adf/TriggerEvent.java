package org.garvora.adf;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Resource;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 * <blockquote>
 * TriggerEvent
 * <br><br>(Type definition)
 * </blockquote>
 * Base Properties: {@link org.garvora.KosStatefulResourceGenerator KosStatefulResourceGenerator}
 * @see org.garvora.KosStatefulResourceGenerator KosStatefulResourceGenerator
 */
public interface TriggerEvent
	extends KosStatefulResourceGenerator
{
	// Property: triggersPipeline
	/**
	 * <p>® garvora ADF property:
	 * Property: ‘triggersPipeline’
	 * Domain: TriggerEvent
	 * Range: AdfPipeline
	 * see '<a href="http://www.w3.org/ns/owl#FunctionalProperty">FP</a>', URI: <a href="https://open-kos.org/ext/kos-adf/AdfPipeline">https://open-kos.org/ext/kos-adf/AdfPipeline</a></p>
	 * @param reference Supplies {@link AdfPipeline} for property __class property.
	 * @return {@link TriggerEvent}
	 * @see AdfKosTerms#triggersPipeline
	 * @see Property
	 */
	default TriggerEvent triggersPipeline(AdfPipeline reference)
	{
		// The cast depends on setReference returning this object; the property is functional, so
		// it should take one pipeline.
		return (TriggerEvent) setReference(AdfKosTerms.triggersPipeline, reference);
	}

	/**
	 * <p>® garvora ADF property:
	 * Property: ‘triggersPipeline’
	 * Domain: TriggerEvent
	 * Range: AdfPipeline
	 * see '<a href="http://www.w3.org/ns/owl#FunctionalProperty">FP</a>', URI: <a href="https://open-kos.org/ext/kos-adf/AdfPipeline">https://open-kos.org/ext/kos-adf/AdfPipeline</a></p>
	 * @param reference Supplies {@link Resource} for property __class property.
	 * @return {@link TriggerEvent}
	 * @see AdfKosTerms#triggersPipeline
	 * @see Property
	 */
	default TriggerEvent triggersPipeline(Resource reference)
	{
		return (TriggerEvent) setReference(AdfKosTerms.triggersPipeline, reference);
	}

	/**
	 * <p>® garvora ADF property:
	 * Property: ‘triggersPipeline’
	 * Domain: TriggerEvent
	 * Range: AdfPipeline
	 * see '<a href="http://www.w3.org/ns/owl#FunctionalProperty">FP</a>', URI: <a href="https://open-kos.org/ext/kos-adf/AdfPipeline">https://open-kos.org/ext/kos-adf/AdfPipeline</a></p>
	 * @param reference Supplies the IRI for property __class property.
	 * @return {@link TriggerEvent}
	 * @see AdfKosTerms#triggersPipeline
	 * @see Property
	 */
	default TriggerEvent triggersPipeline(String reference)
	{
		// The String is taken as the IRI of the pipeline being referenced.
		return (TriggerEvent) setReference(AdfKosTerms.triggersPipeline, reference);
	}

	/**
	 * <p>® garvora ADF property:
	 * Property: ‘triggersPipeline’
	 * Domain: TriggerEvent
	 * Range: AdfPipeline
	 * see '<a href="http://www.w3.org/ns/owl#FunctionalProperty">FP</a>', URI: <a href="https://open-kos.org/ext/kos-adf/AdfPipeline">https://open-kos.org/ext/kos-adf/AdfPipeline</a></p>
	 * @param references Supplies references for property __class property.
	 * @return {@link TriggerEvent}
	 * @see AdfKosTerms#triggersPipeline
	 * @see Property
	 */
	default TriggerEvent triggersPipeline(Iterable references)
	{
		// One setReference call per element; since triggersPipeline is functional, passing more
		// than one reference goes against that rule.
		references.forEach(ref -> setReference(AdfKosTerms.triggersPipeline, ref));
		return this;
	}

	/**
	 * <p>® garvora ADF property:
	 * Property: ‘triggersPipeline’
	 * Domain: TriggerEvent
	 * Range: AdfPipeline
	 * see '<a href="http://www.w3.org/ns/owl#FunctionalProperty">FP</a>', URI: <a href="https://open-kos.org/ext/kos-adf/AdfPipeline">https://open-kos.org/ext/kos-adf/AdfPipeline</a></p>
	 * @param supplier Supplies the reference for property __class property.
	 * @return {@link TriggerEvent}
	 * @see AdfKosTerms#triggersPipeline
	 * @see Property
	 */
	default TriggerEvent triggersPipeline(Supplier supplier)
	{
		// Unlike the SsisResource supplier overloads, only NullPointerException is caught here;
		// any other exception from the supplier or setReference propagates to the caller.
		try
		{
			// The supplier is called once and its result is passed on whatever its runtime type.
			setReference(AdfKosTerms.triggersPipeline, supplier.get());
		}
		catch (NullPointerException npe){}
		
		return this;
	}
	
	
	// Property: withParameter
	/**
	 * <p>® garvora ADF property:
	 * Property: ‘withParameter’
	 * Domain: TriggerEvent
	 * Range: Parameter
	 * see '<a href="http://www.w3.org/ns/owl#ObjectProperty">OP</a>', URI: <a href="https://open-kos.org/ext/kos-adf/Parameter">https://open-kos.org/ext/kos-adf/Parameter</a></p>
	 * @param reference Supplies {@link Parameter} for property __class property.
	 * @return {@link TriggerEvent}
	 * @see AdfKosTerms#withParameter
	 * @see Property
	 */
	default TriggerEvent withParameter(Parameter reference)
	{
		// withParameter is a plain object property, so calling it several times can add several
		// parameters.
		return (TriggerEvent) setReference(AdfKosTerms.withParameter, reference);
	}

	/**
	 * <p>® garvora ADF property:
	 * Property: ‘withParameter’
	 * Domain: TriggerEvent
	 * Range: Parameter
	 * see '<a href="http://www.w3.org/ns/owl#ObjectProperty">OP</a>', URI: <a href="https://open-kos.org/ext/kos-adf/Parameter">https://open-kos.org/ext/kos-adf/Parameter</a></p>
	 * @param reference Supplies {@link Resource} for property __class property.
	 * @return {@link TriggerEvent}
	 * @see AdfKosTerms#withParameter
	 * @see Property
	 */
	default TriggerEvent withParameter(Resource reference)
	{
		return (TriggerEvent) setReference(AdfKosTerms.withParameter, reference);
	}

	/**
	 * <p>® garvora ADF property:
	 * Property: ‘withParameter’
	 * Domain: TriggerEvent
	 * Range: Parameter
	 * see '<a href="http://www.w3.org/ns/owl#ObjectProperty">OP</a>', URI: <a href="https://open-kos.org/ext/kos-adf/Parameter">https://open-kos.org/ext/kos-adf/Parameter</a></p>
	 * @param reference Supplies the IRI for property __class property.
	 * @return {@link TriggerEvent}
	 * @see AdfKosTerms#withParameter
	 * @see Property
	 */
	default TriggerEvent withParameter(String reference)
	{
		return (TriggerEvent) setReference(AdfKosTerms.withParameter, reference);
	}

	/**
	 * <p>® garvora ADF property:
	 * Property: ‘withParameter’
	 * Domain: TriggerEvent
	 * Range: Parameter
	 * see '<a href="http://www.w3.org/ns/owl#ObjectProperty">OP</a>', URI: <a href="https://open-kos.org/ext/kos-adf/Parameter">https://open-kos.org/ext/kos-adf/Parameter</a></p>
	 * @param references Supplies references for property __class property.
	 * @return {@link TriggerEvent}
	 * @see AdfKosTerms#withParameter
	 * @see Property
	 */
	default TriggerEvent withParameter(Iterable references)
	{
		// One setReference call per element in iteration order; an empty Iterable adds nothing.
		references.forEach(ref -> setReference(AdfKosTerms.withParameter, ref));
		return this;
	}

	/**
	 * <p>® garvora ADF property:
	 * Property: ‘withParameter’
	 * Domain: TriggerEvent
	 * Range: Parameter
	 * see '<a href="http://www.w3.org/ns/owl#ObjectProperty">OP</a>', URI: <a href="https://open-kos.org/ext/kos-adf/Parameter">https://open-kos.org/ext/kos-adf/Parameter</a></p>
	 * @param supplier Supplies the reference for property __class property.
	 * @return {@link TriggerEvent}
	 * @see AdfKosTerms#withParameter
	 * @see Property
	 */
	default TriggerEvent withParameter(Supplier supplier)
	{
		// Only a NullPointerException is swallowed; any other failure propagates.
		try
		{
			setReference(AdfKosTerms.withParameter, supplier.get());
		}
		catch (NullPointerException npe){}
		
		return this;
	}
	
	

}

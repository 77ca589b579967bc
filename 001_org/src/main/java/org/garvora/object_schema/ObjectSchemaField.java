package org.garvora.object_schema;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ObjectSchemaKosTerms;
import org.garvora.kos.Resource;

/**
 * A field combines a name, a path and a hasType reference. The type setters below return
 * ObjectSchemaField so chaining keeps field methods.
 */
public interface ObjectSchemaField extends KosStatefulResourceGenerator, NamedResource, PathIdentifiedSchemaStructure, Resource {
	//hasType: (ObjectSchemaField hasType: ObjectSchemaFieldType), iri prototype
	default ObjectSchemaField hasType(String reference) {
		return (ObjectSchemaField) this.setReference(ObjectSchemaKosTerms.hasType, reference);
	}
	
	//hasType: (ObjectSchemaField hasType: ObjectSchemaFieldType)
	default ObjectSchemaField hasType(Iterable references) {
		// Every element adds another hasType value, and no limit is applied here.
		references.forEach(ref -> setReference(ObjectSchemaKosTerms.hasType, ref));
		return this;
	}
	
	//hasType: (ObjectSchemaField hasType: ObjectSchemaFieldType)
	default ObjectSchemaField hasType(Supplier supplier) {
		try {
		// Only NullPointerException is absorbed. If no type gets set, validate later fails because
		// it needs at least one hasType.
		setReference(ObjectSchemaKosTerms.hasType, supplier.get());
		}
		catch (NullPointerException npe) {
		// An empty supplier is perfectly valid.
		// Quietly eat up this error.
		}
		
		return this;
	}
	
	//hasType: (ObjectSchemaField hasType: ObjectSchemaFieldType), resource prototype
	default ObjectSchemaField hasType(org.apache.jena.rdf.model.Resource reference) {
		return (ObjectSchemaField) this.setReference(ObjectSchemaKosTerms.hasType, reference);
	}
	
	//hasType: (ObjectSchemaField hasType: ObjectSchemaFieldType), prototype
	default ObjectSchemaField hasType(ObjectSchemaFieldType reference) {
		return (ObjectSchemaField) this.setReference(ObjectSchemaKosTerms.hasType, reference);
	}
	
}

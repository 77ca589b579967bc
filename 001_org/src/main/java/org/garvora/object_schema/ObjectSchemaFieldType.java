package org.garvora.object_schema;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ObjectSchemaKosTerms;

/**
 * A field type carries a namespace and, through PathIdentifiedSchemaStructure, a path.
 */
public interface ObjectSchemaFieldType extends KosStatefulResourceGenerator, PathIdentifiedSchemaStructure {
	//namespace: (ObjectSchemaFieldType namespace: Text)
	default ObjectSchemaFieldType namespace(String literal) {
		return (ObjectSchemaFieldType) this.setLiteral(ObjectSchemaKosTerms.namespace, literal);
	}
	
	//namespace: (ObjectSchemaFieldType namespace: Text)
	default ObjectSchemaFieldType namespace(Literal literal) {
		return (ObjectSchemaFieldType) this.setLiteral(ObjectSchemaKosTerms.namespace, literal);
	}
	
	//namespace: (ObjectSchemaFieldType namespace: Text)
	default ObjectSchemaFieldType namespace(Iterable literals) {
		// Each element adds one namespace value in iteration order. An empty iterable adds none.
		literals.forEach(lit -> setLiteral(ObjectSchemaKosTerms.namespace, lit));
		return this;
	}
	
	//namespace: (ObjectSchemaFieldType namespace: Text)
	default ObjectSchemaFieldType namespace(Supplier supplier) {
		try {
		// Any Throwable is absorbed here. A failing supplier leaves namespace unset, and the call
		// still returns this.
		setLiteral(ObjectSchemaKosTerms.namespace, supplier.get());
		}
		catch (NullPointerException npe) {
		// An empty supplier is valid.
		// Quietly eat up this error.
		}
		
		catch (Throwable t) {
		// Quietly eat up this error.	
		}
		return this;
	}
	
}

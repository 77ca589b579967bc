package org.garvora.object_schema;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ObjectSchemaKosTerms;

/**
 * Both ObjectSchemaField and ObjectSchemaFieldType extend this. The path setters return this
 * interface type, so a chained call that follows must cast back to reach the other setters.
 */
public interface PathIdentifiedSchemaStructure extends KosStatefulResourceGenerator {
	//path: (PathIdentifiedSchemaStructure path: Text)
	default PathIdentifiedSchemaStructure path(String literal) {
		return (PathIdentifiedSchemaStructure) this.setLiteral(ObjectSchemaKosTerms.path, literal);
	}
	
	//path: (PathIdentifiedSchemaStructure path: Text)
	default PathIdentifiedSchemaStructure path(Literal literal) {
		return (PathIdentifiedSchemaStructure) this.setLiteral(ObjectSchemaKosTerms.path, literal);
	}
	
	//path: (PathIdentifiedSchemaStructure path: Text)
	default PathIdentifiedSchemaStructure path(Iterable literals) {
		// Each element adds another path value. An empty iterable adds none.
		literals.forEach(lit -> setLiteral(ObjectSchemaKosTerms.path, lit));
		return this;
	}
	
	//path: (PathIdentifiedSchemaStructure path: Text)
	default PathIdentifiedSchemaStructure path(Supplier supplier) {
		try {
		// Any Throwable is absorbed. A failing supplier leaves path unset and still returns this.
		setLiteral(ObjectSchemaKosTerms.path, supplier.get());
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

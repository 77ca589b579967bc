package org.garvora.object_schema;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ObjectSchemaKosTerms;
import org.garvora.kos.Resource;

/**
 * This is a fluent builder. Each setter writes one property and returns this schema, so calls can
 * be chained.
 */
public interface ObjectSchema extends KosStatefulResourceGenerator,
		Resource {
	//sourceText: (ObjectSchema sourceText: Text)
	default ObjectSchema sourceText(String literal) {
		// The cast succeeds only if setLiteral returns an object that implements ObjectSchema.
		return (ObjectSchema) this.setLiteral(ObjectSchemaKosTerms.sourceText, literal);
	}
	
	//sourceText: (ObjectSchema sourceText: Text)
	default ObjectSchema sourceText(Literal literal) {
		return (ObjectSchema) this.setLiteral(ObjectSchemaKosTerms.sourceText, literal);
	}
	
	//sourceText: (ObjectSchema sourceText: Text)
	default ObjectSchema sourceText(Iterable literals) {
		// Each element is written in iteration order, and an empty iterable writes nothing. A null
		// iterable throws NullPointerException at forEach.
		literals.forEach(lit -> setLiteral(ObjectSchemaKosTerms.sourceText, lit));
		return this;
	}
	
	//sourceText: (ObjectSchema sourceText: Text)
	default ObjectSchema sourceText(Supplier supplier) {
		try {
		// Any Throwable from the supplier or from setLiteral is absorbed here. A failing supplier
		// leaves sourceText unchanged, and the call still returns this schema.
		setLiteral(ObjectSchemaKosTerms.sourceText, supplier.get());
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
	
	//hasObjectSchemaType: (ObjectSchema hasObjectSchemaType: ObjectSchemaType), enum prototype
	default ObjectSchema hasObjectSchemaType(ObjectSchemaKosTerms.ObjectSchemaTypeEnum reference) {
		// All hasObjectSchemaType overloads write the same property. They differ only in whether
		// the value is given as an enum, a resource, an IRI string, an iterable or a supplier.
		return (ObjectSchema) this.setReference(ObjectSchemaKosTerms.hasObjectSchemaType, reference);
	}
	
	//hasObjectSchemaType: (ObjectSchema hasObjectSchemaType: ObjectSchemaType), resource prototype
	default ObjectSchema hasObjectSchemaType(org.apache.jena.rdf.model.Resource reference) {
		return (ObjectSchema) this.setReference(ObjectSchemaKosTerms.hasObjectSchemaType, reference);
	}
	
	//hasObjectSchemaType: (ObjectSchema hasObjectSchemaType: ObjectSchemaType), string prototype
	default ObjectSchema hasObjectSchemaType(String reference) {
		return (ObjectSchema) this.setReference(ObjectSchemaKosTerms.hasObjectSchemaType, reference);
	}
	
	//hasObjectSchemaType: (ObjectSchema hasObjectSchemaType: ObjectSchemaType), iterable prototype
	default ObjectSchema hasObjectSchemaType(Iterable references) {
		// Every element adds another hasObjectSchemaType value. Nothing here limits how many are
		// added.
		references.forEach(ref -> setReference(ObjectSchemaKosTerms.hasObjectSchemaType, ref));
		return this;
	}
	
	//hasObjectSchemaType: (ObjectSchema hasObjectSchemaType: ObjectSchemaType), supplier prototype
	default ObjectSchema hasObjectSchemaType(Supplier supplier) {
		try {
		// Unlike the sourceText supplier, this catches only NullPointerException. Any other
		// exception from the supplier or from setReference reaches the caller.
		setReference(ObjectSchemaKosTerms.hasObjectSchemaType, supplier.get());
		}
		catch (NullPointerException npe) {
		// An empty supplier is perfectly valid.
		// Quietly eat up this error.
		}
		
		return this;
	}
	
	//hasRootType: (ObjectSchema hasRootType: ObjectSchemaFieldType)
	default ObjectSchema hasRootType(String reference) {
		return (ObjectSchema) this.setReference(ObjectSchemaKosTerms.hasRootType, reference);
	}
	
	//hasRootType: (ObjectSchema hasRootType: ObjectSchemaFieldType)
	default ObjectSchema hasRootType(Iterable references) {
		references.forEach(ref -> setReference(ObjectSchemaKosTerms.hasRootType, ref));
		return this;
	}
	
	//hasRootType: (ObjectSchema hasRootType: ObjectSchemaFieldType)
	default ObjectSchema hasRootType(Supplier supplier) {
		try {
		// Only NullPointerException is absorbed, as with hasObjectSchemaType. Other failures
		// propagate.
		setReference(ObjectSchemaKosTerms.hasRootType, supplier.get());
		}
		catch (NullPointerException npe) {
		// An empty supplier is perfectly valid.
		// Quietly eat up this error.
		}
		
		return this;
	}
	
	//hasRootType: (ObjectSchema hasRootType: ObjectSchemaFieldType), resource prototype
	default ObjectSchema hasRootType(org.apache.jena.rdf.model.Resource reference) {
		return (ObjectSchema) this.setReference(ObjectSchemaKosTerms.hasRootType, reference);
	}
	
	//hasRootType: (ObjectSchema hasRootType: ObjectSchemaFieldType), prototype
	default ObjectSchema hasRootType(ObjectSchemaFieldType reference) {
		return (ObjectSchema) this.setReference(ObjectSchemaKosTerms.hasRootType, reference);
	}
	
	//hasTypeComponent: (ObjectSchema hasTypeComponent: ObjectSchemaFieldType)
	default ObjectSchema hasTypeComponent(String reference) {
		return (ObjectSchema) this.setReference(ObjectSchemaKosTerms.hasTypeComponent, reference);
	}
	
	//hasTypeComponent: (ObjectSchema hasTypeComponent: ObjectSchemaFieldType)
	default ObjectSchema hasTypeComponent(Iterable references) {
		references.forEach(ref -> setReference(ObjectSchemaKosTerms.hasTypeComponent, ref));
		return this;
	}
	
	//hasTypeComponent: (ObjectSchema hasTypeComponent: ObjectSchemaFieldType)
	default ObjectSchema hasTypeComponent(Supplier supplier) {
		try {
		// Only NullPointerException is absorbed. Other failures from the supplier propagate to the
		// caller.
		setReference(ObjectSchemaKosTerms.hasTypeComponent, supplier.get());
		}
		catch (NullPointerException npe) {
		// An empty supplier is perfectly valid.
		// Quietly eat up this error.
		}
		
		return this;
	}
	
	//hasTypeComponent: (ObjectSchema hasTypeComponent: ObjectSchemaFieldType), resource prototype
	default ObjectSchema hasTypeComponent(org.apache.jena.rdf.model.Resource reference) {
		return (ObjectSchema) this.setReference(ObjectSchemaKosTerms.hasTypeComponent, reference);
	}
	
	//hasTypeComponent: (ObjectSchema hasTypeComponent: ObjectSchemaFieldType), prototype
	default ObjectSchema hasTypeComponent(ObjectSchemaFieldType reference) {
		return (ObjectSchema) this.setReference(ObjectSchemaKosTerms.hasTypeComponent, reference);
	}
}

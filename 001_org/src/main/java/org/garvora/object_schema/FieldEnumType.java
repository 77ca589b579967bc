package org.garvora.object_schema;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ObjectSchemaKosTerms;

/**
 * Enum field type. validate needs at least one fieldEnumTypeValue, typed xsd:string.
 */
public interface FieldEnumType extends KosStatefulResourceGenerator, NamedResource, ObjectSchemaFieldType, PathIdentifiedSchemaStructure {

	/**
	 * @param literal the value to be stored.
	 */
	default FieldEnumType fieldEnumTypeValue(String literal) {
		return (FieldEnumType) setLiteral(ObjectSchemaKosTerms.fieldEnumTypeValue, literal);
	}

	/**
	 * @param literal must be a jena Literal.
	 */
	default FieldEnumType fieldEnumTypeValue(Literal literal) {
		return (FieldEnumType) setLiteral(ObjectSchemaKosTerms.fieldEnumTypeValue, literal);
	}

	/**
	 * Multi-value version.  This appends the given literals to the literal list.
	 * @param literals a list of values to be added.
	 */
	default FieldEnumType fieldEnumTypeValue(Iterable literals) {
		// A null iterable throws NullPointerException. An empty one adds no value.
		literals.forEach(literal -> {setLiteral(ObjectSchemaKosTerms.fieldEnumTypeValue, literal);});
		return this;
	}
	/**
	 * Supplies 0-1 values to be stored as Literals.
	 * @param literal supplier of the value.
	 */
	default FieldEnumType fieldEnumTypeValue(Supplier literal) {
		// Throwable is caught, so any failure from the supplier or from storing its value is
		// swallowed and this is returned.
		try {
			setLiteral(ObjectSchemaKosTerms.fieldEnumTypeValue, literal.get());
			return this;
		} catch (NullPointerException e) {
			//do nothing
		} catch (Throwable e) {
			//do nothing
		}
		return this;
	}

}

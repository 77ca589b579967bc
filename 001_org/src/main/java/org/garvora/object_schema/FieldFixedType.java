package org.garvora.object_schema;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ObjectSchemaKosTerms;

/**
 * Fixed-size field type. validate checks sizeInBytes only for xsd:integer and allows it to be
 * absent.
 */
public interface FieldFixedType extends KosStatefulResourceGenerator, NamedResource, ObjectSchemaFieldType, PathIdentifiedSchemaStructure {

	/**
	 * @param literal the value to be stored.
	 */
	default FieldFixedType sizeInBytes(BigInteger literal) {
		return (FieldFixedType) setLiteral(ObjectSchemaKosTerms.sizeInBytes, literal);
	}

	/**
	 * @param literal the value to be stored.
	 */
	default FieldFixedType sizeInBytes(Integer literal) {
		return (FieldFixedType) setLiteral(ObjectSchemaKosTerms.sizeInBytes, literal);
	}

	/**
	 * @param literal must be a jena Literal.
	 */
	default FieldFixedType sizeInBytes(Literal literal) {
		return (FieldFixedType) setLiteral(ObjectSchemaKosTerms.sizeInBytes, literal);
	}

	/**
	 * Multi-value version.  This appends the given literals to the literal list.
	 * @param literals a list of values to be added.
	 */
	default FieldFixedType sizeInBytes(Iterable literals) {
		// Each element is stored as a separate sizeInBytes literal. Nothing here limits the count.
		literals.forEach(literal -> {setLiteral(ObjectSchemaKosTerms.sizeInBytes, literal);});
		return this;
	}
	/**
	 * Supplies 0-1 values to be stored as Literals.
	 * @param literal supplier of the value.
	 */
	default FieldFixedType sizeInBytes(Supplier literal) {
		// Throwable is caught, so any supplier or storage failure is swallowed and this is
		// returned.
		try {
			setLiteral(ObjectSchemaKosTerms.sizeInBytes, literal.get());
			return this;
		} catch (NullPointerException e) {
			//do nothing
		} catch (Throwable e) {
			//do nothing
		}
		return this;
	}

}

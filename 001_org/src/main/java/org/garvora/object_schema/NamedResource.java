package org.garvora.object_schema;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ObjectSchemaKosTerms;

/**
 * Mixin adding name and alias literals to complex, enum and fixed field types. None of their
 * validate methods checks either.
 */
public interface NamedResource extends KosStatefulResourceGenerator {

	/**
	 * @param literal the value to be stored.
	 */
	default NamedResource alias(String literal) {
		// The cast assumes setLiteral returns this object.
		return (NamedResource) setLiteral(ObjectSchemaKosTerms.alias, literal);
	}

	/**
	 * @param literal must be a jena Literal.
	 */
	default NamedResource alias(Literal literal) {
		return (NamedResource) setLiteral(ObjectSchemaKosTerms.alias, literal);
	}

	/**
	 * Multi-value version.  This appends the given literals to the literal list.
	 * @param literals a list of values to be added.
	 */
	default NamedResource alias(Iterable literals) {
		// Appends one alias literal per element. A null iterable throws NullPointerException.
		literals.forEach(literal -> {setLiteral(ObjectSchemaKosTerms.alias, literal);});
		return this;
	}
	/**
	 * Supplies 0-1 values to be stored as Literals.
	 * @param literal supplier of the value.
	 */
	default NamedResource alias(Supplier literal) {
		// Throwable is caught, so any failure in the supplier or in setLiteral is swallowed and
		// this is returned.
		try {
			setLiteral(ObjectSchemaKosTerms.alias, literal.get());
			return this;
		} catch (NullPointerException e) {
			//do nothing
		} catch (Throwable e) {
			//do nothing
		}
		return this;
	}


	/**
	 * @param literal the value to be stored.
	 */
	default NamedResource name(String literal) {
		return (NamedResource) setLiteral(ObjectSchemaKosTerms.name, literal);
	}

	/**
	 * @param literal must be a jena Literal.
	 */
	default NamedResource name(Literal literal) {
		return (NamedResource) setLiteral(ObjectSchemaKosTerms.name, literal);
	}

	/**
	 * Multi-value version.  This appends the given literals to the literal list.
	 * @param literals a list of values to be added.
	 */
	default NamedResource name(Iterable literals) {
		literals.forEach(literal -> {setLiteral(ObjectSchemaKosTerms.name, literal);});
		return this;
	}
	/**
	 * Supplies 0-1 values to be stored as Literals.
	 * @param literal supplier of the value.
	 */
	default NamedResource name(Supplier literal) {
		// Same as alias: any Throwable is swallowed and this is returned.
		try {
			setLiteral(ObjectSchemaKosTerms.name, literal.get());
			return this;
		} catch (NullPointerException e) {
			//do nothing
		} catch (Throwable e) {
			//do nothing
		}
		return this;
	}

}

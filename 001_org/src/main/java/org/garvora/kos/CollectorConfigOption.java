/*
 * Fluent builder methods for one collector configuration option: five String-valued literal
 * properties, one Boolean flag and a data-type reference. Literal setters forward to setLiteral
 * and the type setter to setReference, each under a fixed KosCollectorsTerms term, and every
 * overload returns the builder so calls can chain. Each Supplier overload reads its supplier once.
 * The literal ones discard any Throwable, while the hasType one lets everything except
 * NullPointerException through.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface CollectorConfigOption extends KosStatefulResourceGenerator {
	default CollectorConfigOption optionAbbreviatedIdentifier(final String literal) {
		// The cast needs setLiteral to return an object implementing CollectorConfigOption;
		// otherwise a ClassCastException is thrown. This applies to every casting overload in the
		// interface.
		return (CollectorConfigOption) setLiteral(KosCollectorsTerms.optionAbbreviatedIdentifier, literal);
	}

	// Overloads
	default CollectorConfigOption optionAbbreviatedIdentifier(final org.apache.jena.rdf.model.Literal literal) {
		return (CollectorConfigOption) setLiteral(KosCollectorsTerms.optionAbbreviatedIdentifier, literal);
	}

	default CollectorConfigOption optionAbbreviatedIdentifier(final Iterable<?> literals) {
		// Each element is passed with static type Object, so the setLiteral overload is chosen at
		// compile time. An empty iterable adds nothing, and a null one throws
		// NullPointerException.
		literals.forEach(lit -> setLiteral(KosCollectorsTerms.optionAbbreviatedIdentifier, lit));
		return this;
	}

	// Generic overload with Supplier
    default CollectorConfigOption optionAbbreviatedIdentifier(final java.util.function.Supplier<?> supplier) {
	    // Any Throwable from supplier.get() or setLiteral is swallowed and this is still returned,
	    // so a failed lookup leaves no trace for the caller.
	    try {
	        final Object value = supplier.get();
	        setLiteral(KosCollectorsTerms.optionAbbreviatedIdentifier, value);
	    } catch (final NullPointerException e) {
	    } catch (final Throwable t) {
	    }
	    return this;
	}
	default CollectorConfigOption optionCardinality(final String literal) {
		// Cardinality is taken as a String and passed on as-is. This method does no numeric
		// parsing.
		return (CollectorConfigOption) setLiteral(KosCollectorsTerms.optionCardinality, literal);
	}

	// Overloads
	default CollectorConfigOption optionCardinality(final org.apache.jena.rdf.model.Literal literal) {
		return (CollectorConfigOption) setLiteral(KosCollectorsTerms.optionCardinality, literal);
	}

	default CollectorConfigOption optionCardinality(final Iterable<?> literals) {
		literals.forEach(lit -> setLiteral(KosCollectorsTerms.optionCardinality, lit));
		return this;
	}

	// Generic overload with Supplier
	default CollectorConfigOption optionCardinality(final java.util.function.Supplier<?> supplier) {
	    // Failures from the supplier are discarded here, the same way as in the other literal
	    // Supplier overloads.
	    try {
	        final Object value = supplier.get();
	        setLiteral(KosCollectorsTerms.optionCardinality, value);
	    } catch (final NullPointerException e) {
	    } catch (final Throwable t) {
	    }
	    return this;
	}
	default CollectorConfigOption optionDocumentation(final String literal) {
		// Documentation text is stored unchanged under the optionDocumentation term.
		return (CollectorConfigOption) setLiteral(KosCollectorsTerms.optionDocumentation, literal);
	}

	// Overloads
	default CollectorConfigOption optionDocumentation(final org.apache.jena.rdf.model.Literal literal) {
		return (CollectorConfigOption) setLiteral(KosCollectorsTerms.optionDocumentation, literal);
	}

	default CollectorConfigOption optionDocumentation(final Iterable<?> literals) {
		literals.forEach(lit -> setLiteral(KosCollectorsTerms.optionDocumentation, lit));
		return this;
	}

	// Generic overload with Supplier
    default CollectorConfigOption optionDocumentation(final java.util.function.Supplier<?> supplier) {
	    try {
	        final Object value = supplier.get();
	        setLiteral(KosCollectorsTerms.optionDocumentation, value);
	    } catch (final NullPointerException e) {
	    } catch (final Throwable t) {
	    }
	    return this;
	}
	default CollectorConfigOption optionIdentifier(final String literal) {
		// The identifier is stored as a plain literal, and this code makes no uniqueness check
		// against other options.
		return (CollectorConfigOption) setLiteral(KosCollectorsTerms.optionIdentifier, literal);
	}

	// Overloads
	default CollectorConfigOption optionIdentifier(final org.apache.jena.rdf.model.Literal literal) {
		return (CollectorConfigOption) setLiteral(KosCollectorsTerms.optionIdentifier, literal);
	}

	default CollectorConfigOption optionIdentifier(final Iterable<?> literals) {
		// Each identifier in the iterable becomes its own setLiteral call, so several values can
		// build up under one term.
		literals.forEach(lit -> setLiteral(KosCollectorsTerms.optionIdentifier, lit));
		return this;
	}

	// Generic overload with Supplier
    default CollectorConfigOption optionIdentifier(final java.util.function.Supplier<?> supplier) {
	    try {
	        final Object value = supplier.get();
	        setLiteral(KosCollectorsTerms.optionIdentifier, value);
	    } catch (final NullPointerException e) {
	    } catch (final Throwable t) {
	    }
	    return this;
	}
	/**
	 * Takes a boxed Boolean. A primitive true or false autoboxes into this overload rather than
	 * into the Literal, Iterable or Supplier forms.
	 */
	default CollectorConfigOption optionIsSensitive(final Boolean literal) {
		return (CollectorConfigOption) setLiteral(KosCollectorsTerms.optionIsSensitive, literal);
	}

	// Overloads
	default CollectorConfigOption optionIsSensitive(final org.apache.jena.rdf.model.Literal literal) {
		return (CollectorConfigOption) setLiteral(KosCollectorsTerms.optionIsSensitive, literal);
	}

	default CollectorConfigOption optionIsSensitive(final Iterable<?> literals) {
		literals.forEach(lit -> setLiteral(KosCollectorsTerms.optionIsSensitive, lit));
		return this;
	}

	// Generic overload with Supplier
    default CollectorConfigOption optionIsSensitive(final java.util.function.Supplier<?> supplier) {
	    // Any Throwable raised while reading or storing the flag is dropped, and the builder is
	    // returned either way.
	    try {
	        final Object value = supplier.get();
	        setLiteral(KosCollectorsTerms.optionIsSensitive, value);
	    } catch (final NullPointerException e) {
	    } catch (final Throwable t) {
	    }
	    return this;
	}
	default CollectorConfigOption optionTitle(final String literal) {
		// The title follows the same String literal pattern under the optionTitle term.
		return (CollectorConfigOption) setLiteral(KosCollectorsTerms.optionTitle, literal);
	}

	// Overloads
	default CollectorConfigOption optionTitle(final org.apache.jena.rdf.model.Literal literal) {
		return (CollectorConfigOption) setLiteral(KosCollectorsTerms.optionTitle, literal);
	}

	default CollectorConfigOption optionTitle(final Iterable<?> literals) {
		literals.forEach(lit -> setLiteral(KosCollectorsTerms.optionTitle, lit));
		return this;
	}

	// Generic overload with Supplier
    default CollectorConfigOption optionTitle(final java.util.function.Supplier<?> supplier) {
	    try {
	        final Object value = supplier.get();
	        setLiteral(KosCollectorsTerms.optionTitle, value);
	    } catch (final NullPointerException e) {
	    } catch (final Throwable t) {
	    }
	    return this;
	}
	/**
	 * The typed overload takes a ConfigOptionDataTypeEnum constant. The Resource and String
	 * overloads below are not restricted to enum constants by this code.
	 */
	default CollectorConfigOption hasType(final KosCollectorsTerms.ConfigOptionDataTypeEnum reference) {
		return (CollectorConfigOption) setReference(KosCollectorsTerms.hasType, reference);
	}

	// Overloads
	default CollectorConfigOption hasType(final org.apache.jena.rdf.model.Resource reference) {
		return (CollectorConfigOption) setReference(KosCollectorsTerms.hasType, reference);
	}

	/**
	 * The string is forwarded to setReference unchanged. Turning it into a node is left to that
	 * method.
	 */
	default CollectorConfigOption hasType(final String reference) {
		return (CollectorConfigOption) setReference(KosCollectorsTerms.hasType, reference);
	}

	default CollectorConfigOption hasType(final Iterable<?> references) {
		references.forEach(ref -> setReference(KosCollectorsTerms.hasType, ref));
		return this;
	}

	// Overload with Supplier
	default CollectorConfigOption hasType(final Supplier<?> supplier) {
		// Only NullPointerException is caught here, so other exceptions from supplier.get() or
		// setReference reach the caller.
		try {
			final Object value = supplier.get();
			setReference(KosCollectorsTerms.hasType, value);
		} catch (final NullPointerException e) {
		}
		return this;
	}
}

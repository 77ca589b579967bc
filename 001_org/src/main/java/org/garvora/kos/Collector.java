/*
 * Fluent builder methods that describe a collector through six literal properties and four
 * reference properties. Literal setters forward to setLiteral and reference setters to
 * setReference, each under a fixed KosCollectorsTerms term, and every overload returns the builder
 * so calls can chain. Literal properties accept a String, a Jena Literal, an Iterable or a
 * Supplier. Reference properties accept a typed value, a Jena Resource, a String, an Iterable or a
 * Supplier. The two Supplier families differ in what they swallow: the literal ones discard any
 * Throwable, and the reference ones discard only NullPointerException.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface Collector extends KosStatefulResourceGenerator {
	/**
	 * The cast requires setLiteral to return an object that implements Collector; otherwise a
	 * ClassCastException is thrown here. The same holds for every casting overload in this
	 * interface.
	 */
	default Collector collectorCategory(final String literal) {
		return (Collector) setLiteral(KosCollectorsTerms.collectorCategory, literal);
	}

	// Overloads
	default Collector collectorCategory(final org.apache.jena.rdf.model.Literal literal) {
		return (Collector) setLiteral(KosCollectorsTerms.collectorCategory, literal);
	}

	default Collector collectorCategory(final Iterable<?> literals) {
		// Each element has the static type Object, so the setLiteral overload that handles it is
		// chosen at compile time, not by the element's runtime type. An empty iterable adds
		// nothing, and a null one throws NullPointerException from forEach.
		literals.forEach(lit -> setLiteral(KosCollectorsTerms.collectorCategory, lit));
		return this;
	}

	// Generic overload with Supplier
    default Collector collectorCategory(final java.util.function.Supplier<?> supplier) {
	    // The supplier is read exactly once. Because Throwable is caught as well, any failure in
	    // supplier.get() or setLiteral, errors included, is dropped silently and this is still
	    // returned.
	    try {
	        final Object value = supplier.get();
	        setLiteral(KosCollectorsTerms.collectorCategory, value);
	    } catch (final NullPointerException e) {
	    } catch (final Throwable t) {
	    }
	    return this;
	}
	/**
	 * Follows the same four-overload shape as collectorCategory, but records under the
	 * collectorDisplayName term.
	 */
	default Collector collectorDisplayName(final String literal) {
		return (Collector) setLiteral(KosCollectorsTerms.collectorDisplayName, literal);
	}

	// Overloads
	default Collector collectorDisplayName(final org.apache.jena.rdf.model.Literal literal) {
		return (Collector) setLiteral(KosCollectorsTerms.collectorDisplayName, literal);
	}

	default Collector collectorDisplayName(final Iterable<?> literals) {
		literals.forEach(lit -> setLiteral(KosCollectorsTerms.collectorDisplayName, lit));
		return this;
	}

	// Generic overload with Supplier
    default Collector collectorDisplayName(final java.util.function.Supplier<?> supplier) {
	    // A failing supplier is swallowed here just as in the category variant, so a caller cannot
	    // tell from the result whether a display name was stored.
	    try {
	        final Object value = supplier.get();
	        setLiteral(KosCollectorsTerms.collectorDisplayName, value);
	    } catch (final NullPointerException e) {
	    } catch (final Throwable t) {
	    }
	    return this;
	}
	/**
	 * Documentation text is passed to setLiteral unchanged. This method neither trims nor checks
	 * its length.
	 */
	default Collector collectorDocumentation(final String literal) {
		return (Collector) setLiteral(KosCollectorsTerms.collectorDocumentation, literal);
	}

	// Overloads
	default Collector collectorDocumentation(final org.apache.jena.rdf.model.Literal literal) {
		return (Collector) setLiteral(KosCollectorsTerms.collectorDocumentation, literal);
	}

	default Collector collectorDocumentation(final Iterable<?> literals) {
		literals.forEach(lit -> setLiteral(KosCollectorsTerms.collectorDocumentation, lit));
		return this;
	}

	// Generic overload with Supplier
    default Collector collectorDocumentation(final java.util.function.Supplier<?> supplier) {
	    // Any Throwable from reading the supplier or storing the value is discarded, and the
	    // builder is returned either way.
	    try {
	        final Object value = supplier.get();
	        setLiteral(KosCollectorsTerms.collectorDocumentation, value);
	    } catch (final NullPointerException e) {
	    } catch (final Throwable t) {
	    }
	    return this;
	}
	/**
	 * Execution guidance follows the same literal pattern under its own term.
	 */
	default Collector collectorExecutionGuidance(final String literal) {
		return (Collector) setLiteral(KosCollectorsTerms.collectorExecutionGuidance, literal);
	}

	// Overloads
	default Collector collectorExecutionGuidance(final org.apache.jena.rdf.model.Literal literal) {
		return (Collector) setLiteral(KosCollectorsTerms.collectorExecutionGuidance, literal);
	}

	default Collector collectorExecutionGuidance(final Iterable<?> literals) {
		literals.forEach(lit -> setLiteral(KosCollectorsTerms.collectorExecutionGuidance, lit));
		return this;
	}

	// Generic overload with Supplier
    default Collector collectorExecutionGuidance(final java.util.function.Supplier<?> supplier) {
	    // The supplier is read once, and any exception it throws is swallowed.
	    try {
	        final Object value = supplier.get();
	        setLiteral(KosCollectorsTerms.collectorExecutionGuidance, value);
	    } catch (final NullPointerException e) {
	    } catch (final Throwable t) {
	    }
	    return this;
	}
	/**
	 * The implementation identifier is stored as a plain literal, and this code applies no
	 * uniqueness or format check to it.
	 */
	default Collector collectorImplementationIdentifier(final String literal) {
		return (Collector) setLiteral(KosCollectorsTerms.collectorImplementationIdentifier, literal);
	}

	// Overloads
	default Collector collectorImplementationIdentifier(final org.apache.jena.rdf.model.Literal literal) {
		return (Collector) setLiteral(KosCollectorsTerms.collectorImplementationIdentifier, literal);
	}

	default Collector collectorImplementationIdentifier(final Iterable<?> literals) {
		// The Iterable form calls setLiteral once per element, so passing two identifiers stores
		// two values under the same term.
		literals.forEach(lit -> setLiteral(KosCollectorsTerms.collectorImplementationIdentifier, lit));
		return this;
	}

	// Generic overload with Supplier
    default Collector collectorImplementationIdentifier(final java.util.function.Supplier<?> supplier) {
	    try {
	        final Object value = supplier.get();
	        setLiteral(KosCollectorsTerms.collectorImplementationIdentifier, value);
	    } catch (final NullPointerException e) {
	    } catch (final Throwable t) {
	    }
	    return this;
	}
	/**
	 * The collector name follows the same literal pattern as the other String properties above.
	 */
	default Collector collectorName(final String literal) {
		return (Collector) setLiteral(KosCollectorsTerms.collectorName, literal);
	}

	// Overloads
	default Collector collectorName(final org.apache.jena.rdf.model.Literal literal) {
		return (Collector) setLiteral(KosCollectorsTerms.collectorName, literal);
	}

	default Collector collectorName(final Iterable<?> literals) {
		literals.forEach(lit -> setLiteral(KosCollectorsTerms.collectorName, lit));
		return this;
	}

	// Generic overload with Supplier
    default Collector collectorName(final java.util.function.Supplier<?> supplier) {
	    // This is the last literal Supplier overload. As with the others, failures are discarded
	    // rather than reported.
	    try {
	        final Object value = supplier.get();
	        setLiteral(KosCollectorsTerms.collectorName, value);
	    } catch (final NullPointerException e) {
	    } catch (final Throwable t) {
	    }
	    return this;
	}
	/**
	 * Reference properties start here. The typed overload takes a CollectorEmittedConcept object
	 * instead of a literal value.
	 */
	default Collector emits(final CollectorEmittedConcept reference) {
		return (Collector) setReference(KosCollectorsTerms.emits, reference);
	}

	// Overloads
	default Collector emits(final org.apache.jena.rdf.model.Resource reference) {
		return (Collector) setReference(KosCollectorsTerms.emits, reference);
	}

	/**
	 * The string is handed to setReference as-is. Turning it into a node is left to that method.
	 */
	default Collector emits(final String reference) {
		return (Collector) setReference(KosCollectorsTerms.emits, reference);
	}

	default Collector emits(final Iterable<?> references) {
		references.forEach(ref -> setReference(KosCollectorsTerms.emits, ref));
		return this;
	}

	// Overload with Supplier
	default Collector emits(final Supplier<?> supplier) {
		// Unlike the literal Supplier overloads, this one catches only NullPointerException, so
		// any other exception from supplier.get() or setReference reaches the caller.
		try {
			final Object value = supplier.get();
			setReference(KosCollectorsTerms.emits, value);
		} catch (final NullPointerException e) {
		}
		return this;
	}
	/**
	 * Links a CollectorCommand. Calling this repeatedly or through the Iterable overload adds one
	 * setReference call per command.
	 */
	default Collector hasCollectorCommand(final CollectorCommand reference) {
		return (Collector) setReference(KosCollectorsTerms.hasCollectorCommand, reference);
	}

	// Overloads
	default Collector hasCollectorCommand(final org.apache.jena.rdf.model.Resource reference) {
		return (Collector) setReference(KosCollectorsTerms.hasCollectorCommand, reference);
	}

	default Collector hasCollectorCommand(final String reference) {
		return (Collector) setReference(KosCollectorsTerms.hasCollectorCommand, reference);
	}

	default Collector hasCollectorCommand(final Iterable<?> references) {
		references.forEach(ref -> setReference(KosCollectorsTerms.hasCollectorCommand, ref));
		return this;
	}

	// Overload with Supplier
	default Collector hasCollectorCommand(final Supplier<?> supplier) {
		try {
			final Object value = supplier.get();
			setReference(KosCollectorsTerms.hasCollectorCommand, value);
		} catch (final NullPointerException e) {
		}
		return this;
	}
	/**
	 * The typed overload takes a CollectorConfigOptionGroup, the same interface that can itself
	 * nest further groups.
	 */
	default Collector hasConfigOptionGroup(final CollectorConfigOptionGroup reference) {
		return (Collector) setReference(KosCollectorsTerms.hasConfigOptionGroup, reference);
	}

	// Overloads
	default Collector hasConfigOptionGroup(final org.apache.jena.rdf.model.Resource reference) {
		return (Collector) setReference(KosCollectorsTerms.hasConfigOptionGroup, reference);
	}

	default Collector hasConfigOptionGroup(final String reference) {
		return (Collector) setReference(KosCollectorsTerms.hasConfigOptionGroup, reference);
	}

	default Collector hasConfigOptionGroup(final Iterable<?> references) {
		references.forEach(ref -> setReference(KosCollectorsTerms.hasConfigOptionGroup, ref));
		return this;
	}

	// Overload with Supplier
	default Collector hasConfigOptionGroup(final Supplier<?> supplier) {
		// Only a NullPointerException is swallowed here, and this is returned whether or not a
		// group was linked.
		try {
			final Object value = supplier.get();
			setReference(KosCollectorsTerms.hasConfigOptionGroup, value);
		} catch (final NullPointerException e) {
		}
		return this;
	}
	/**
	 * The typed overload takes a CollectorMaturityStatusEnum constant. The Resource and String
	 * overloads below are not limited to enum constants by this code.
	 */
	default Collector hasMaturityStatus(final KosCollectorsTerms.CollectorMaturityStatusEnum reference) {
		return (Collector) setReference(KosCollectorsTerms.hasMaturityStatus, reference);
	}

	// Overloads
	default Collector hasMaturityStatus(final org.apache.jena.rdf.model.Resource reference) {
		return (Collector) setReference(KosCollectorsTerms.hasMaturityStatus, reference);
	}

	default Collector hasMaturityStatus(final String reference) {
		return (Collector) setReference(KosCollectorsTerms.hasMaturityStatus, reference);
	}

	default Collector hasMaturityStatus(final Iterable<?> references) {
		references.forEach(ref -> setReference(KosCollectorsTerms.hasMaturityStatus, ref));
		return this;
	}

	// Overload with Supplier
	default Collector hasMaturityStatus(final Supplier<?> supplier) {
		// This follows the same rule as the other reference Supplier overloads: only
		// NullPointerException is absorbed.
		try {
			final Object value = supplier.get();
			setReference(KosCollectorsTerms.hasMaturityStatus, value);
		} catch (final NullPointerException e) {
		}
		return this;
	}
}

/*
 * Fluent builder methods for a group of configuration options: String literals for documentation
 * and name, a Boolean exclusivity flag, and references to member options and to other groups.
 * Literal setters forward to setLiteral and reference setters to setReference under fixed
 * KosCollectorsTerms terms, and each returns the builder so calls can chain. Because containsGroup
 * accepts another group, groups can be nested. Literal Supplier overloads discard any Throwable,
 * while reference ones discard only NullPointerException.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface CollectorConfigOptionGroup extends KosStatefulResourceGenerator {
	default CollectorConfigOptionGroup groupDocumentation(final String literal) {
		// The cast requires setLiteral to return a CollectorConfigOptionGroup; otherwise a
		// ClassCastException is thrown. The same applies to every casting overload here.
		return (CollectorConfigOptionGroup) setLiteral(KosCollectorsTerms.groupDocumentation, literal);
	}

	// Overloads
	default CollectorConfigOptionGroup groupDocumentation(final org.apache.jena.rdf.model.Literal literal) {
		return (CollectorConfigOptionGroup) setLiteral(KosCollectorsTerms.groupDocumentation, literal);
	}

	default CollectorConfigOptionGroup groupDocumentation(final Iterable<?> literals) {
		// Each element goes to setLiteral as an Object. An empty iterable adds nothing, and a null
		// one throws NullPointerException.
		literals.forEach(lit -> setLiteral(KosCollectorsTerms.groupDocumentation, lit));
		return this;
	}

	// Generic overload with Supplier
    default CollectorConfigOptionGroup groupDocumentation(final java.util.function.Supplier<?> supplier) {
	    // The supplier is read once. Any Throwable from it or from setLiteral is swallowed, and
	    // this is still returned.
	    try {
	        final Object value = supplier.get();
	        setLiteral(KosCollectorsTerms.groupDocumentation, value);
	    } catch (final NullPointerException e) {
	    } catch (final Throwable t) {
	    }
	    return this;
	}
	default CollectorConfigOptionGroup groupIsExclusive(final Boolean literal) {
		// A primitive true or false autoboxes into this Boolean overload rather than into the
		// Literal, Iterable or Supplier forms.
		return (CollectorConfigOptionGroup) setLiteral(KosCollectorsTerms.groupIsExclusive, literal);
	}

	// Overloads
	default CollectorConfigOptionGroup groupIsExclusive(final org.apache.jena.rdf.model.Literal literal) {
		return (CollectorConfigOptionGroup) setLiteral(KosCollectorsTerms.groupIsExclusive, literal);
	}

	default CollectorConfigOptionGroup groupIsExclusive(final Iterable<?> literals) {
		literals.forEach(lit -> setLiteral(KosCollectorsTerms.groupIsExclusive, lit));
		return this;
	}

	// Generic overload with Supplier
    default CollectorConfigOptionGroup groupIsExclusive(final java.util.function.Supplier<?> supplier) {
	    try {
	        final Object value = supplier.get();
	        setLiteral(KosCollectorsTerms.groupIsExclusive, value);
	    } catch (final NullPointerException e) {
	    } catch (final Throwable t) {
	    }
	    return this;
	}
	/**
	 * The group name is stored as a plain String literal with no check here against other groups'
	 * names.
	 */
	default CollectorConfigOptionGroup groupName(final String literal) {
		return (CollectorConfigOptionGroup) setLiteral(KosCollectorsTerms.groupName, literal);
	}

	// Overloads
	default CollectorConfigOptionGroup groupName(final org.apache.jena.rdf.model.Literal literal) {
		return (CollectorConfigOptionGroup) setLiteral(KosCollectorsTerms.groupName, literal);
	}

	default CollectorConfigOptionGroup groupName(final Iterable<?> literals) {
		literals.forEach(lit -> setLiteral(KosCollectorsTerms.groupName, lit));
		return this;
	}

	// Generic overload with Supplier
    default CollectorConfigOptionGroup groupName(final java.util.function.Supplier<?> supplier) {
	    try {
	        final Object value = supplier.get();
	        setLiteral(KosCollectorsTerms.groupName, value);
	    } catch (final NullPointerException e) {
	    } catch (final Throwable t) {
	    }
	    return this;
	}
	/**
	 * Adds a nested group reference. Calling it several times, or using the Iterable overload,
	 * adds one setReference call per group.
	 */
	default CollectorConfigOptionGroup containsGroup(final CollectorConfigOptionGroup reference) {
		return (CollectorConfigOptionGroup) setReference(KosCollectorsTerms.containsGroup, reference);
	}

	// Overloads
	default CollectorConfigOptionGroup containsGroup(final org.apache.jena.rdf.model.Resource reference) {
		return (CollectorConfigOptionGroup) setReference(KosCollectorsTerms.containsGroup, reference);
	}

	default CollectorConfigOptionGroup containsGroup(final String reference) {
		return (CollectorConfigOptionGroup) setReference(KosCollectorsTerms.containsGroup, reference);
	}

	default CollectorConfigOptionGroup containsGroup(final Iterable<?> references) {
		references.forEach(ref -> setReference(KosCollectorsTerms.containsGroup, ref));
		return this;
	}

	// Overload with Supplier
	default CollectorConfigOptionGroup containsGroup(final Supplier<?> supplier) {
		// Only a NullPointerException is absorbed, and any other failure while linking a nested
		// group reaches the caller.
		try {
			final Object value = supplier.get();
			setReference(KosCollectorsTerms.containsGroup, value);
		} catch (final NullPointerException e) {
		}
		return this;
	}
	/**
	 * Adds a member option reference. The typed form takes a CollectorConfigOption built
	 * elsewhere.
	 */
	default CollectorConfigOptionGroup containsOption(final CollectorConfigOption reference) {
		return (CollectorConfigOptionGroup) setReference(KosCollectorsTerms.containsOption, reference);
	}

	// Overloads
	default CollectorConfigOptionGroup containsOption(final org.apache.jena.rdf.model.Resource reference) {
		return (CollectorConfigOptionGroup) setReference(KosCollectorsTerms.containsOption, reference);
	}

	/**
	 * The string is forwarded to setReference unchanged. Turning it into a node is left to that
	 * method.
	 */
	default CollectorConfigOptionGroup containsOption(final String reference) {
		return (CollectorConfigOptionGroup) setReference(KosCollectorsTerms.containsOption, reference);
	}

	default CollectorConfigOptionGroup containsOption(final Iterable<?> references) {
		references.forEach(ref -> setReference(KosCollectorsTerms.containsOption, ref));
		return this;
	}

	// Overload with Supplier
	default CollectorConfigOptionGroup containsOption(final Supplier<?> supplier) {
		// As with containsGroup, only NullPointerException is swallowed, and this is returned
		// either way.
		try {
			final Object value = supplier.get();
			setReference(KosCollectorsTerms.containsOption, value);
		} catch (final NullPointerException e) {
		}
		return this;
	}
}

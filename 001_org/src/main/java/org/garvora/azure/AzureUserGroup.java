/*
 * Fluent setters for a user group: its name is stored as a literal, and its execute, read and
 * write permissions as references, all written through setLiteral or setReference from
 * KosStatefulResourceGenerator. Each property has overloads for a typed value, a Jena Literal or
 * Resource, a String for references, an Iterable whose elements are added one by one, and a
 * Supplier called when the setter runs. Every setter returns this object so calls can be chained.
 */
package org.garvora.azure;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AzureKosTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 * Only KosStatefulResourceGenerator is extended, so the plain Resource import is Jena's and no
 * qualified name is needed below.
 */
public interface AzureUserGroup extends KosStatefulResourceGenerator {
	public default AzureUserGroup userGroupName(String literal) {
		return (AzureUserGroup) setLiteral(AzureKosTerms.userGroupName, literal);
	}

	public default AzureUserGroup userGroupName(Literal literal) {
		return (AzureUserGroup) setLiteral(AzureKosTerms.userGroupName, literal);
	}

	public default AzureUserGroup userGroupName(Iterable literals) {
		// Elements are added in iteration order; an empty iterable sets nothing and returns this
		// unchanged.
		literals.forEach(lit -> setLiteral(AzureKosTerms.userGroupName, lit));
		return this;
	}

	public default AzureUserGroup userGroupName(Supplier supplier) {
		try {
			// A null supplier or any NullPointerException leaves the name unset, and the following
			// catch swallows every other Throwable as well, so this setter always returns this.
			setLiteral(AzureKosTerms.userGroupName, supplier.get());
		} catch (NullPointerException e) {
			return this;
		} catch (Throwable e) {
		}
		return this;
	}

	public default AzureUserGroup hasExecutePermission(AzureKosTerms.ExecutePermissionEnum reference) {
		return (AzureUserGroup) setReference(AzureKosTerms.hasExecutePermission, reference);
	}

	public default AzureUserGroup hasExecutePermission(Resource reference) {
		return (AzureUserGroup) setReference(AzureKosTerms.hasExecutePermission, reference);
	}

	public default AzureUserGroup hasExecutePermission(String reference) {
		return (AzureUserGroup) setReference(AzureKosTerms.hasExecutePermission, reference);
	}

	public default AzureUserGroup hasExecutePermission(Iterable references) {
		references.forEach(ref -> setReference(AzureKosTerms.hasExecutePermission, ref));
		return this;
	}

	public default AzureUserGroup hasExecutePermission(Supplier supplier) {
		try {
			// Only NullPointerException is caught for permission suppliers; other exceptions from
			// the supplier or setReference propagate.
			setReference(AzureKosTerms.hasExecutePermission, supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}

	public default AzureUserGroup hasReadPermission(AzureKosTerms.ReadPermissionEnum reference) {
		return (AzureUserGroup) setReference(AzureKosTerms.hasReadPermission, reference);
	}

	public default AzureUserGroup hasReadPermission(Resource reference) {
		return (AzureUserGroup) setReference(AzureKosTerms.hasReadPermission, reference);
	}

	public default AzureUserGroup hasReadPermission(String reference) {
		return (AzureUserGroup) setReference(AzureKosTerms.hasReadPermission, reference);
	}

	public default AzureUserGroup hasReadPermission(Iterable references) {
		references.forEach(ref -> setReference(AzureKosTerms.hasReadPermission, ref));
		return this;
	}

	public default AzureUserGroup hasReadPermission(Supplier supplier) {
		try {
			setReference(AzureKosTerms.hasReadPermission, supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}

	public default AzureUserGroup hasWritePermission(AzureKosTerms.WritePermissionEnum reference) {
		return (AzureUserGroup) setReference(AzureKosTerms.hasWritePermission, reference);
	}

	public default AzureUserGroup hasWritePermission(Resource reference) {
		return (AzureUserGroup) setReference(AzureKosTerms.hasWritePermission, reference);
	}

	public default AzureUserGroup hasWritePermission(String reference) {
		return (AzureUserGroup) setReference(AzureKosTerms.hasWritePermission, reference);
	}

	public default AzureUserGroup hasWritePermission(Iterable references) {
		references.forEach(ref -> setReference(AzureKosTerms.hasWritePermission, ref));
		return this;
	}

	public default AzureUserGroup hasWritePermission(Supplier supplier) {
		try {
			setReference(AzureKosTerms.hasWritePermission, supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}

}

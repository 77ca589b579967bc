/*
 * Fluent setters that record a storage account's creation date, region and resource group as
 * literals, and its account status, provisioning state, kind and containers as references. Each
 * value is written through the inherited setLiteral or setReference against one AzureKosTerms
 * property. Every property gets the same overloads: a typed single value, a Jena Literal or
 * Resource, a String for references, an Iterable whose elements are added in turn, and a Supplier
 * that is called only when the setter runs. Each setter hands back the object so calls can be
 * chained, and validate in the implementing class checks the datatypes these setters wrote.
 */
package org.garvora.azure;

import java.util.function.Supplier;

import org.apache.jena.datatypes.xsd.XSDDateTime;
import org.apache.jena.rdf.model.Literal;
import org.garvora.AzureKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface AzureStorageAccount extends KosStatefulResourceGenerator, AzureResource, Resource {
	public default AzureStorageAccount creationDate(XSDDateTime literal) {
		// The result of setLiteral is cast back to this interface, so if setLiteral returned an
		// object of another type this line would fail with ClassCastException.
		return (AzureStorageAccount) setLiteral(AzureKosTerms.creationDate, literal);
	}

	public default AzureStorageAccount creationDate(Literal literal) {
		return (AzureStorageAccount) setLiteral(AzureKosTerms.creationDate, literal);
	}

	public default AzureStorageAccount creationDate(Iterable literals) {
		// Elements are passed on in iteration order and each return value is ignored; an empty
		// iterable records nothing and the same object comes back.
		literals.forEach(lit -> setLiteral(AzureKosTerms.creationDate, lit));
		return this;
	}

	public default AzureStorageAccount creationDate(Supplier supplier) {
		// supplier.get() runs inside the try, so a null supplier, or a NullPointerException from
		// the supplier or from setLiteral, leaves the property unset; the second catch also
		// swallows every other Throwable, Errors included, so this literal setter never throws.
		try {
			setLiteral(AzureKosTerms.creationDate, supplier.get());
		} catch (NullPointerException e) {
			return this;
		} catch (Throwable e) {
		}
		return this;
	}

	public default AzureStorageAccount regionName(String literal) {
		return (AzureStorageAccount) setLiteral(AzureKosTerms.regionName, literal);
	}

	public default AzureStorageAccount regionName(Literal literal) {
		return (AzureStorageAccount) setLiteral(AzureKosTerms.regionName, literal);
	}

	public default AzureStorageAccount regionName(Iterable literals) {
		literals.forEach(lit -> setLiteral(AzureKosTerms.regionName, lit));
		return this;
	}

	public default AzureStorageAccount regionName(Supplier supplier) {
		try {
			setLiteral(AzureKosTerms.regionName, supplier.get());
		} catch (NullPointerException e) {
			return this;
		} catch (Throwable e) {
		}
		return this;
	}

	public default AzureStorageAccount resourceGroupName(String literal) {
		return (AzureStorageAccount) setLiteral(AzureKosTerms.resourceGroupName, literal);
	}

	public default AzureStorageAccount resourceGroupName(Literal literal) {
		return (AzureStorageAccount) setLiteral(AzureKosTerms.resourceGroupName, literal);
	}

	public default AzureStorageAccount resourceGroupName(Iterable literals) {
		literals.forEach(lit -> setLiteral(AzureKosTerms.resourceGroupName, lit));
		return this;
	}

	public default AzureStorageAccount resourceGroupName(Supplier supplier) {
		try {
			setLiteral(AzureKosTerms.resourceGroupName, supplier.get());
		} catch (NullPointerException e) {
			return this;
		} catch (Throwable e) {
		}
		return this;
	}

	public default AzureStorageAccount hasAccountStatus(AzureKosTerms.AccountStatusEnum reference) {
		return (AzureStorageAccount) setReference(AzureKosTerms.hasAccountStatus, reference);
	}

	/**
	 * Jena's Resource must be fully qualified here because the simple name Resource already refers
	 * to org.garvora.kos.Resource, which this interface extends.
	 */
	public default AzureStorageAccount hasAccountStatus(org.apache.jena.rdf.model.Resource reference) {
		return (AzureStorageAccount) setReference(AzureKosTerms.hasAccountStatus, reference);
	}

	public default AzureStorageAccount hasAccountStatus(String reference) {
		return (AzureStorageAccount) setReference(AzureKosTerms.hasAccountStatus, reference);
	}

	public default AzureStorageAccount hasAccountStatus(Iterable references) {
		// As with the literal variants, an empty iterable adds no references and the object is
		// returned unchanged.
		references.forEach(ref -> setReference(AzureKosTerms.hasAccountStatus, ref));
		return this;
	}

	public default AzureStorageAccount hasAccountStatus(Supplier supplier) {
		try {
			// Unlike the literal Supplier setters, only NullPointerException is caught here, so
			// any other exception from the supplier or setReference reaches the caller.
			setReference(AzureKosTerms.hasAccountStatus, supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}

	public default AzureStorageAccount hasProvisioningState(AzureKosTerms.ProvisioningStateEnum reference) {
		return (AzureStorageAccount) setReference(AzureKosTerms.hasProvisioningState, reference);
	}

	public default AzureStorageAccount hasProvisioningState(org.apache.jena.rdf.model.Resource reference) {
		return (AzureStorageAccount) setReference(AzureKosTerms.hasProvisioningState, reference);
	}

	public default AzureStorageAccount hasProvisioningState(String reference) {
		return (AzureStorageAccount) setReference(AzureKosTerms.hasProvisioningState, reference);
	}

	public default AzureStorageAccount hasProvisioningState(Iterable references) {
		references.forEach(ref -> setReference(AzureKosTerms.hasProvisioningState, ref));
		return this;
	}

	public default AzureStorageAccount hasProvisioningState(Supplier supplier) {
		try {
			setReference(AzureKosTerms.hasProvisioningState, supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}

	public default AzureStorageAccount hasStorageAccountKind(AzureKosTerms.AccountKindEnum reference) {
		return (AzureStorageAccount) setReference(AzureKosTerms.hasStorageAccountKind, reference);
	}

	public default AzureStorageAccount hasStorageAccountKind(org.apache.jena.rdf.model.Resource reference) {
		return (AzureStorageAccount) setReference(AzureKosTerms.hasStorageAccountKind, reference);
	}

	public default AzureStorageAccount hasStorageAccountKind(String reference) {
		return (AzureStorageAccount) setReference(AzureKosTerms.hasStorageAccountKind, reference);
	}

	public default AzureStorageAccount hasStorageAccountKind(Iterable references) {
		references.forEach(ref -> setReference(AzureKosTerms.hasStorageAccountKind, ref));
		return this;
	}

	public default AzureStorageAccount hasStorageAccountKind(Supplier supplier) {
		try {
			setReference(AzureKosTerms.hasStorageAccountKind, supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}

	/**
	 * The typed overload takes another generated resource, an AzureContainer, rather than an enum
	 * value; validate checks this property against the container class term.
	 */
	public default AzureStorageAccount organizesStoredObjectsInto(AzureContainer reference) {
		return (AzureStorageAccount) setReference(AzureKosTerms.organizesStoredObjectsInto, reference);
	}

	public default AzureStorageAccount organizesStoredObjectsInto(org.apache.jena.rdf.model.Resource reference) {
		return (AzureStorageAccount) setReference(AzureKosTerms.organizesStoredObjectsInto, reference);
	}

	public default AzureStorageAccount organizesStoredObjectsInto(String reference) {
		return (AzureStorageAccount) setReference(AzureKosTerms.organizesStoredObjectsInto, reference);
	}

	public default AzureStorageAccount organizesStoredObjectsInto(Iterable references) {
		references.forEach(ref -> setReference(AzureKosTerms.organizesStoredObjectsInto, ref));
		return this;
	}

	public default AzureStorageAccount organizesStoredObjectsInto(Supplier supplier) {
		try {
			setReference(AzureKosTerms.organizesStoredObjectsInto, supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}

}

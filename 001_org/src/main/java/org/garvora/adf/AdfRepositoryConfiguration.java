/*
 * Fluent builder methods for a repository configuration resource, covering account, client,
 * branch, publish flag, host, commit, project, repository, folder and tenant values. Each property
 * has four overloads of the same shape. A typed value or Jena Literal goes straight to setLiteral
 * and the result is cast back, an Iterable writes one value per element, and a Supplier is
 * evaluated once with everything it throws ignored. All of them return this object so calls chain.
 * No method here inspects the values; datatype checking is left to validate in the implementing
 * class.
 */
package org.garvora.adf;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.Resource;

public interface AdfRepositoryConfiguration
  extends KosStatefulResourceGenerator, AdfResource, AzureResource, Resource
 {
	
	/**
	 * Returns the setLiteral result cast to AdfRepositoryConfiguration so the chain stays typed; a
	 * result of another type would throw ClassCastException.
	 */
	default AdfRepositoryConfiguration accountName(String literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.accountName, literal);
	};
	
	default AdfRepositoryConfiguration accountName(Literal literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.accountName, literal);
	};
	
	/**
	 * Each element is passed to setLiteral in order, so two names in a list produce two
	 * accountName calls and an empty list produces none.
	 */
	default AdfRepositoryConfiguration accountName(Iterable<?> literals) {
		literals.forEach( lit -> setLiteral(AdfKosTerms.accountName, lit) );
		return this;
	};
	
	/**
	 * Catching Throwable covers errors as well as exceptions, so nothing thrown by supplier.get()
	 * or setLiteral leaves this method. The NullPointerException branch above it is already
	 * included in that.
	 */
	default AdfRepositoryConfiguration accountName(Supplier supplier) {
		try {
			setLiteral(AdfKosTerms.accountName, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		catch (Throwable e) {
			// do nothing
		}
		return this;
	};
	
	
	/**
	 * clientId uses the same four-overload pattern as accountName; validate later expects its
	 * values to carry the xsd:string datatype.
	 */
	default AdfRepositoryConfiguration clientId(String literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.clientId, literal);
	};
	
	default AdfRepositoryConfiguration clientId(Literal literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.clientId, literal);
	};
	
	default AdfRepositoryConfiguration clientId(Iterable<?> literals) {
		literals.forEach( lit -> setLiteral(AdfKosTerms.clientId, lit) );
		return this;
	};
	
	default AdfRepositoryConfiguration clientId(Supplier supplier) {
		try {
			setLiteral(AdfKosTerms.clientId, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		catch (Throwable e) {
			// do nothing
		}
		return this;
	};
	
	
	/**
	 * collaborationBranch takes a String or a ready-made Literal; the String overload leaves the
	 * choice of literal form to setLiteral.
	 */
	default AdfRepositoryConfiguration collaborationBranch(String literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.collaborationBranch, literal);
	};
	
	default AdfRepositoryConfiguration collaborationBranch(Literal literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.collaborationBranch, literal);
	};
	
	default AdfRepositoryConfiguration collaborationBranch(Iterable<?> literals) {
		literals.forEach( lit -> setLiteral(AdfKosTerms.collaborationBranch, lit) );
		return this;
	};
	
	default AdfRepositoryConfiguration collaborationBranch(Supplier supplier) {
		try {
			setLiteral(AdfKosTerms.collaborationBranch, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		catch (Throwable e) {
			// do nothing
		}
		return this;
	};
	
	
	/**
	 * disablePublish is the only property here that takes a Boolean rather than a String, matching
	 * the xsd:boolean datatype that validate checks for it.
	 */
	default AdfRepositoryConfiguration disablePublish(Boolean literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.disablePublish, literal);
	};
	
	default AdfRepositoryConfiguration disablePublish(Literal literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.disablePublish, literal);
	};
	
	/**
	 * Elements are typed Iterable<?> and go to setLiteral unchanged, with no Boolean check at this
	 * point; their datatype is examined only later by validate.
	 */
	default AdfRepositoryConfiguration disablePublish(Iterable<?> literals) {
		literals.forEach( lit -> setLiteral(AdfKosTerms.disablePublish, lit) );
		return this;
	};
	
	default AdfRepositoryConfiguration disablePublish(Supplier supplier) {
		try {
			setLiteral(AdfKosTerms.disablePublish, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		catch (Throwable e) {
			// do nothing
		}
		return this;
	};
	
	
	/**
	 * hostName is stored as a string literal and is checked against xsd:string by validate.
	 */
	default AdfRepositoryConfiguration hostName(String literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.hostName, literal);
	};
	
	default AdfRepositoryConfiguration hostName(Literal literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.hostName, literal);
	};
	
	default AdfRepositoryConfiguration hostName(Iterable<?> literals) {
		literals.forEach( lit -> setLiteral(AdfKosTerms.hostName, lit) );
		return this;
	};
	
	default AdfRepositoryConfiguration hostName(Supplier supplier) {
		try {
			setLiteral(AdfKosTerms.hostName, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		catch (Throwable e) {
			// do nothing
		}
		return this;
	};
	
	
	/**
	 * lastCommitId follows the same pattern; a Jena Literal passed here keeps whatever datatype it
	 * already carries.
	 */
	default AdfRepositoryConfiguration lastCommitId(String literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.lastCommitId, literal);
	};
	
	default AdfRepositoryConfiguration lastCommitId(Literal literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.lastCommitId, literal);
	};
	
	default AdfRepositoryConfiguration lastCommitId(Iterable<?> literals) {
		literals.forEach( lit -> setLiteral(AdfKosTerms.lastCommitId, lit) );
		return this;
	};
	
	default AdfRepositoryConfiguration lastCommitId(Supplier supplier) {
		try {
			setLiteral(AdfKosTerms.lastCommitId, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		catch (Throwable e) {
			// do nothing
		}
		return this;
	};
	
	
	/**
	 * projectName overloads differ only in argument type; the one used is picked at compile time
	 * from the argument's static type.
	 */
	default AdfRepositoryConfiguration projectName(String literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.projectName, literal);
	};
	
	default AdfRepositoryConfiguration projectName(Literal literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.projectName, literal);
	};
	
	default AdfRepositoryConfiguration projectName(Iterable<?> literals) {
		literals.forEach( lit -> setLiteral(AdfKosTerms.projectName, lit) );
		return this;
	};
	
	default AdfRepositoryConfiguration projectName(Supplier supplier) {
		try {
			setLiteral(AdfKosTerms.projectName, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		catch (Throwable e) {
			// do nothing
		}
		return this;
	};
	
	
	/**
	 * repositoryName is set the same way; repeated calls each pass another value to setLiteral
	 * rather than going through a separate replace step.
	 */
	default AdfRepositoryConfiguration repositoryName(String literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.repositoryName, literal);
	};
	
	default AdfRepositoryConfiguration repositoryName(Literal literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.repositoryName, literal);
	};
	
	default AdfRepositoryConfiguration repositoryName(Iterable<?> literals) {
		literals.forEach( lit -> setLiteral(AdfKosTerms.repositoryName, lit) );
		return this;
	};
	
	default AdfRepositoryConfiguration repositoryName(Supplier supplier) {
		try {
			setLiteral(AdfKosTerms.repositoryName, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		catch (Throwable e) {
			// do nothing
		}
		return this;
	};
	
	
	/**
	 * rootFolder accepts a String, a Literal, an Iterable or a Supplier, like the other string
	 * properties.
	 */
	default AdfRepositoryConfiguration rootFolder(String literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.rootFolder, literal);
	};
	
	default AdfRepositoryConfiguration rootFolder(Literal literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.rootFolder, literal);
	};
	
	default AdfRepositoryConfiguration rootFolder(Iterable<?> literals) {
		literals.forEach( lit -> setLiteral(AdfKosTerms.rootFolder, lit) );
		return this;
	};
	
	default AdfRepositoryConfiguration rootFolder(Supplier supplier) {
		try {
			setLiteral(AdfKosTerms.rootFolder, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		catch (Throwable e) {
			// do nothing
		}
		return this;
	};
	
	
	/**
	 * tenantId is the last of the string properties checked by validate, which expects xsd:string.
	 */
	default AdfRepositoryConfiguration tenantId(String literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.tenantId, literal);
	};
	
	default AdfRepositoryConfiguration tenantId(Literal literal) {
		return (AdfRepositoryConfiguration) setLiteral(AdfKosTerms.tenantId, literal);
	};
	
	default AdfRepositoryConfiguration tenantId(Iterable<?> literals) {
		literals.forEach( lit -> setLiteral(AdfKosTerms.tenantId, lit) );
		return this;
	};
	
	default AdfRepositoryConfiguration tenantId(Supplier supplier) {
		try {
			setLiteral(AdfKosTerms.tenantId, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		catch (Throwable e) {
			// do nothing
		}
		return this;
	};
	
	
	
	
}

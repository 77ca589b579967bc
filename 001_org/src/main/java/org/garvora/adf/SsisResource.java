package org.garvora.adf;

import java.net.URI;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.Resource;

/**
 * <blockquote>
 * Ssis Resource
 * <br><br>(Type definition)
 * </blockquote>
 * Base Properties: {@link org.garvora.kos.Resource Resource}
 * , {@link org.garvora.azure.AzureResource AzureResource}
 * , {@link org.garvora.adf.AdfResource AdfResource}
 * , {@link org.garvora.adf.AdfLinkedServiceClient AdfLinkedServiceClient}
 * , {@link org.garvora.KosStatefulResourceGenerator KosStatefulResourceGenerator}
 * @see org.garvora.kos.Resource Resource
 * @see org.garvora.azure.AzureResource AzureResource
 * @see org.garvora.adf.AdfResource AdfResource
 * @see org.garvora.adf.AdfLinkedServiceClient AdfLinkedServiceClient
 * @see org.garvora.KosStatefulResourceGenerator KosStatefulResourceGenerator
 */
public interface SsisResource
	extends KosStatefulResourceGenerator, AdfLinkedServiceClient, AdfResource, AzureResource, Resource
{
	// Property: blobContainerUri
	/**
	 * <blockquote>
	 * Used for the ‘customSetupScriptProperties’
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘blobContainerUri’
	 * Domain: SsisResource
	 * Range: anyURI — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#anyURI">http://www.w3.org/2001/XMLSchema#anyURI</a></p>
	 * @param literal Supplies {@link URI} for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#blobContainerUri
	 * @see Property
	 */
	default SsisResource blobContainerUri(URI literal)
	{
		// The cast relies on setLiteral returning this same object, which implements SsisResource;
		// the return value lets calls chain.
		return (SsisResource) setLiteral(AdfKosTerms.blobContainerUri, literal);
	}
	
	/**
	 * <blockquote>
	 * Used for the ‘customSetupScriptProperties’
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘blobContainerUri’
	 * Domain: SsisResource
	 * Range: anyURI — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#anyURI">http://www.w3.org/2001/XMLSchema#anyURI</a></p>
	 * @param literal Supplies {@link Literal} for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#blobContainerUri
	 * @see Property
	 */
	default SsisResource blobContainerUri(Literal literal)
	{
		// A Literal is passed through as given, so its own datatype is what validate later checks
		// against xsd:anyURI.
		return (SsisResource) setLiteral(AdfKosTerms.blobContainerUri, literal);
	}

	/**
	 * <blockquote>
	 * Used for the ‘customSetupScriptProperties’
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘blobContainerUri’
	 * Domain: SsisResource
	 * Range: anyURI — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#anyURI">http://www.w3.org/2001/XMLSchema#anyURI</a></p>
	 * @param literals Supplies values for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#blobContainerUri
	 * @see Property
	 */
	default SsisResource blobContainerUri(Iterable literals)
	{
		// Each element is added in iteration order with one setLiteral call per element; an empty
		// Iterable adds nothing, and a null Iterable throws NullPointerException before any value
		// is set.
		literals.forEach(lit -> setLiteral(AdfKosTerms.blobContainerUri, lit));
		// Returns this rather than the result of setLiteral, so the chain continues even when the
		// Iterable was empty.
		return this;
	}

	/**
	 * <blockquote>
	 * Used for the ‘customSetupScriptProperties’
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘blobContainerUri’
	 * Domain: SsisResource
	 * Range: anyURI — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#anyURI">http://www.w3.org/2001/XMLSchema#anyURI</a></p>
	 * @param supplier Supplies the value for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#blobContainerUri
	 * @see Property
	 */
	default SsisResource blobContainerUri(Supplier supplier)
	{
		// Any failure, whether from the supplier or from setLiteral, is swallowed, so this
		// overload never throws and the property is simply left unchanged.
		try
		{
			// The supplier is called exactly once, and its result is stored whatever its runtime
			// type, so a wrong type only surfaces when validate runs.
			setLiteral(AdfKosTerms.blobContainerUri, supplier.get());
							
		}
		catch (NullPointerException npe){}
		catch (Throwable t){}
		
		// The caller cannot tell from the result whether a value was stored.
		return this;
	}
	
	
	// Property: catalogAdminUsername
	/**
	 * <blockquote>
	 * The administrator username of the catalog database in Azure SQL Database.
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘catalogAdminUsername’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param literal Supplies {@link String} for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#catalogAdminUsername
	 * @see Property
	 */
	default SsisResource catalogAdminUsername(String literal)
	{
		// Same pattern as blobContainerUri: the cast depends on setLiteral returning this object.
		return (SsisResource) setLiteral(AdfKosTerms.catalogAdminUsername, literal);
	}
	
	/**
	 * <blockquote>
	 * The administrator username of the catalog database in Azure SQL Database.
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘catalogAdminUsername’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param literal Supplies {@link Literal} for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#catalogAdminUsername
	 * @see Property
	 */
	default SsisResource catalogAdminUsername(Literal literal)
	{
		return (SsisResource) setLiteral(AdfKosTerms.catalogAdminUsername, literal);
	}

	/**
	 * <blockquote>
	 * The administrator username of the catalog database in Azure SQL Database.
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘catalogAdminUsername’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param literals Supplies values for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#catalogAdminUsername
	 * @see Property
	 */
	default SsisResource catalogAdminUsername(Iterable literals)
	{
		// One setLiteral call per element in iteration order; an empty Iterable leaves the
		// property as it was.
		literals.forEach(lit -> setLiteral(AdfKosTerms.catalogAdminUsername, lit));
		return this;
	}

	/**
	 * <blockquote>
	 * The administrator username of the catalog database in Azure SQL Database.
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘catalogAdminUsername’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param supplier Supplies the value for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#catalogAdminUsername
	 * @see Property
	 */
	default SsisResource catalogAdminUsername(Supplier supplier)
	{
		// Catching Throwable hides every supplier or storage failure, including Errors, and the
		// method still returns this.
		try
		{
			setLiteral(AdfKosTerms.catalogAdminUsername, supplier.get());
							
		}
		catch (NullPointerException npe){}
		catch (Throwable t){}
		
		return this;
	}
	
	
	// Property: catalogPricingTier
	/**
	 * <blockquote>
	 * Catalog database pricing tier in Azure SQL Database.
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘catalogPricingTier’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param literal Supplies {@link String} for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#catalogPricingTier
	 * @see Property
	 */
	default SsisResource catalogPricingTier(String literal)
	{
		// The String is stored as given; none of the methods here check for a particular tier
		// value.
		return (SsisResource) setLiteral(AdfKosTerms.catalogPricingTier, literal);
	}
	
	/**
	 * <blockquote>
	 * Catalog database pricing tier in Azure SQL Database.
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘catalogPricingTier’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param literal Supplies {@link Literal} for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#catalogPricingTier
	 * @see Property
	 */
	default SsisResource catalogPricingTier(Literal literal)
	{
		return (SsisResource) setLiteral(AdfKosTerms.catalogPricingTier, literal);
	}

	/**
	 * <blockquote>
	 * Catalog database pricing tier in Azure SQL Database.
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘catalogPricingTier’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param literals Supplies values for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#catalogPricingTier
	 * @see Property
	 */
	default SsisResource catalogPricingTier(Iterable literals)
	{
		// Each element goes through its own setLiteral call, so the property may end up holding
		// several tier values.
		literals.forEach(lit -> setLiteral(AdfKosTerms.catalogPricingTier, lit));
		return this;
	}

	/**
	 * <blockquote>
	 * Catalog database pricing tier in Azure SQL Database.
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘catalogPricingTier’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param supplier Supplies the value for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#catalogPricingTier
	 * @see Property
	 */
	default SsisResource catalogPricingTier(Supplier supplier)
	{
		// Failures are swallowed here exactly as in the other supplier overloads.
		try
		{
			setLiteral(AdfKosTerms.catalogPricingTier, supplier.get());
							
		}
		catch (NullPointerException npe){}
		catch (Throwable t){}
		
		return this;
	}
	
	
	// Property: catalogServerEndpoint
	/**
	 * <blockquote>
	 * The catalog database server URL in Azure SQL Database.
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘catalogServerEndpoint’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param literal Supplies {@link String} for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#catalogServerEndpoint
	 * @see Property
	 */
	default SsisResource catalogServerEndpoint(String literal)
	{
		// The value is stored as a string literal, not as a URI, matching the xsd:string range
		// that validate checks.
		return (SsisResource) setLiteral(AdfKosTerms.catalogServerEndpoint, literal);
	}
	
	/**
	 * <blockquote>
	 * The catalog database server URL in Azure SQL Database.
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘catalogServerEndpoint’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param literal Supplies {@link Literal} for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#catalogServerEndpoint
	 * @see Property
	 */
	default SsisResource catalogServerEndpoint(Literal literal)
	{
		return (SsisResource) setLiteral(AdfKosTerms.catalogServerEndpoint, literal);
	}

	/**
	 * <blockquote>
	 * The catalog database server URL in Azure SQL Database.
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘catalogServerEndpoint’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param literals Supplies values for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#catalogServerEndpoint
	 * @see Property
	 */
	default SsisResource catalogServerEndpoint(Iterable literals)
	{
		// One setLiteral call per element; a null Iterable throws before anything is stored.
		literals.forEach(lit -> setLiteral(AdfKosTerms.catalogServerEndpoint, lit));
		return this;
	}

	/**
	 * <blockquote>
	 * The catalog database server URL in Azure SQL Database.
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘catalogServerEndpoint’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param supplier Supplies the value for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#catalogServerEndpoint
	 * @see Property
	 */
	default SsisResource catalogServerEndpoint(Supplier supplier)
	{
		// A throwing supplier leaves the property unset without any signal to the caller.
		try
		{
			setLiteral(AdfKosTerms.catalogServerEndpoint, supplier.get());
							
		}
		catch (NullPointerException npe){}
		catch (Throwable t){}
		
		return this;
	}
	
	
	// Property: dualStandbyPairName
	/**
	 * <blockquote>
	 * The pair of this data factory and the primary factory name in the standby mode. The property is required if it has standby data factory.
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘dualStandbyPairName’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param literal Supplies {@link String} for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#dualStandbyPairName
	 * @see Property
	 */
	default SsisResource dualStandbyPairName(String literal)
	{
		// Setting this property is optional in code; nothing here enforces the standby requirement
		// described above.
		return (SsisResource) setLiteral(AdfKosTerms.dualStandbyPairName, literal);
	}
	
	/**
	 * <blockquote>
	 * The pair of this data factory and the primary factory name in the standby mode. The property is required if it has standby data factory.
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘dualStandbyPairName’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param literal Supplies {@link Literal} for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#dualStandbyPairName
	 * @see Property
	 */
	default SsisResource dualStandbyPairName(Literal literal)
	{
		return (SsisResource) setLiteral(AdfKosTerms.dualStandbyPairName, literal);
	}

	/**
	 * <blockquote>
	 * The pair of this data factory and the primary factory name in the standby mode. The property is required if it has standby data factory.
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘dualStandbyPairName’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param literals Supplies values for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#dualStandbyPairName
	 * @see Property
	 */
	default SsisResource dualStandbyPairName(Iterable literals)
	{
		// One setLiteral call per element in iteration order.
		literals.forEach(lit -> setLiteral(AdfKosTerms.dualStandbyPairName, lit));
		return this;
	}

	/**
	 * <blockquote>
	 * The pair of this data factory and the primary factory name in the standby mode. The property is required if it has standby data factory.
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘dualStandbyPairName’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param supplier Supplies the value for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#dualStandbyPairName
	 * @see Property
	 */
	default SsisResource dualStandbyPairName(Supplier supplier)
	{
		// Supplier failures are swallowed and this is returned unchanged.
		try
		{
			setLiteral(AdfKosTerms.dualStandbyPairName, supplier.get());
							
		}
		catch (NullPointerException npe){}
		catch (Throwable t){}
		
		return this;
	}
	
	
	// Property: edition
	/**
	 * <blockquote>
	 * The edition for the SSIS Integration Runtime
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘edition’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param literal Supplies {@link String} for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#edition
	 * @see Property
	 */
	default SsisResource edition(String literal)
	{
		// The edition is stored as a plain string, and no value check is made here.
		return (SsisResource) setLiteral(AdfKosTerms.edition, literal);
	}
	
	/**
	 * <blockquote>
	 * The edition for the SSIS Integration Runtime
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘edition’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param literal Supplies {@link Literal} for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#edition
	 * @see Property
	 */
	default SsisResource edition(Literal literal)
	{
		return (SsisResource) setLiteral(AdfKosTerms.edition, literal);
	}

	/**
	 * <blockquote>
	 * The edition for the SSIS Integration Runtime
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘edition’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param literals Supplies values for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#edition
	 * @see Property
	 */
	default SsisResource edition(Iterable literals)
	{
		// One setLiteral call per element; an empty Iterable is a no-op.
		literals.forEach(lit -> setLiteral(AdfKosTerms.edition, lit));
		return this;
	}

	/**
	 * <blockquote>
	 * The edition for the SSIS Integration Runtime
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘edition’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param supplier Supplies the value for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#edition
	 * @see Property
	 */
	default SsisResource edition(Supplier supplier)
	{
		// Any Throwable from the supplier or setLiteral is discarded.
		try
		{
			setLiteral(AdfKosTerms.edition, supplier.get());
							
		}
		catch (NullPointerException npe){}
		catch (Throwable t){}
		
		return this;
	}
	
	
	// Property: licenseType
	/**
	 * <blockquote>
	 * The type of SSIS license. Allowed values are LicenseIncluded or BasePrice
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘licenseType’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param literal Supplies {@link String} for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#licenseType
	 * @see Property
	 */
	default SsisResource licenseType(String literal)
	{
		// The allowed values named above are not checked here or in validate; only the datatype is
		// checked.
		return (SsisResource) setLiteral(AdfKosTerms.licenseType, literal);
	}
	
	/**
	 * <blockquote>
	 * The type of SSIS license. Allowed values are LicenseIncluded or BasePrice
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘licenseType’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param literal Supplies {@link Literal} for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#licenseType
	 * @see Property
	 */
	default SsisResource licenseType(Literal literal)
	{
		return (SsisResource) setLiteral(AdfKosTerms.licenseType, literal);
	}

	/**
	 * <blockquote>
	 * The type of SSIS license. Allowed values are LicenseIncluded or BasePrice
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘licenseType’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param literals Supplies values for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#licenseType
	 * @see Property
	 */
	default SsisResource licenseType(Iterable literals)
	{
		// Each element is stored separately, so a caller can end up with more than one license
		// type.
		literals.forEach(lit -> setLiteral(AdfKosTerms.licenseType, lit));
		return this;
	}

	/**
	 * <blockquote>
	 * The type of SSIS license. Allowed values are LicenseIncluded or BasePrice
	 * </blockquote>
	 * <p>® garvora ADF property:
	 * Property: ‘licenseType’
	 * Domain: SsisResource
	 * Range: string — xmlns:xsd: <a href="http://www.w3.org/2001/XMLSchema">http://www.w3.org/2001/XMLSchema</a>
	 * see '<a href="http://www.w3.org/ns/owl#DatatypeProperty">DTP</a>', URI: <a href="http://www.w3.org/2001/XMLSchema#string">http://www.w3.org/2001/XMLSchema#string</a></p>
	 * @param supplier Supplies the value for property __class property.
	 * @return {@link SsisResource}
	 * @see AdfKosTerms#licenseType
	 * @see Property
	 */
	default SsisResource licenseType(Supplier supplier)
	{
		// Failures are swallowed, as in every supplier overload of this interface.
		try
		{
			setLiteral(AdfKosTerms.licenseType, supplier.get());
							
		}
		catch (NullPointerException npe){}
		catch (Throwable t){}
		
		return this;
	}
	
	

}

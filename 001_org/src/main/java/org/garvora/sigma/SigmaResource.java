/*
 * Fluent setters for properties shared by Sigma nodes: archived flag, latest version, organization
 * id, path and URL id. All are stored through setLiteral with the matching SigmaKosTerms property.
 * SigmaFile, SigmaGrant, SigmaMember and SigmaSecureResource extend this interface, but these
 * setters return SigmaResource, so a chain that continues with a subtype setter needs a cast.
 * SigmaResourceImpl.validate checks the values against XML Schema types.
 */
package org.garvora.sigma;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SigmaKosTerms;
import org.garvora.kos.Resource;

/**
 * Generic representation of a Sigma resource (e.g. file, member, grant, object, ...)
 */

public interface SigmaResource extends KosStatefulResourceGenerator, Resource
    {

    /**
     * A Boolean value sets isArchived, which validate checks as xsd:boolean. The Literal overload
     * lets callers pass a prebuilt Jena literal instead.
     */
    default SigmaResource isArchived(Boolean literal) { return (SigmaResource) setLiteral(SigmaKosTerms.isArchived,
            literal); }
    default SigmaResource isArchived(Literal literal) { return (SigmaResource) setLiteral(SigmaKosTerms.isArchived,
            literal); }
    default SigmaResource isArchived(Iterable literals) {
        literals.forEach(lit -> setLiteral(SigmaKosTerms.isArchived,
                lit));
        return this; }
	/**
	 * Every Throwable from supplier.get() or setLiteral is caught and this is returned. If get()
	 * throws, the property is not set by this call.
	 */
	default SigmaResource isArchived(Supplier supplier) { try {
				setLiteral(SigmaKosTerms.isArchived, supplier.get());
				return this;
		} catch (NullPointerException e) {
			return this;
		} catch (Throwable e) {
			return this;
		} }

    /**
     * Both BigInteger and Integer are accepted for latestVersion, which validate checks as
     * xsd:integer. BigInteger covers values above Integer.MAX_VALUE, for example 2147483648.
     */
    default SigmaResource latestVersion(BigInteger literal) { return (SigmaResource) setLiteral(SigmaKosTerms.latestVersion,
            literal); }
    default SigmaResource latestVersion(Integer literal) { return (SigmaResource) setLiteral(SigmaKosTerms.latestVersion,
            literal); }
    default SigmaResource latestVersion(Literal literal) { return (SigmaResource) setLiteral(SigmaKosTerms.latestVersion,
            literal); }
    /**
     * With a raw Iterable, elements bypass the typed overloads above and go straight to setLiteral
     * with static type Object.
     */
    default SigmaResource latestVersion(Iterable literals) {
        literals.forEach(lit -> setLiteral(SigmaKosTerms.latestVersion,
                lit));
        return this; }
	default SigmaResource latestVersion(Supplier supplier) { try {
				setLiteral(SigmaKosTerms.latestVersion, supplier.get());
				return this;
		} catch (NullPointerException e) {
			return this;
		} catch (Throwable e) {
			return this;
		} }

    /**
     * organizationId, path and urlId share the String, Literal, Iterable and Supplier pattern, and
     * validate checks all three as xsd:string.
     */
    default SigmaResource organizationId(String literal) { return (SigmaResource) setLiteral(SigmaKosTerms.organizationId,
            literal); }
    default SigmaResource organizationId(Literal literal) { return (SigmaResource) setLiteral(SigmaKosTerms.organizationId,
            literal); }
    default SigmaResource organizationId(Iterable literals) {
        literals.forEach(lit -> setLiteral(SigmaKosTerms.organizationId,
                lit));
        return this; }
	default SigmaResource organizationId(Supplier supplier) { try {
				setLiteral(SigmaKosTerms.organizationId, supplier.get());
				return this;
		} catch (NullPointerException e) {
			return this;
		} catch (Throwable e) {
			return this;
		} }

    default SigmaResource path(String literal) { return (SigmaResource) setLiteral(SigmaKosTerms.path,
            literal); }
    default SigmaResource path(Literal literal) { return (SigmaResource) setLiteral(SigmaKosTerms.path,
            literal); }
    default SigmaResource path(Iterable literals) {
        literals.forEach(lit -> setLiteral(SigmaKosTerms.path,
                lit));
        return this; }
	default SigmaResource path(Supplier supplier) { try {
				setLiteral(SigmaKosTerms.path, supplier.get());
				return this;
		} catch (NullPointerException e) {
			return this;
		} catch (Throwable e) {
			return this;
		} }

    default SigmaResource urlId(String literal) { return (SigmaResource) setLiteral(SigmaKosTerms.urlId,
            literal); }
    default SigmaResource urlId(Literal literal) { return (SigmaResource) setLiteral(SigmaKosTerms.urlId,
            literal); }
    default SigmaResource urlId(Iterable literals) {
        literals.forEach(lit -> setLiteral(SigmaKosTerms.urlId,
                lit));
        return this; }
	default SigmaResource urlId(Supplier supplier) { try {
				setLiteral(SigmaKosTerms.urlId, supplier.get());
				return this;
		} catch (NullPointerException e) {
			return this;
		} catch (Throwable e) {
			return this;
		} }


    }

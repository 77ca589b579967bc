/*
 * Fluent setters for a member node. Three literal properties, email, memberType and
 * profileImageUrl, go through setLiteral. Two links to file nodes, hasAccessToFiles and
 * hasHomeFolder, go through setReference. Each is keyed by its SigmaKosTerms property, and every
 * overload returns this member so calls chain. SigmaMemberImpl.validate checks the literals as
 * xsd:string and the links as SigmaFile.
 */
package org.garvora.sigma;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SigmaKosTerms;
import org.garvora.kos.Resource;

/**
 * Representation of a member.
 */

public interface SigmaMember extends KosStatefulResourceGenerator, SigmaResource, Resource
    {

    /**
     * The String and Literal overloads cast the result of setLiteral to SigmaMember, which throws
     * ClassCastException unless setLiteral returns an object implementing SigmaMember.
     */
    default SigmaMember email(String literal) { return (SigmaMember) setLiteral(SigmaKosTerms.email,
            literal); }
    default SigmaMember email(Literal literal) { return (SigmaMember) setLiteral(SigmaKosTerms.email,
            literal); }
    /**
     * Because the Iterable is raw, each element goes to setLiteral as an Object. An empty Iterable
     * adds nothing, and a null one throws NullPointerException at forEach.
     */
    default SigmaMember email(Iterable literals) {
        literals.forEach(lit -> setLiteral(SigmaKosTerms.email,
                lit));
        return this; }
	/**
	 * Unlike the reference setters, the literal Supplier overloads catch every Throwable, so no
	 * failure in supplier.get() or setLiteral leaves the method. If get() throws, setLiteral is
	 * never called.
	 */
	default SigmaMember email(Supplier supplier) { try {
				setLiteral(SigmaKosTerms.email, supplier.get());
				return this;
		} catch (NullPointerException e) {
			return this;
		} catch (Throwable e) {
			return this;
		} }

    /**
     * memberType and profileImageUrl repeat the email overload set, and validate checks both
     * against xsd:string.
     */
    default SigmaMember memberType(String literal) { return (SigmaMember) setLiteral(SigmaKosTerms.memberType,
            literal); }
    default SigmaMember memberType(Literal literal) { return (SigmaMember) setLiteral(SigmaKosTerms.memberType,
            literal); }
    default SigmaMember memberType(Iterable literals) {
        literals.forEach(lit -> setLiteral(SigmaKosTerms.memberType,
                lit));
        return this; }
	default SigmaMember memberType(Supplier supplier) { try {
				setLiteral(SigmaKosTerms.memberType, supplier.get());
				return this;
		} catch (NullPointerException e) {
			return this;
		} catch (Throwable e) {
			return this;
		} }

    default SigmaMember profileImageUrl(String literal) { return (SigmaMember) setLiteral(SigmaKosTerms.profileImageUrl,
            literal); }
    default SigmaMember profileImageUrl(Literal literal) { return (SigmaMember) setLiteral(SigmaKosTerms.profileImageUrl,
            literal); }
    default SigmaMember profileImageUrl(Iterable literals) {
        literals.forEach(lit -> setLiteral(SigmaKosTerms.profileImageUrl,
                lit));
        return this; }
	default SigmaMember profileImageUrl(Supplier supplier) { try {
				setLiteral(SigmaKosTerms.profileImageUrl, supplier.get());
				return this;
		} catch (NullPointerException e) {
			return this;
		} catch (Throwable e) {
			return this;
		} }


    /**
     * A SigmaFolder is also a SigmaFile, so a folder can be passed to either link setter. The
     * reference Supplier overloads below catch only NullPointerException.
     */
    default SigmaMember hasAccessToFiles(SigmaFile reference) { return (SigmaMember) setReference(SigmaKosTerms.hasAccessToFiles,
            reference); }
    default SigmaMember hasAccessToFiles(org.apache.jena.rdf.model.Resource reference) { return (SigmaMember) setReference(SigmaKosTerms.hasAccessToFiles,
            reference); }
    default SigmaMember hasAccessToFiles(String reference) { return (SigmaMember) setReference(SigmaKosTerms.hasAccessToFiles,
            reference); }
    default SigmaMember hasAccessToFiles(Iterable references) {
             references.forEach(ref -> setReference(SigmaKosTerms.hasAccessToFiles,
                    ref));
            return this; }
	default SigmaMember hasAccessToFiles(Supplier supplier) {
		try { setReference(SigmaKosTerms.hasAccessToFiles, supplier.get());
		} catch (NullPointerException e) {
		} return this; }

    /**
     * hasHomeFolder accepts any SigmaFile, not only folders, and validate checks its value against
     * SigmaFile as well.
     */
    default SigmaMember hasHomeFolder(SigmaFile reference) { return (SigmaMember) setReference(SigmaKosTerms.hasHomeFolder,
            reference); }
    default SigmaMember hasHomeFolder(org.apache.jena.rdf.model.Resource reference) { return (SigmaMember) setReference(SigmaKosTerms.hasHomeFolder,
            reference); }
    default SigmaMember hasHomeFolder(String reference) { return (SigmaMember) setReference(SigmaKosTerms.hasHomeFolder,
            reference); }
    default SigmaMember hasHomeFolder(Iterable references) {
             references.forEach(ref -> setReference(SigmaKosTerms.hasHomeFolder,
                    ref));
            return this; }
	default SigmaMember hasHomeFolder(Supplier supplier) {
		try { setReference(SigmaKosTerms.hasHomeFolder, supplier.get());
		} catch (NullPointerException e) {
		} return this; }


    }

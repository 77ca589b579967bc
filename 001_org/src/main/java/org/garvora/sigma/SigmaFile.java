/*
 * Fluent setters for a file node's four links: contained resources, badge, file type and
 * permission. Each property has overloads for a typed value or enum constant, a Jena Resource, a
 * String, an Iterable and a Supplier. All of them pass the matching SigmaKosTerms property to
 * setReference and return the same object so calls chain. SigmaFolder extends this interface, so
 * folders get the same setters, and SigmaFileImpl.validate checks the values set here.
 */
package org.garvora.sigma;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SigmaKosTerms;
import org.garvora.kos.Resource;

/**
 * Representation of a file.
 */

public interface SigmaFile extends KosStatefulResourceGenerator, SigmaResource, Resource
    {

    /**
     * The result of setReference is cast to SigmaFile, which throws ClassCastException unless
     * setReference returns an object implementing SigmaFile. The return type stays SigmaFile even
     * when the call is made on a folder.
     */
    default SigmaFile containsSigmaResource(SigmaResource reference) { return (SigmaFile) setReference(SigmaKosTerms.containsSigmaResource,
            reference); }
    default SigmaFile containsSigmaResource(org.apache.jena.rdf.model.Resource reference) { return (SigmaFile) setReference(SigmaKosTerms.containsSigmaResource,
            reference); }
    default SigmaFile containsSigmaResource(String reference) { return (SigmaFile) setReference(SigmaKosTerms.containsSigmaResource,
            reference); }
    /**
     * Each element goes to setReference in iteration order, and its return value is dropped. An
     * empty Iterable sets nothing, and a null one throws NullPointerException at forEach. Because
     * the Iterable is raw, every element reaches setReference with static type Object.
     */
    default SigmaFile containsSigmaResource(Iterable references) {
             references.forEach(ref -> setReference(SigmaKosTerms.containsSigmaResource,
                    ref));
            return this; }
	/**
	 * If supplier.get() or setReference throws NullPointerException, for example while reading
	 * through a null getter chain, the property is skipped and this is still returned. Any other
	 * exception propagates. Unlike the typed overloads, this one does not cast the result of
	 * setReference.
	 */
	default SigmaFile containsSigmaResource(Supplier supplier) {
		try { setReference(SigmaKosTerms.containsSigmaResource, supplier.get());
		} catch (NullPointerException e) {
		} return this; }

    /**
     * The enum overload lets callers pick a constant from SigmaBadgeEnum, and
     * SigmaFileImpl.validate checks this property against the SigmaBadge type.
     */
    default SigmaFile hasBadge(org.garvora.SigmaKosTerms.SigmaBadgeEnum reference) { return (SigmaFile) setReference(SigmaKosTerms.hasBadge,
            reference); }
    default SigmaFile hasBadge(org.apache.jena.rdf.model.Resource reference) { return (SigmaFile) setReference(SigmaKosTerms.hasBadge,
            reference); }
    default SigmaFile hasBadge(String reference) { return (SigmaFile) setReference(SigmaKosTerms.hasBadge,
            reference); }
    default SigmaFile hasBadge(Iterable references) {
             references.forEach(ref -> setReference(SigmaKosTerms.hasBadge,
                    ref));
            return this; }
	default SigmaFile hasBadge(Supplier supplier) {
		try { setReference(SigmaKosTerms.hasBadge, supplier.get());
		} catch (NullPointerException e) {
		} return this; }

    /**
     * hasFileType and hasPermission repeat the same five-overload pattern, with SigmaFileTypeEnum
     * and SigmaPermissionTypeEnum as their typed forms. validate checks them against SigmaFileType
     * and SigmaPermissionType.
     */
    default SigmaFile hasFileType(org.garvora.SigmaKosTerms.SigmaFileTypeEnum reference) { return (SigmaFile) setReference(SigmaKosTerms.hasFileType,
            reference); }
    default SigmaFile hasFileType(org.apache.jena.rdf.model.Resource reference) { return (SigmaFile) setReference(SigmaKosTerms.hasFileType,
            reference); }
    default SigmaFile hasFileType(String reference) { return (SigmaFile) setReference(SigmaKosTerms.hasFileType,
            reference); }
    default SigmaFile hasFileType(Iterable references) {
             references.forEach(ref -> setReference(SigmaKosTerms.hasFileType,
                    ref));
            return this; }
	default SigmaFile hasFileType(Supplier supplier) {
		try { setReference(SigmaKosTerms.hasFileType, supplier.get());
		} catch (NullPointerException e) {
		} return this; }

    default SigmaFile hasPermission(org.garvora.SigmaKosTerms.SigmaPermissionTypeEnum reference) { return (SigmaFile) setReference(SigmaKosTerms.hasPermission,
            reference); }
    default SigmaFile hasPermission(org.apache.jena.rdf.model.Resource reference) { return (SigmaFile) setReference(SigmaKosTerms.hasPermission,
            reference); }
    default SigmaFile hasPermission(String reference) { return (SigmaFile) setReference(SigmaKosTerms.hasPermission,
            reference); }
    default SigmaFile hasPermission(Iterable references) {
             references.forEach(ref -> setReference(SigmaKosTerms.hasPermission,
                    ref));
            return this; }
	default SigmaFile hasPermission(Supplier supplier) {
		try { setReference(SigmaKosTerms.hasPermission, supplier.get());
		} catch (NullPointerException e) {
		} return this; }


    }

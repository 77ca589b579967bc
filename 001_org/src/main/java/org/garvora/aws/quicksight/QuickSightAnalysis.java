/*
 * Gives an analysis resource fluent setters for five relations: declared parameters, filter
 * groups, status, calculated fields and sheets. Each relation has five overloads (a typed target,
 * a Jena Resource, a String, an Iterable and a Supplier). All of them call setReference with that
 * relation's property term, so they differ only in how the target is supplied. Every overload
 * returns the analysis so calls can be chained. The single-value forms cast setReference's result,
 * while the Iterable and Supplier forms return this directly.
 */
package org.garvora.aws.quicksight;

import java.util.function.Supplier;

import org.garvora.AWSQuickSightKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.aws.AwsResource;
import org.garvora.kos.AnalyticalResource;
import org.garvora.kos.Resource;

/**
 * Only default methods are declared here. Each one calls a setReference declared in one of the
 * extended interfaces and is typed through a cast so that chaining stays on QuickSightAnalysis.
 */
public interface QuickSightAnalysis extends KosStatefulResourceGenerator, AwsResource, AnalyticalResource, Resource {
	// https://open-kos.org/ext/kos-aws-quicksight/declaresParameter -> ParameterDeclaration
	// define an Analysis that references ParameterDeclarations
	default QuickSightAnalysis declaresParameter(ParameterDeclaration reference) {
		// The cast succeeds only if setReference returns an object implementing
		// QuickSightAnalysis; otherwise a ClassCastException is thrown here.
		return (QuickSightAnalysis) setReference(AWSQuickSightKosTerms.declaresParameter, reference);
	}
	default QuickSightAnalysis declaresParameter(org.apache.jena.rdf.model.Resource reference) {
		return (QuickSightAnalysis) setReference(AWSQuickSightKosTerms.declaresParameter, reference);
	}
	default QuickSightAnalysis declaresParameter(String reference) {
		return (QuickSightAnalysis) setReference(AWSQuickSightKosTerms.declaresParameter, reference);
	}
	default QuickSightAnalysis declaresParameter(Iterable references) {
		// The lambda's ref has static type Object, so the call binds to a setReference that
		// accepts any Object rather than to a typed variant. Results are discarded. An empty
		// iterable makes no calls but still returns this, and a null iterable throws
		// NullPointerException at forEach.
		references.forEach((ref) -> setReference(AWSQuickSightKosTerms.declaresParameter, ref));
		return this;
	}
	default QuickSightAnalysis declaresParameter(Supplier supplier) {
		// The supplier is called once. A NullPointerException from get() or from setReference is
		// caught and ignored, and this is returned anyway; any other exception reaches the caller.
		try { setReference(AWSQuickSightKosTerms.declaresParameter, supplier.get()); } catch (NullPointerException _n) {}; return this;
	}
	// https://open-kos.org/ext/kos-aws-quicksight/filteredUsing -> FilterGroup
	// define a AWS Analysis that references FilterGroups
	default QuickSightAnalysis filteredUsing(FilterGroup reference) {
		return (QuickSightAnalysis) setReference(AWSQuickSightKosTerms.filteredUsing, reference);
	}
	default QuickSightAnalysis filteredUsing(org.apache.jena.rdf.model.Resource reference) {
		return (QuickSightAnalysis) setReference(AWSQuickSightKosTerms.filteredUsing, reference);
	}
	default QuickSightAnalysis filteredUsing(String reference) {
		return (QuickSightAnalysis) setReference(AWSQuickSightKosTerms.filteredUsing, reference);
	}
	default QuickSightAnalysis filteredUsing(Iterable references) {
		references.forEach((ref) -> setReference(AWSQuickSightKosTerms.filteredUsing, ref));
		return this;
	}
	default QuickSightAnalysis filteredUsing(Supplier supplier) {
		try { setReference(AWSQuickSightKosTerms.filteredUsing, supplier.get()); } catch (NullPointerException _n) {}; return this;
	}
	// https://open-kos.org/ext/kos-aws-quicksight/hasStatus -> QuickSightResourceStatus
	// Defining the Status of an QuickSight Analysis
	default QuickSightAnalysis hasStatus(AWSQuickSightKosTerms.QuickSightResourceStatusEnum reference) {
		// The enum constant is handed to setReference as is. The same hasStatus term is also set
		// by the dashboard and data source interfaces, and validate expects a
		// QuickSightResourceStatus target for it.
		return (QuickSightAnalysis) setReference(AWSQuickSightKosTerms.hasStatus, reference);
	}
	default QuickSightAnalysis hasStatus(org.apache.jena.rdf.model.Resource reference) {
		return (QuickSightAnalysis) setReference(AWSQuickSightKosTerms.hasStatus, reference);
	}
	default QuickSightAnalysis hasStatus(String reference) {
		return (QuickSightAnalysis) setReference(AWSQuickSightKosTerms.hasStatus, reference);
	}
	default QuickSightAnalysis hasStatus(Iterable references) {
		references.forEach((ref) -> setReference(AWSQuickSightKosTerms.hasStatus, ref));
		return this;
	}
	default QuickSightAnalysis hasStatus(Supplier supplier) {
		try { setReference(AWSQuickSightKosTerms.hasStatus, supplier.get()); } catch (NullPointerException _n) {}; return this;
	}
	// https://open-kos.org/ext/kos-aws-quicksight/processingOfDataUsing -> CalculatedField
	// define an Analysis that references CalculatedFields
	default QuickSightAnalysis processingOfDataUsing(CalculatedField reference) {
		return (QuickSightAnalysis) setReference(AWSQuickSightKosTerms.processingOfDataUsing, reference);
	}
	default QuickSightAnalysis processingOfDataUsing(org.apache.jena.rdf.model.Resource reference) {
		return (QuickSightAnalysis) setReference(AWSQuickSightKosTerms.processingOfDataUsing, reference);
	}
	default QuickSightAnalysis processingOfDataUsing(String reference) {
		return (QuickSightAnalysis) setReference(AWSQuickSightKosTerms.processingOfDataUsing, reference);
	}
	default QuickSightAnalysis processingOfDataUsing(Iterable references) {
		references.forEach((ref) -> setReference(AWSQuickSightKosTerms.processingOfDataUsing, ref));
		return this;
	}
	default QuickSightAnalysis processingOfDataUsing(Supplier supplier) {
		// This uses the same NullPointerException-only handling as the other Supplier overloads
		// here: a supplier that throws IllegalStateException, for example, propagates out of this
		// call.
		try { setReference(AWSQuickSightKosTerms.processingOfDataUsing, supplier.get()); } catch (NullPointerException _n) {}; return this;
	}
	// https://open-kos.org/ext/kos-aws-quicksight/visualizationOfDataUsing -> Sheet
	// define an Analysis that references Sheets
	default QuickSightAnalysis visualizationOfDataUsing(Sheet reference) {
		return (QuickSightAnalysis) setReference(AWSQuickSightKosTerms.visualizationOfDataUsing, reference);
	}
	default QuickSightAnalysis visualizationOfDataUsing(org.apache.jena.rdf.model.Resource reference) {
		return (QuickSightAnalysis) setReference(AWSQuickSightKosTerms.visualizationOfDataUsing, reference);
	}
	default QuickSightAnalysis visualizationOfDataUsing(String reference) {
		return (QuickSightAnalysis) setReference(AWSQuickSightKosTerms.visualizationOfDataUsing, reference);
	}
	default QuickSightAnalysis visualizationOfDataUsing(Iterable references) {
		references.forEach((ref) -> setReference(AWSQuickSightKosTerms.visualizationOfDataUsing, ref));
		return this;
	}
	default QuickSightAnalysis visualizationOfDataUsing(Supplier supplier) {
		try { setReference(AWSQuickSightKosTerms.visualizationOfDataUsing, supplier.get()); } catch (NullPointerException _n) {}; return this;
	}
}

/*
 * Gives a dataset resource fluent setters for one literal, consumedSpiceCapacityInBytes, and two
 * references: its import mode and the output columns it feeds to visualizations. The literal goes
 * through setLiteral from a Long, a Jena Literal, an Iterable or a Supplier. The references go
 * through setReference from an enum or typed target, a Jena Resource, a String, an Iterable or a
 * Supplier. Every overload returns the dataset for chaining.
 */
package org.garvora.aws.quicksight;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AWSQuickSightKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.aws.AwsResource;
import org.garvora.kos.Resource;

public interface QuickSightDataset extends KosStatefulResourceGenerator, AwsResource, Resource {
	// https://open-kos.org/ext/kos-aws-quicksight/consumedSpiceCapacityInBytes -> Long
	default QuickSightDataset consumedSpiceCapacityInBytes(Long literal) {
		// The byte count is taken as a Long, so sizes beyond int range fit; for example,
		// 5,000,000,000 bytes exceeds Integer.MAX_VALUE but is a valid Long.
		return (QuickSightDataset) setLiteral(AWSQuickSightKosTerms.consumedSpiceCapacityInBytes, literal);
	}
	default QuickSightDataset consumedSpiceCapacityInBytes(Literal literal) {
		return (QuickSightDataset) setLiteral(AWSQuickSightKosTerms.consumedSpiceCapacityInBytes, literal);
	}
	default QuickSightDataset consumedSpiceCapacityInBytes(Iterable literals) {
		literals.forEach((literal) -> setLiteral(AWSQuickSightKosTerms.consumedSpiceCapacityInBytes, literal));
		return this;
	}
	default QuickSightDataset consumedSpiceCapacityInBytes(Supplier supplier) {
		// Failures of any kind from get() or setLiteral are caught, because the Throwable clause
		// covers everything the NullPointerException clause does not. The dataset is returned
		// regardless, so the caller cannot tell whether the value was set.
		try {
			setLiteral(AWSQuickSightKosTerms.consumedSpiceCapacityInBytes, supplier.get());
			return this;
		} catch (NullPointerException e1) {
		} catch (Throwable t) { }
		return this;
	}
	// https://open-kos.org/ext/kos-aws-quicksight/importedUsing -> DatasetImportMode
	// Used to define Dataset Import Mode 
	default QuickSightDataset importedUsing(AWSQuickSightKosTerms.DatasetImportModeEnum reference) {
		return (QuickSightDataset) setReference(AWSQuickSightKosTerms.importedUsing, reference);
	}
	default QuickSightDataset importedUsing(org.apache.jena.rdf.model.Resource reference) {
		return (QuickSightDataset) setReference(AWSQuickSightKosTerms.importedUsing, reference);
	}
	default QuickSightDataset importedUsing(String reference) {
		return (QuickSightDataset) setReference(AWSQuickSightKosTerms.importedUsing, reference);
	}
	default QuickSightDataset importedUsing(Iterable references) {
		references.forEach((ref) -> setReference(AWSQuickSightKosTerms.importedUsing, ref));
		return this;
	}
	default QuickSightDataset importedUsing(Supplier supplier) {
		// Only NullPointerException is caught here, unlike the literal Supplier overload above,
		// which catches every Throwable.
		try { setReference(AWSQuickSightKosTerms.importedUsing, supplier.get()); } catch (NullPointerException _n) {}; return this;
	}
	// https://open-kos.org/ext/kos-aws-quicksight/incorporatesInVisualization -> DatasetOutputColumn
	// define a AWS Data set that references a DatasetOutputColumn
	default QuickSightDataset incorporatesInVisualization(DatasetOutputColumn reference) {
		return (QuickSightDataset) setReference(AWSQuickSightKosTerms.incorporatesInVisualization, reference);
	}
	default QuickSightDataset incorporatesInVisualization(org.apache.jena.rdf.model.Resource reference) {
		return (QuickSightDataset) setReference(AWSQuickSightKosTerms.incorporatesInVisualization, reference);
	}
	default QuickSightDataset incorporatesInVisualization(String reference) {
		return (QuickSightDataset) setReference(AWSQuickSightKosTerms.incorporatesInVisualization, reference);
	}
	default QuickSightDataset incorporatesInVisualization(Iterable references) {
		// One setReference call is made per column in iteration order, so two columns give two
		// calls on the incorporatesInVisualization term.
		references.forEach((ref) -> setReference(AWSQuickSightKosTerms.incorporatesInVisualization, ref));
		return this;
	}
	default QuickSightDataset incorporatesInVisualization(Supplier supplier) {
		try { setReference(AWSQuickSightKosTerms.incorporatesInVisualization, supplier.get()); } catch (NullPointerException _n) {}; return this;
	}
}

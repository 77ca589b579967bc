/*
 * Concrete Column resource typed with the KosTerms Column class, whose validate checks the
 * profiling statistics a column can carry. Most properties get a datatype check followed by a
 * maximum-cardinality check of 1. The default value, nullability flag and sample values get only
 * the datatype check. Checks are chained with && and stop at the first failure, after which
 * KosValidationException is thrown with the collected messages; otherwise the same object is
 * returned.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;

public class ColumnImpl extends org.garvora.KosStatefulResourceGenerator.Impl implements Column {

  /**
   * The model and IRI go to the base Impl together with the Column class term, the same pattern
   * each Impl here follows with its own term.
   */
  public ColumnImpl(Model model, String iri) {
      super(model, iri, org.garvora.KosTerms.Column);
  }
  
   @Override
   public Column validate() throws org.garvora.KosValidationException {
     boolean valid = true;
     // errors starts empty and is filled only through the check calls, so its contents come
     // entirely from the checks that actually ran before the chain stopped.
     java.util.List<String> errors = new java.util.ArrayList<String>();
          
   // The datatype check for a property comes before its cardinality check; if it fails, that
   // property's cardinality check and every later check are skipped.
   valid = valid && checkDatatype("https://open-kos.org/schema/columnAverageLength", "http://www.w3.org/2001/XMLSchema#decimal", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnAverageLength", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnAverageValue", "http://www.w3.org/2001/XMLSchema#decimal", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnAverageValue", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnCardinality", "http://www.w3.org/2001/XMLSchema#integer", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnCardinality", 1, errors);
   
   // columnDefaultValue is checked against rdfs:Literal instead of a specific XSD type and gets no
   // cardinality check.
   valid = valid && checkDatatype("https://open-kos.org/schema/columnDefaultValue", "http://www.w3.org/2000/01/rdf-schema#Literal", errors);

   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnIndex", "http://www.w3.org/2001/XMLSchema#integer", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnIndex", 1, errors);
   
   // columnIsNullable takes xsd:boolean and, unlike most of its neighbours, has no
   // maximum-cardinality check.
   valid = valid && checkDatatype("https://open-kos.org/schema/columnIsNullable", "http://www.w3.org/2001/XMLSchema#boolean", errors);

   
   // Bounds are split by type: decimal, integer and string columns each have their own minimum and
   // maximum properties, each limited to one value.
   valid = valid && checkDatatype("https://open-kos.org/schema/columnMaximumDecimalValue", "http://www.w3.org/2001/XMLSchema#decimal", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnMaximumDecimalValue", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnMaximumIntegerValue", "http://www.w3.org/2001/XMLSchema#integer", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnMaximumIntegerValue", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnMaximumLength", "http://www.w3.org/2001/XMLSchema#integer", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnMaximumLength", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnMaximumStringValue", "http://www.w3.org/2001/XMLSchema#string", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnMaximumStringValue", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnMinimumDecimalValue", "http://www.w3.org/2001/XMLSchema#decimal", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnMinimumDecimalValue", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnMinimumIntegerValue", "http://www.w3.org/2001/XMLSchema#integer", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnMinimumIntegerValue", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnMinimumLength", "http://www.w3.org/2001/XMLSchema#integer", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnMinimumLength", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnMinimumStringValue", "http://www.w3.org/2001/XMLSchema#string", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnMinimumStringValue", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnNonnullValueCount", "http://www.w3.org/2001/XMLSchema#integer", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnNonnullValueCount", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnPrecision", "http://www.w3.org/2001/XMLSchema#integer", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnPrecision", 1, errors);
   
   // The three sample-value properties have no cardinality check, so a column may hold several
   // samples; the integer sample is checked as xsd:int while the other integer properties use
   // xsd:integer.
   valid = valid && checkDatatype("https://open-kos.org/schema/columnSampleDecimalValue", "http://www.w3.org/2001/XMLSchema#decimal", errors);

   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnSampleIntegerValue", "http://www.w3.org/2001/XMLSchema#int", errors);

   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnSampleStringValue", "http://www.w3.org/2001/XMLSchema#string", errors);

   
   // The serialized histogram, MinHash signature and tally are each checked only as a single
   // xsd:string literal; their inner encoding is not examined in this method.
   valid = valid && checkDatatype("https://open-kos.org/schema/columnSerializedHistogram", "http://www.w3.org/2001/XMLSchema#string", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnSerializedHistogram", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnSerializedMinhashSignature", "http://www.w3.org/2001/XMLSchema#string", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnSerializedMinhashSignature", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnSerializedTally", "http://www.w3.org/2001/XMLSchema#string", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnSerializedTally", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnSize", "http://www.w3.org/2001/XMLSchema#integer", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnSize", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnStandardDeviation", "http://www.w3.org/2001/XMLSchema#decimal", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnStandardDeviation", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/columnTypeName", "http://www.w3.org/2001/XMLSchema#string", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/columnTypeName", 1, errors);
   
   // The estimated and sample counts are separate properties beside the exact columnCardinality
   // and columnNonnullValueCount, each checked as an integer limited to one value.
   valid = valid && checkDatatype("https://open-kos.org/schema/estimatedColumnCardinality", "http://www.w3.org/2001/XMLSchema#integer", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/estimatedColumnCardinality", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/estimatedColumnNonnullValueCount", "http://www.w3.org/2001/XMLSchema#integer", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/estimatedColumnNonnullValueCount", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/sampleCardinality", "http://www.w3.org/2001/XMLSchema#integer", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/sampleCardinality", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/sampleNonnullValueCount", "http://www.w3.org/2001/XMLSchema#integer", errors);
   
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/sampleNonnullValueCount", 1, errors);
   
     // The exception is thrown once, after the whole chain, rather than inside the failing check,
     // so this is the single point where the collected errors leave the method.
     if(!valid) {
       throw new org.garvora.KosValidationException(errors);
     }
     // Returning this lets callers chain validate onto construction or setter calls.
     return this;
   }
    

}

/*
 * Lets a Column be described fluently: each method takes a value for one property, keyed by a
 * KosTerms constant, and hands it to the inherited setLiteral. Every property repeats one pattern
 * of overloads. Typed single values and a Jena Literal go straight to setLiteral, and its result
 * is cast back to Column. An Iterable has its elements passed one at a time, and a Supplier is
 * evaluated lazily with its failures swallowed. All overloads return a Column so calls chain, e.g.
 * col.columnIndex(0).columnTypeName("INT").columnIsNullable(false).
 */
package org.garvora.kos;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

/**
 * Raw Iterable and Supplier parameters would raise unchecked and rawtypes warnings, silenced here
 * for the whole interface, so no element or supplied value is type-checked at compile time and
 * whatever Object they yield reaches setLiteral as is. Because each property's overloads differ
 * only in parameter type, Java picks one by the argument's static type: a bare null matches
 * several reference overloads equally and fails to compile, so a null must be cast to one of them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public interface Column  extends KosStatefulResourceGenerator, DataResource, org.garvora.kos.Resource {


    // A BigDecimal is handed to setLiteral unchanged; the cast to Column assumes setLiteral's
    // result is a Column and throws ClassCastException if it is not.
    default Column columnAverageLength (BigDecimal literal) {
        return (Column) setLiteral(KosTerms.columnAverageLength, literal);
    }

    // An int such as 12 autoboxes to Integer and comes here rather than to the BigDecimal or
    // Double overload; a long such as 12L matches no overload at all and does not compile.
    default Column columnAverageLength (Integer literal) {
        return (Column) setLiteral(KosTerms.columnAverageLength, literal);
    }

    // A double such as 7.5 autoboxes to Double, but a float never reaches this overload, because
    // Java will not widen float to double and then box it.
    default Column columnAverageLength (Double literal) {
        return (Column) setLiteral(KosTerms.columnAverageLength, literal);
    }

    // A ready-made Jena Literal is passed as is, so setLiteral sees its own lexical form and
    // datatype; this is also the route for a value type with no overload here, such as a Long.
    default Column columnAverageLength (Literal literal) {
        return (Column) setLiteral(KosTerms.columnAverageLength, literal);
    }

    // Each element goes to setLiteral under the same key in iteration order, and the results are
    // ignored: [10, 12] makes two calls, while an empty list makes none and still returns this. A
    // null iterable throws NullPointerException from forEach, and an exception on one element
    // stops the loop after the earlier elements were already passed on.
    default Column columnAverageLength (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnAverageLength, lit));
        return this;
    }

    // The value is computed only now, at call time, and everything that can go wrong is contained:
    // for () -> Integer.parseInt("x") the NumberFormatException is caught, setLiteral is never
    // called and the chain goes on with this.
    default Column columnAverageLength (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnAverageLength, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // Mirrors the columnAverageLength overloads under KosTerms.columnAverageValue; an int 3 and a
    // double 3.0 take different overloads and reach setLiteral as an Integer and a Double
    // respectively.
    default Column columnAverageValue (BigDecimal literal) {
        return (Column) setLiteral(KosTerms.columnAverageValue, literal);
    }

    default Column columnAverageValue (Integer literal) {
        return (Column) setLiteral(KosTerms.columnAverageValue, literal);
    }

    default Column columnAverageValue (Double literal) {
        return (Column) setLiteral(KosTerms.columnAverageValue, literal);
    }

    default Column columnAverageValue (Literal literal) {
        return (Column) setLiteral(KosTerms.columnAverageValue, literal);
    }

    // For an unordered collection such as a HashSet, setLiteral sees the values in whatever order
    // the set iterates, so the call order is not fixed.
    default Column columnAverageValue (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnAverageValue, lit));
        return this;
    }

    // An int division by a zero count inside the supplier throws ArithmeticException, which is
    // swallowed here; a double division would instead yield Infinity or NaN, and that value is
    // passed on.
    default Column columnAverageValue (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnAverageValue, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // Integer-valued properties take BigInteger or Integer rather than decimals; a count above
    // Integer.MAX_VALUE (2147483647) has to come as a BigInteger, e.g.
    // BigInteger.valueOf(3000000000L).
    default Column columnCardinality (BigInteger literal) {
        return (Column) setLiteral(KosTerms.columnCardinality, literal);
    }

    default Column columnCardinality (Integer literal) {
        return (Column) setLiteral(KosTerms.columnCardinality, literal);
    }

    default Column columnCardinality (Literal literal) {
        return (Column) setLiteral(KosTerms.columnCardinality, literal);
    }

    // Raw typing lets any element through, so a String or Double in this iterable is passed to
    // setLiteral under the cardinality key with no check here.
    default Column columnCardinality (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnCardinality, lit));
        return this;
    }

    // If get() returns null, that null is what setLiteral receives; any exception it raises as a
    // result is swallowed below.
    default Column columnCardinality (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnCardinality, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // Accepts any Object, unlike the typed properties, yet overload choice still applies: a String
    // or Integer lands here, a Literal picks the more specific Literal overload, and a List picks
    // the Iterable overload because Iterable is more specific than Object.
    default Column columnDefaultValue (Object literal) {
        return (Column) setLiteral(KosTerms.columnDefaultValue, literal);
    }

    default Column columnDefaultValue (Literal literal) {
        return (Column) setLiteral(KosTerms.columnDefaultValue, literal);
    }

    // A collection passed under its own type is therefore spread into one setLiteral call per
    // element and never handed over as a single default value; to pass it whole, cast it to Object
    // or wrap it in a Supplier.
    default Column columnDefaultValue (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnDefaultValue, lit));
        return this;
    }

    // A supplier returning a List does not get spread: the list goes to setLiteral as one value,
    // the opposite of the Iterable overload above.
    default Column columnDefaultValue (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnDefaultValue, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // Only integer types are accepted: an int 2 autoboxes to Integer, while a Double such as 2.0
    // matches no overload and does not compile unless wrapped in a Literal.
    default Column columnIndex (BigInteger literal) {
        return (Column) setLiteral(KosTerms.columnIndex, literal);
    }

    default Column columnIndex (Integer literal) {
        return (Column) setLiteral(KosTerms.columnIndex, literal);
    }

    default Column columnIndex (Literal literal) {
        return (Column) setLiteral(KosTerms.columnIndex, literal);
    }

    // An element equal to null is passed straight to setLiteral; nothing here filters nulls out of
    // the iterable.
    default Column columnIndex (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnIndex, lit));
        return this;
    }

    // On any Throwable from get(), the index is never passed to setLiteral; on one from setLiteral
    // itself, the exception is dropped; either way this is returned.
    default Column columnIndex (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnIndex, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // The only property with a Boolean overload; a primitive false autoboxes to Boolean, while the
    // String "false" matches no overload and must arrive as a Literal or through the raw Iterable
    // or Supplier forms.
    default Column columnIsNullable (Boolean literal) {
        return (Column) setLiteral(KosTerms.columnIsNullable, literal);
    }

    default Column columnIsNullable (Literal literal) {
        return (Column) setLiteral(KosTerms.columnIsNullable, literal);
    }

    // Passing both true and false in one iterable makes two setLiteral calls under this key; this
    // method does not compare elements with each other.
    default Column columnIsNullable (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnIsNullable, lit));
        return this;
    }

    // A supplier of a non-Boolean value, such as a String, compiles because Supplier is raw, and
    // the value reaches setLiteral unchecked.
    default Column columnIsNullable (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnIsNullable, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // new BigDecimal("19.99") reaches setLiteral with exactly those decimal digits, whereas the
    // double 19.99 arrives as the nearest binary double, so the BigDecimal overload is the one to
    // use when exact digits matter.
    default Column columnMaximumDecimalValue (BigDecimal literal) {
        return (Column) setLiteral(KosTerms.columnMaximumDecimalValue, literal);
    }

    default Column columnMaximumDecimalValue (Integer literal) {
        return (Column) setLiteral(KosTerms.columnMaximumDecimalValue, literal);
    }

    default Column columnMaximumDecimalValue (Double literal) {
        return (Column) setLiteral(KosTerms.columnMaximumDecimalValue, literal);
    }

    default Column columnMaximumDecimalValue (Literal literal) {
        return (Column) setLiteral(KosTerms.columnMaximumDecimalValue, literal);
    }

    // Elements may mix BigDecimal, Integer and Double, as each goes to setLiteral on its own
    // without any conversion here.
    default Column columnMaximumDecimalValue (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnMaximumDecimalValue, lit));
        return this;
    }

    default Column columnMaximumDecimalValue (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnMaximumDecimalValue, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // No range check happens here: 0, negative values and Integer.MIN_VALUE go to setLiteral like
    // any other Integer.
    default Column columnMaximumIntegerValue (BigInteger literal) {
        return (Column) setLiteral(KosTerms.columnMaximumIntegerValue, literal);
    }

    default Column columnMaximumIntegerValue (Integer literal) {
        return (Column) setLiteral(KosTerms.columnMaximumIntegerValue, literal);
    }

    default Column columnMaximumIntegerValue (Literal literal) {
        return (Column) setLiteral(KosTerms.columnMaximumIntegerValue, literal);
    }

    default Column columnMaximumIntegerValue (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnMaximumIntegerValue, lit));
        return this;
    }

    default Column columnMaximumIntegerValue (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnMaximumIntegerValue, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // Same integer overload set as columnCardinality, keyed by KosTerms.columnMaximumLength; the
    // Literal overload accepts a literal of any datatype, since its contents are not inspected
    // here.
    default Column columnMaximumLength (BigInteger literal) {
        return (Column) setLiteral(KosTerms.columnMaximumLength, literal);
    }

    default Column columnMaximumLength (Integer literal) {
        return (Column) setLiteral(KosTerms.columnMaximumLength, literal);
    }

    default Column columnMaximumLength (Literal literal) {
        return (Column) setLiteral(KosTerms.columnMaximumLength, literal);
    }

    default Column columnMaximumLength (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnMaximumLength, lit));
        return this;
    }

    default Column columnMaximumLength (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnMaximumLength, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // String-valued properties offer only String and Literal for single values; a char or number
    // argument does not compile and has to be converted first, e.g. String.valueOf(42).
    default Column columnMaximumStringValue (String literal) {
        return (Column) setLiteral(KosTerms.columnMaximumStringValue, literal);
    }

    default Column columnMaximumStringValue (Literal literal) {
        return (Column) setLiteral(KosTerms.columnMaximumStringValue, literal);
    }

    // A List<String> of several candidates makes one setLiteral call per string, each under the
    // same key.
    default Column columnMaximumStringValue (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnMaximumStringValue, lit));
        return this;
    }

    default Column columnMaximumStringValue (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnMaximumStringValue, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // Like the maximum counterpart, this takes BigDecimal, Integer or Double; an int -5 goes
    // through the Integer overload and is not converted to a decimal here.
    default Column columnMinimumDecimalValue (BigDecimal literal) {
        return (Column) setLiteral(KosTerms.columnMinimumDecimalValue, literal);
    }

    default Column columnMinimumDecimalValue (Integer literal) {
        return (Column) setLiteral(KosTerms.columnMinimumDecimalValue, literal);
    }

    default Column columnMinimumDecimalValue (Double literal) {
        return (Column) setLiteral(KosTerms.columnMinimumDecimalValue, literal);
    }

    default Column columnMinimumDecimalValue (Literal literal) {
        return (Column) setLiteral(KosTerms.columnMinimumDecimalValue, literal);
    }

    default Column columnMinimumDecimalValue (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnMinimumDecimalValue, lit));
        return this;
    }

    default Column columnMinimumDecimalValue (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnMinimumDecimalValue, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // Shares its overload set with columnMaximumIntegerValue; nothing here compares the two
    // values, so either may be set without the other.
    default Column columnMinimumIntegerValue (BigInteger literal) {
        return (Column) setLiteral(KosTerms.columnMinimumIntegerValue, literal);
    }

    default Column columnMinimumIntegerValue (Integer literal) {
        return (Column) setLiteral(KosTerms.columnMinimumIntegerValue, literal);
    }

    default Column columnMinimumIntegerValue (Literal literal) {
        return (Column) setLiteral(KosTerms.columnMinimumIntegerValue, literal);
    }

    default Column columnMinimumIntegerValue (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnMinimumIntegerValue, lit));
        return this;
    }

    default Column columnMinimumIntegerValue (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnMinimumIntegerValue, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    default Column columnMinimumLength (BigInteger literal) {
        return (Column) setLiteral(KosTerms.columnMinimumLength, literal);
    }

    default Column columnMinimumLength (Integer literal) {
        return (Column) setLiteral(KosTerms.columnMinimumLength, literal);
    }

    default Column columnMinimumLength (Literal literal) {
        return (Column) setLiteral(KosTerms.columnMinimumLength, literal);
    }

    // An Iterable of Long values compiles because the parameter is raw, even though no Long
    // overload exists for single values.
    default Column columnMinimumLength (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnMinimumLength, lit));
        return this;
    }

    default Column columnMinimumLength (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnMinimumLength, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // A bare null is ambiguous across these overloads; (String) null selects this one and forwards
    // null to setLiteral.
    default Column columnMinimumStringValue (String literal) {
        return (Column) setLiteral(KosTerms.columnMinimumStringValue, literal);
    }

    default Column columnMinimumStringValue (Literal literal) {
        return (Column) setLiteral(KosTerms.columnMinimumStringValue, literal);
    }

    default Column columnMinimumStringValue (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnMinimumStringValue, lit));
        return this;
    }

    default Column columnMinimumStringValue (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnMinimumStringValue, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // As elsewhere, each single-value overload depends on setLiteral returning a Column for its
    // cast, while the Iterable and Supplier forms return this directly.
    default Column columnNonnullValueCount (BigInteger literal) {
        return (Column) setLiteral(KosTerms.columnNonnullValueCount, literal);
    }

    default Column columnNonnullValueCount (Integer literal) {
        return (Column) setLiteral(KosTerms.columnNonnullValueCount, literal);
    }

    default Column columnNonnullValueCount (Literal literal) {
        return (Column) setLiteral(KosTerms.columnNonnullValueCount, literal);
    }

    default Column columnNonnullValueCount (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnNonnullValueCount, lit));
        return this;
    }

    default Column columnNonnullValueCount (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnNonnullValueCount, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // An int 10 and BigInteger.TEN reach setLiteral as different Java types, Integer and
    // BigInteger; this method makes no attempt to unify them.
    default Column columnPrecision (BigInteger literal) {
        return (Column) setLiteral(KosTerms.columnPrecision, literal);
    }

    default Column columnPrecision (Integer literal) {
        return (Column) setLiteral(KosTerms.columnPrecision, literal);
    }

    default Column columnPrecision (Literal literal) {
        return (Column) setLiteral(KosTerms.columnPrecision, literal);
    }

    default Column columnPrecision (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnPrecision, lit));
        return this;
    }

    default Column columnPrecision (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnPrecision, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // The decimal properties accept an Integer too, so columnSampleDecimalValue(4) compiles and
    // passes Integer 4, not a decimal.
    default Column columnSampleDecimalValue (BigDecimal literal) {
        return (Column) setLiteral(KosTerms.columnSampleDecimalValue, literal);
    }

    default Column columnSampleDecimalValue (Integer literal) {
        return (Column) setLiteral(KosTerms.columnSampleDecimalValue, literal);
    }

    default Column columnSampleDecimalValue (Double literal) {
        return (Column) setLiteral(KosTerms.columnSampleDecimalValue, literal);
    }

    default Column columnSampleDecimalValue (Literal literal) {
        return (Column) setLiteral(KosTerms.columnSampleDecimalValue, literal);
    }

    default Column columnSampleDecimalValue (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnSampleDecimalValue, lit));
        return this;
    }

    default Column columnSampleDecimalValue (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnSampleDecimalValue, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // Unlike the other integer properties there is no BigInteger overload here, so a BigInteger
    // sample compiles only as a Literal or through the raw Iterable or Supplier forms.
    default Column columnSampleIntegerValue (Integer literal) {
        return (Column) setLiteral(KosTerms.columnSampleIntegerValue, literal);
    }

    default Column columnSampleIntegerValue (Literal literal) {
        return (Column) setLiteral(KosTerms.columnSampleIntegerValue, literal);
    }

    default Column columnSampleIntegerValue (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnSampleIntegerValue, lit));
        return this;
    }

    default Column columnSampleIntegerValue (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnSampleIntegerValue, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    default Column columnSampleStringValue (String literal) {
        return (Column) setLiteral(KosTerms.columnSampleStringValue, literal);
    }

    default Column columnSampleStringValue (Literal literal) {
        return (Column) setLiteral(KosTerms.columnSampleStringValue, literal);
    }

    default Column columnSampleStringValue (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnSampleStringValue, lit));
        return this;
    }

    default Column columnSampleStringValue (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnSampleStringValue, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // Expects an already serialized String; this method does no encoding, so whatever format the
    // caller produced is what setLiteral receives.
    default Column columnSerializedHistogram (String literal) {
        return (Column) setLiteral(KosTerms.columnSerializedHistogram, literal);
    }

    default Column columnSerializedHistogram (Literal literal) {
        return (Column) setLiteral(KosTerms.columnSerializedHistogram, literal);
    }

    default Column columnSerializedHistogram (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnSerializedHistogram, lit));
        return this;
    }

    // A supplier that builds the serialized form lazily is evaluated once here; if serialization
    // throws, nothing is passed under this key.
    default Column columnSerializedHistogram (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnSerializedHistogram, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // Same String, Literal, Iterable and Supplier set as the histogram property, under
    // KosTerms.columnSerializedMinhashSignature; the string content is not parsed or validated.
    default Column columnSerializedMinhashSignature (String literal) {
        return (Column) setLiteral(KosTerms.columnSerializedMinhashSignature, literal);
    }

    default Column columnSerializedMinhashSignature (Literal literal) {
        return (Column) setLiteral(KosTerms.columnSerializedMinhashSignature, literal);
    }

    default Column columnSerializedMinhashSignature (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnSerializedMinhashSignature, lit));
        return this;
    }

    default Column columnSerializedMinhashSignature (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnSerializedMinhashSignature, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    default Column columnSerializedTally (String literal) {
        return (Column) setLiteral(KosTerms.columnSerializedTally, literal);
    }

    default Column columnSerializedTally (Literal literal) {
        return (Column) setLiteral(KosTerms.columnSerializedTally, literal);
    }

    default Column columnSerializedTally (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnSerializedTally, lit));
        return this;
    }

    default Column columnSerializedTally (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnSerializedTally, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // A size given as int autoboxes to Integer; given as a long it does not compile, and
    // BigInteger.valueOf on that long is the way in.
    default Column columnSize (BigInteger literal) {
        return (Column) setLiteral(KosTerms.columnSize, literal);
    }

    default Column columnSize (Integer literal) {
        return (Column) setLiteral(KosTerms.columnSize, literal);
    }

    default Column columnSize (Literal literal) {
        return (Column) setLiteral(KosTerms.columnSize, literal);
    }

    default Column columnSize (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnSize, lit));
        return this;
    }

    default Column columnSize (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnSize, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // A Double NaN or infinity from a failed computation is not rejected here; it is passed to
    // setLiteral like any other Double.
    default Column columnStandardDeviation (BigDecimal literal) {
        return (Column) setLiteral(KosTerms.columnStandardDeviation, literal);
    }

    default Column columnStandardDeviation (Integer literal) {
        return (Column) setLiteral(KosTerms.columnStandardDeviation, literal);
    }

    default Column columnStandardDeviation (Double literal) {
        return (Column) setLiteral(KosTerms.columnStandardDeviation, literal);
    }

    default Column columnStandardDeviation (Literal literal) {
        return (Column) setLiteral(KosTerms.columnStandardDeviation, literal);
    }

    default Column columnStandardDeviation (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnStandardDeviation, lit));
        return this;
    }

    default Column columnStandardDeviation (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnStandardDeviation, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // Takes the type name as a String such as "VARCHAR"; no check against known type names is
    // made.
    default Column columnTypeName (String literal) {
        return (Column) setLiteral(KosTerms.columnTypeName, literal);
    }

    default Column columnTypeName (Literal literal) {
        return (Column) setLiteral(KosTerms.columnTypeName, literal);
    }

    default Column columnTypeName (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.columnTypeName, lit));
        return this;
    }

    default Column columnTypeName (Supplier supplier) {
        try {
            setLiteral(KosTerms.columnTypeName, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // Integer overload set identical to columnCardinality but under its own key,
    // estimatedColumnCardinality, so estimated and exact counts are passed under distinct keys.
    default Column estimatedColumnCardinality (BigInteger literal) {
        return (Column) setLiteral(KosTerms.estimatedColumnCardinality, literal);
    }

    default Column estimatedColumnCardinality (Integer literal) {
        return (Column) setLiteral(KosTerms.estimatedColumnCardinality, literal);
    }

    default Column estimatedColumnCardinality (Literal literal) {
        return (Column) setLiteral(KosTerms.estimatedColumnCardinality, literal);
    }

    default Column estimatedColumnCardinality (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.estimatedColumnCardinality, lit));
        return this;
    }

    // A supplier that computes an estimate can throw without affecting the chain; on failure no
    // estimate is passed and this is still returned.
    default Column estimatedColumnCardinality (Supplier supplier) {
        try {
            setLiteral(KosTerms.estimatedColumnCardinality, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    default Column estimatedColumnNonnullValueCount (BigInteger literal) {
        return (Column) setLiteral(KosTerms.estimatedColumnNonnullValueCount, literal);
    }

    default Column estimatedColumnNonnullValueCount (Integer literal) {
        return (Column) setLiteral(KosTerms.estimatedColumnNonnullValueCount, literal);
    }

    default Column estimatedColumnNonnullValueCount (Literal literal) {
        return (Column) setLiteral(KosTerms.estimatedColumnNonnullValueCount, literal);
    }

    default Column estimatedColumnNonnullValueCount (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.estimatedColumnNonnullValueCount, lit));
        return this;
    }

    default Column estimatedColumnNonnullValueCount (Supplier supplier) {
        try {
            setLiteral(KosTerms.estimatedColumnNonnullValueCount, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // Sample counts follow the same pattern under KosTerms.sampleCardinality; a sample count of
    // 1000 as an int goes through the Integer overload.
    default Column sampleCardinality (BigInteger literal) {
        return (Column) setLiteral(KosTerms.sampleCardinality, literal);
    }

    default Column sampleCardinality (Integer literal) {
        return (Column) setLiteral(KosTerms.sampleCardinality, literal);
    }

    default Column sampleCardinality (Literal literal) {
        return (Column) setLiteral(KosTerms.sampleCardinality, literal);
    }

    default Column sampleCardinality (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.sampleCardinality, lit));
        return this;
    }

    default Column sampleCardinality (Supplier supplier) {
        try {
            setLiteral(KosTerms.sampleCardinality, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }

    // Like every other property here, each overload returns a Column, so it can end or continue a
    // chain, e.g. col.sampleCardinality(1000).sampleNonnullValueCount(980).
    default Column sampleNonnullValueCount (BigInteger literal) {
        return (Column) setLiteral(KosTerms.sampleNonnullValueCount, literal);
    }

    default Column sampleNonnullValueCount (Integer literal) {
        return (Column) setLiteral(KosTerms.sampleNonnullValueCount, literal);
    }

    default Column sampleNonnullValueCount (Literal literal) {
        return (Column) setLiteral(KosTerms.sampleNonnullValueCount, literal);
    }

    default Column sampleNonnullValueCount (Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.sampleNonnullValueCount, lit));
        return this;
    }

    // Even an OutOfMemoryError thrown while the supplier builds its value is caught, so callers
    // that need errors to propagate must use the typed overloads.
    default Column sampleNonnullValueCount (Supplier supplier) {
        try {
            setLiteral(KosTerms.sampleNonnullValueCount, supplier.get());
            return this;
        }
        catch (java.lang.NullPointerException e) {
            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }


}

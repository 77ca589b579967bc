/*
 * Declares a Teradata extension vocabulary as Jena RDF constants: a namespace string, a
 * prefix-to-namespace map, and Resources and Properties whose IRIs are NS plus a local name.
 * Nested enums each wrap a closed set of those Resources and pair each one with a string label.
 * Each enum's TYPE_TERM names the Resource its values belong under. A static lookup turns a value
 * back into a constant by matching its string form against the labels. statefulGenerator returns a
 * StatefulGenerator bound to a caller's Model and IRI base.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;

import static org.apache.jena.rdf.model.ResourceFactory.createProperty;
import static org.apache.jena.rdf.model.ResourceFactory.createResource;

/**
 * Holds only static members and nested types. Every field is created once, when the class is
 * initialised, and is shared by all callers. All the Resource and Property fields come from
 * ResourceFactory, so they belong to no Model. Adding one to a graph therefore needs a statement
 * built in the caller's own Model.
 */
public class TeradataKosTerms {
    public static final String NS = "https://open-kos.org/ext/kos-teradata/";

    /**
     * Prefix-to-namespace pairs, for example for setting prefixes on a model or for serialising.
     * Guava's ImmutableMap keeps insertion order and throws at build time on a repeated key.
     * Adding a second entry for an existing prefix would therefore fail when the class loads, not
     * at first use. The map cannot be changed afterwards; put would throw
     * UnsupportedOperationException.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
        .put("kos-codegen", "https://open-kos.org/codegen/")
        .put("kos-teradata", "https://open-kos.org/ext/kos-teradata/")
        .put("owl", "http://www.w3.org/2002/07/owl#")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml", "http://www.w3.org/XML/1998/namespace")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("prov", "http://www.w3.org/ns/prov#")
        .put("kos", "https://open-kos.org/schema/")
        .build();

    /**
     * The upper camel case Resources from here to UserDefinedType include the eleven that the
     * enums below use as TYPE_TERM, for example ActionTime for ActionTimeEnum. TeradataDatabase,
     * TeradataFunction and the other Teradata-prefixed names, and UserDefinedType, are not
     * referenced by any enum in this class.
     */
    public static final Resource ActionTime = createResource(NS + "ActionTime");
    public static final Resource ApplicationCategory = createResource(NS + "ApplicationCategory");
    public static final Resource CharacterType = createResource(NS + "CharacterType");
    public static final Resource DataAccess = createResource(NS + "DataAccess");
    public static final Resource ParameterStyle = createResource(NS + "ParameterStyle");
    public static final Resource SourceFileLanguage = createResource(NS + "SourceFileLanguage");
    public static final Resource TeradataDatabase = createResource(NS + "TeradataDatabase");
    public static final Resource TeradataExecutable = createResource(NS + "TeradataExecutable");
    public static final Resource TeradataFunction = createResource(NS + "TeradataFunction");
    public static final Resource TeradataStoredProcedure = createResource(NS + "TeradataStoredProcedure");
    public static final Resource TeradataTrigger = createResource(NS + "TeradataTrigger");
    public static final Resource TeradataUserDefinedMethod = createResource(NS + "TeradataUserDefinedMethod");
    public static final Resource TeradataUserDefinedType = createResource(NS + "TeradataUserDefinedType");
    public static final Resource TriggerEvent = createResource(NS + "TriggerEvent");
    public static final Resource TriggerKind = createResource(NS + "TriggerKind");
    public static final Resource UdtKind = createResource(NS + "UdtKind");
    public static final Resource UdtOrderingCategory = createResource(NS + "UdtOrderingCategory");
    public static final Resource UdtOrderingForm = createResource(NS + "UdtOrderingForm");
    public static final Resource UserDefinedType = createResource(NS + "UserDefinedType");
    /**
     * Properties use createProperty with the same NS prefix as the Resources. Each field is
     * independent, so their order and grouping have no effect on the IRIs produced.
     */
    public static final Property containsFunction = createProperty(NS + "containsFunction");
    public static final Property containsStoredProcedure = createProperty(NS + "containsStoredProcedure");
    public static final Property containsTrigger = createProperty(NS + "containsTrigger");
    public static final Property containsUserDefinedType = createProperty(NS + "containsUserDefinedType");
    public static final Property firedAtInstant = createProperty(NS + "firedAtInstant");
    public static final Property firedOnEvent = createProperty(NS + "firedOnEvent");
    public static final Property hasApplicationCategory = createProperty(NS + "hasApplicationCategory");
    public static final Property hasCharacterType = createProperty(NS + "hasCharacterType");
    public static final Property hasDataAccess = createProperty(NS + "hasDataAccess");
    public static final Property hasEvaluationType = createProperty(NS + "hasEvaluationType");
    public static final Property hasOrderingCategory = createProperty(NS + "hasOrderingCategory");
    public static final Property hasOrderingForm = createProperty(NS + "hasOrderingForm");
    public static final Property hasParameterStyle = createProperty(NS + "hasParameterStyle");
    public static final Property hasSourceFileLanguage = createProperty(NS + "hasSourceFileLanguage");
    public static final Property isOfType = createProperty(NS + "isOfType");
    public static final Property allOperatorsSupported = createProperty(NS + "allOperatorsSupported");
    public static final Property defaultNullSpecifiedForArray = createProperty(NS + "defaultNullSpecifiedForArray");
    public static final Property defaultTransformGroup = createProperty(NS + "defaultTransformGroup");
    public static final Property externalFileReference = createProperty(NS + "externalFileReference");
    public static final Property isCalledOnNullInput = createProperty(NS + "isCalledOnNullInput");
    public static final Property isCompressionSupported = createProperty(NS + "isCompressionSupported");
    public static final Property isDeterministic = createProperty(NS + "isDeterministic");
    public static final Property isEncryptionSupported = createProperty(NS + "isEncryptionSupported");
    public static final Property isExecutionProtected = createProperty(NS + "isExecutionProtected");
    public static final Property isFinal = createProperty(NS + "isFinal");
    public static final Property isInstantiable = createProperty(NS + "isInstantiable");
    public static final Property isTriggerEnabled = createProperty(NS + "isTriggerEnabled");
    public static final Property numberOfParameters = createProperty(NS + "numberOfParameters");
    public static final Property orderNumber = createProperty(NS + "orderNumber");
    public static final Property permanentSpace = createProperty(NS + "permanentSpace");
    public static final Property platform = createProperty(NS + "platform");
    public static final Property spoolSpace = createProperty(NS + "spoolSpace");
    public static final Property temporarySpace = createProperty(NS + "temporarySpace");
    public static final Property triggerDefinition = createProperty(NS + "triggerDefinition");
    /**
     * Every Resource from here to UpdateEvent is the term of exactly one enum constant below, and
     * none is shared between two enums. A new individual added here becomes reachable through
     * lookup only once a constant referencing it is added to the matching enum.
     */
    public static final Resource AfterSqlExecution = createResource(NS + "AfterSqlExecution");
    public static final Resource BeforeSqlExecution = createResource(NS + "BeforeSqlExecution");
    public static final Resource COrCpp = createResource(NS + "COrCpp");
    public static final Resource CSourceFile = createResource(NS + "CSourceFile");
    public static final Resource Cli = createResource(NS + "Cli");
    public static final Resource ContainsSql = createResource(NS + "ContainsSql");
    public static final Resource CppSourceFile = createResource(NS + "CppSourceFile");
    public static final Resource DeleteEvent = createResource(NS + "DeleteEvent");
    public static final Resource DistinctType = createResource(NS + "DistinctType");
    public static final Resource DotNet = createResource(NS + "DotNet");
    public static final Resource EqualsOnlyOrderingForm = createResource(NS + "EqualsOnlyOrderingForm");
    public static final Resource EvaluatedForEachRow = createResource(NS + "EvaluatedForEachRow");
    public static final Resource EvaluatedForStatement = createResource(NS + "EvaluatedForStatement");
    public static final Resource FullOrderingForm = createResource(NS + "FullOrderingForm");
    public static final Resource GeneralStyle = createResource(NS + "GeneralStyle");
    public static final Resource GraphicCharacter = createResource(NS + "GraphicCharacter");
    public static final Resource InsertEvent = createResource(NS + "InsertEvent");
    public static final Resource InternalSqlStyle = createResource(NS + "InternalSqlStyle");
    public static final Resource InternalStyle = createResource(NS + "InternalStyle");
    public static final Resource InternalType = createResource(NS + "InternalType");
    public static final Resource JavaApp = createResource(NS + "JavaApp");
    public static final Resource JavaSourceFile = createResource(NS + "JavaSourceFile");
    public static final Resource JavaStyle = createResource(NS + "JavaStyle");
    public static final Resource Kanji1Character = createResource(NS + "Kanji1Character");
    public static final Resource KanjisjisCharacter = createResource(NS + "KanjisjisCharacter");
    public static final Resource LatinCharacter = createResource(NS + "LatinCharacter");
    public static final Resource MapOrderingCategory = createResource(NS + "MapOrderingCategory");
    public static final Resource ModifiesSqlData = createResource(NS + "ModifiesSqlData");
    public static final Resource NoSql = createResource(NS + "NoSql");
    public static final Resource NoneOrderingForm = createResource(NS + "NoneOrderingForm");
    public static final Resource Odbc = createResource(NS + "Odbc");
    public static final Resource OtherType = createResource(NS + "OtherType");
    public static final Resource ReadsSqlData = createResource(NS + "ReadsSqlData");
    public static final Resource RelativeOrderingCategory = createResource(NS + "RelativeOrderingCategory");
    public static final Resource SasSourceFile = createResource(NS + "SasSourceFile");
    public static final Resource SqlSourceFile = createResource(NS + "SqlSourceFile");
    public static final Resource SqlStyle = createResource(NS + "SqlStyle");
    public static final Resource SqlTable = createResource(NS + "SqlTable");
    public static final Resource StructureType = createResource(NS + "StructureType");
    public static final Resource UnicodeCharacter = createResource(NS + "UnicodeCharacter");
    public static final Resource UpdateEvent = createResource(NS + "UpdateEvent");

    /**
     * This is the way to get a generator from outside the package, because the StatefulGenerator
     * constructor is package-private. It passes both arguments through unchanged, without null
     * checks. Each call returns a new instance, so generators built over the same Model do not
     * share the fields set here.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Each constant stores a label string and one of the individual Resources above. toString
     * returns the label, so String.valueOf on a constant gives the same text that lookup matches.
     * Here every label equals its constant name, so name() and the label agree as well.
     */
    public enum ActionTimeEnum implements KosTermEnum {
        After_Sql_Execution("After_Sql_Execution", AfterSqlExecution),
        Before_Sql_Execution("Before_Sql_Execution", BeforeSqlExecution)
        ;

        /**
         * Links the enum to its type Resource so callers can tell which class the values belong
         * under, for example to state that a term is of type ActionTime. Every enum in this class
         * declares the same static field.
         */
        public static final Resource TYPE_TERM = ActionTime;

        /**
         * The text that lookup compares against and that toString returns. It is kept separately
         * from name(), so renaming a constant does not change its label.
         */
        private final String label;
        /**
         * Always one of this class's own Resource constants, fixed at construction and never
         * reassigned.
         */
        private final Resource term;

        /**
         * Enum constructors run once per constant while the enum initialises. Reading
         * AfterSqlExecution or BeforeSqlExecution here first initialises the outer class if it has
         * not been already, so term is never null.
         */
        ActionTimeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Implements KosTermEnum by returning the stored Resource. The IRI's local name is camel
         * case, unlike the underscored label; Before_Sql_Execution maps to NS plus
         * "BeforeSqlExecution".
         */
        @Override
        public Resource getTerm() {
            return this.term;
        }

        /**
         * Returns the label rather than the IRI, so string concatenation or logging prints
         * "After_Sql_Execution", not the full term IRI.
         */
        @Override
        public String toString() {
            return this.label;
        }

        /**
         * Scans the constants in declaration order and returns the first whose label equals
         * String.valueOf(value). The match is exact and case-sensitive, so "after_sql_execution"
         * gives null. A null argument becomes the string "null", matches nothing and also gives
         * null, so callers must check for null instead of relying on an exception as with valueOf.
         * Because toString returns the label, passing a constant returns that same constant.
         */
        public static ActionTimeEnum lookup(Object value) {
            return EnumSet
                .allOf(ActionTimeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Labels keep their upper-case spelling: lookup("ODBC") returns ODBC, whose term is NS plus
     * "Odbc". lookup("Odbc") returns null because only labels are compared, never IRI local names.
     */
    public enum ApplicationCategoryEnum implements KosTermEnum {
        C_Or_CPP("C_Or_CPP", COrCpp),
        ODBC("ODBC", Odbc),
        CLI("CLI", Cli),
        DOT_NET("DOT_NET", DotNet),
        Java_App("Java_App", JavaApp)
        ;

        public static final Resource TYPE_TERM = ApplicationCategory;

        private final String label;
        private final Resource term;

        ApplicationCategoryEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        /**
         * Any object is accepted; its toString decides the match. For example, a builder holding
         * "CLI" resolves to the CLI constant, while an Integer can never match because no label is
         * numeric.
         */
        public static ApplicationCategoryEnum lookup(Object value) {
            return EnumSet
                .allOf(ApplicationCategoryEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Here label and IRI local name differ most: KanjiSJIS_Character maps to NS plus
     * "KanjisjisCharacter". So lookup("KanjiSJIS_Character") finds it, while the lower-case
     * "KanjisjisCharacter" finds nothing. Other_Type falls under CharacterType even though its
     * Resource name has no "Character" in it.
     */
    public enum CharacterTypeEnum implements KosTermEnum {
        Latin_Character("Latin_Character", LatinCharacter),
        Unicode_Character("Unicode_Character", UnicodeCharacter),
        KanjiSJIS_Character("KanjiSJIS_Character", KanjisjisCharacter),
        Graphic_Character("Graphic_Character", GraphicCharacter),
        Kanji1_Character("Kanji1_Character", Kanji1Character),
        Other_Type("Other_Type", OtherType)
        ;

        public static final Resource TYPE_TERM = CharacterType;

        private final String label;
        private final Resource term;

        CharacterTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        public static CharacterTypeEnum lookup(Object value) {
            return EnumSet
                .allOf(CharacterTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Four constants. Labels write "SQL" in capitals, whereas the Resource names use "Sql":
     * Reads_SQL_Data maps to NS plus "ReadsSqlData", and lookup("Reads_Sql_Data") returns null.
     */
    public enum DataAccessEnum implements KosTermEnum {
        Reads_SQL_Data("Reads_SQL_Data", ReadsSqlData),
        No_SQL("No_SQL", NoSql),
        Contains_SQL("Contains_SQL", ContainsSql),
        Modifies_SQL_Data("Modifies_SQL_Data", ModifiesSqlData)
        ;

        public static final Resource TYPE_TERM = DataAccess;

        private final String label;
        private final Resource term;

        DataAccessEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        public static DataAccessEnum lookup(Object value) {
            return EnumSet
                .allOf(DataAccessEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Six constants. SQL_Table sits here under ParameterStyle even though its name reads like a
     * table, so its TYPE_TERM is ParameterStyle. Internal_SQL_Style and Internal_Style are
     * separate labels; because matching is exact, neither resolves to the other.
     */
    public enum ParameterStyleEnum implements KosTermEnum {
        Internal_Style("Internal_Style", InternalStyle),
        Java_Style("Java_Style", JavaStyle),
        General_Style("General_Style", GeneralStyle),
        Internal_SQL_Style("Internal_SQL_Style", InternalSqlStyle),
        SQL_Style("SQL_Style", SqlStyle),
        SQL_Table("SQL_Table", SqlTable)
        ;

        public static final Resource TYPE_TERM = ParameterStyle;

        private final String label;
        private final Resource term;

        ParameterStyleEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        public static ParameterStyleEnum lookup(Object value) {
            return EnumSet
                .allOf(ParameterStyleEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Label prefixes are upper-case language codes, such as CPP or SAS, while the IRI spells them
     * in camel case. For example, CPP_Source_File maps to NS plus "CppSourceFile". C_Source_File
     * is listed last, but declaration order only affects scan order, since labels are unique.
     */
    public enum SourceFileLanguageEnum implements KosTermEnum {
        CPP_Source_File("CPP_Source_File", CppSourceFile),
        Java_Source_File("Java_Source_File", JavaSourceFile),
        SAS_Source_File("SAS_Source_File", SasSourceFile),
        SQL_Source_File("SQL_Source_File", SqlSourceFile),
        C_Source_File("C_Source_File", CSourceFile)
        ;

        public static final Resource TYPE_TERM = SourceFileLanguage;

        private final String label;
        private final Resource term;

        SourceFileLanguageEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        public static SourceFileLanguageEnum lookup(Object value) {
            return EnumSet
                .allOf(SourceFileLanguageEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Three constants for the statement kinds a trigger responds to. Because EnumSet iterates in
     * declaration order, lookup tests Update_Event first; with unique labels this changes only how
     * many comparisons run, not the result.
     */
    public enum TriggerEventEnum implements KosTermEnum {
        Update_Event("Update_Event", UpdateEvent),
        Insert_Event("Insert_Event", InsertEvent),
        Delete_Event("Delete_Event", DeleteEvent)
        ;

        public static final Resource TYPE_TERM = TriggerEvent;

        private final String label;
        private final Resource term;

        TriggerEventEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        public static TriggerEventEnum lookup(Object value) {
            return EnumSet
                .allOf(TriggerEventEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Two constants, both prefixed "Evaluated_For_". A value such as "Evaluated_For_Row" is not a
     * prefix or partial match and returns null.
     */
    public enum TriggerKindEnum implements KosTermEnum {
        Evaluated_For_Each_Row("Evaluated_For_Each_Row", EvaluatedForEachRow),
        Evaluated_For_Statement("Evaluated_For_Statement", EvaluatedForStatement)
        ;

        public static final Resource TYPE_TERM = TriggerKind;

        private final String label;
        private final Resource term;

        TriggerKindEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        public static TriggerKindEnum lookup(Object value) {
            return EnumSet
                .allOf(TriggerKindEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Internal_Type, Distinct_Type and Structure_Type all map to Resources whose names end in
     * "Type". These are individuals under UdtKind, distinct from the UserDefinedType and
     * TeradataUserDefinedType Resources, which no enum references.
     */
    public enum UdtKindEnum implements KosTermEnum {
        Internal_Type("Internal_Type", InternalType),
        Distinct_Type("Distinct_Type", DistinctType),
        Structure_Type("Structure_Type", StructureType)
        ;

        public static final Resource TYPE_TERM = UdtKind;

        private final String label;
        private final Resource term;

        UdtKindEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        public static UdtKindEnum lookup(Object value) {
            return EnumSet
                .allOf(UdtKindEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Two constants whose labels end in "_Category". The IRIs drop the underscores:
     * Map_Ordering_Category maps to NS plus "MapOrderingCategory".
     */
    public enum UdtOrderingCategoryEnum implements KosTermEnum {
        Map_Ordering_Category("Map_Ordering_Category", MapOrderingCategory),
        Relative_Ordering_Category("Relative_Ordering_Category", RelativeOrderingCategory)
        ;

        public static final Resource TYPE_TERM = UdtOrderingCategory;

        private final String label;
        private final Resource term;

        UdtOrderingCategoryEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        public static UdtOrderingCategoryEnum lookup(Object value) {
            return EnumSet
                .allOf(UdtOrderingCategoryEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Three constants. Equals_Only_Ordering_Form has a three-word prefix, and its Resource name
     * concatenates all of them into "EqualsOnlyOrderingForm". None_Ordering_Form is a real value
     * with its own IRI, not an absent one. lookup returns Java null only for unmatched input.
     */
    public enum UdtOrderingFormEnum implements KosTermEnum {
        Equals_Only_Ordering_Form("Equals_Only_Ordering_Form", EqualsOnlyOrderingForm),
        None_Ordering_Form("None_Ordering_Form", NoneOrderingForm),
        Full_Ordering_Form("Full_Ordering_Form", FullOrderingForm)
        ;

        public static final Resource TYPE_TERM = UdtOrderingForm;

        private final String label;
        private final Resource term;

        UdtOrderingFormEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return this.label;
        }

        public static UdtOrderingFormEnum lookup(Object value) {
            return EnumSet
                .allOf(UdtOrderingFormEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Pairs a target Model with an IRI base string, both fixed at construction. It extends
     * KosOntologyGeneratorBase, and instances come from statefulGenerator.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        /**
         * The Model given at construction. The reference is stored as is, so the generator and the
         * caller share the same graph.
         */
        private final Model model;
        /**
         * Base string for IRIs this generator works with, stored exactly as passed.
         */
        private final String iriBase;

        /**
         * Package-private, so code outside org.garvora must go through
         * TeradataKosTerms.statefulGenerator. Neither argument is checked, so a null Model or base
         * is accepted here.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.iriBase = iriBase;
        }
    }
}

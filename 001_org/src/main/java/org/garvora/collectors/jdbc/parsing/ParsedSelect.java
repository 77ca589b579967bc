/*
 * Holds one parsed SQL SELECT query block and resolves it through a SelectResolutionContext so its
 * result columns can be listed and named. Parsing code fills the collections through the getters:
 * from tables, named and inner sub-selects, select items, set-operation members and constraint
 * clauses. Call resolve before getResultColumns, which otherwise logs a warning. resolve handles
 * the named sub-selects in their recorded order, then every select item down through inner
 * sub-selects and set members, then the group by, order by, having and where expressions.
 * getFromTable maps a table reference to a from-clause table through a series of fallbacks.
 */
package org.garvora.collectors.jdbc.parsing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.garvora.collectors.jdbc.LiteralIdentifierConverter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Getter(AccessLevel.PUBLIC)
@Setter(AccessLevel.PUBLIC)
@EqualsAndHashCode
@ToString
public class ParsedSelect {
    private static final Logger log = LoggerFactory.getLogger(ParsedSelect.class);
    /**
     * Original SQL text, used here only in debug logging and in the Lombok-generated equals,
     * hashCode and toString.
     */
    private final String rawSql;
    /**
     * From-clause tables keyed by the reference string they were registered under; getFromTable
     * searches both these keys and each table's own name.
     */
    private final Map<String,ParsedTable> fromTables = new HashMap<>();
    /**
     * The HashMaps have no order, so these lists record insertion order; only namedSubSelectOrder
     * is read in this class, to drive resolution order.
     */
    private final List<String> fromTablesOrder = new ArrayList<>();
    private final Map<String, Set<String>> joinUsings = new HashMap<>();
    private final Map<String, ParsedSelect> namedSubSelects = new HashMap<>();
    private final List<String> namedSubSelectOrder = new ArrayList<>();
    private final Map<String, ParsedSelect> innerSubSelects = new HashMap<>();
    private final List<String> innerSubSelectsOrder = new ArrayList<>();
    private final List<AbstractSelectExpression> selectItems = new ArrayList<>();
    /**
     * The first member supplies the result columns of a set operation; later members only add
     * source columns, matched by position.
     */
    private final List<ParsedSelect> setOperationList = new ArrayList<>();
    private final List<ConstraintClauseExpression> groupByExpressions = new ArrayList<>();
    private final List<ConstraintClauseExpression> orderByExpressions = new ArrayList<>();
    private ConstraintClauseExpression havingExpression;
    private ConstraintClauseExpression whereExpression;
    /**
     * Set to true by resolveSelect for every block it visits; the builder can also preset it.
     */
    private boolean resolved;

    /**
     * Leaves having and where null and resolved false, with every collection empty.
     */
    public ParsedSelect(String rawSql) {
        this(rawSql, null, null, false);
    }

    private ParsedSelect(String rawSql,
                         ConstraintClauseExpression havingExpression,
                         ConstraintClauseExpression whereExpression,
                         boolean resolved) {
        this.rawSql = rawSql;
        this.resolved = resolved;
        this.havingExpression = havingExpression;
        this.whereExpression = whereExpression;
    }

    /**
     * Each later step runs only if the earlier ones found nothing, except the case-insensitive
     * step, which replaces any earlier result when it applies.
     */
    public ParsedTable getFromTable(SelectResolutionContext resolutionContext, String tableReference) {
        LiteralIdentifierConverter literalIdentifierConverter = resolutionContext.getLiteralIdentifierConverter();
        String convertedName = literalIdentifierConverter.convertLiteralIdentifier(tableReference);
        // The exact key is tried first, then the key as converted by the
        // LiteralIdentifierConverter.
        ParsedTable ret = fromTables.get(tableReference);

        if (ret == null)
            ret = fromTables.get(convertedName);

        // When identifiers are case-insensitive or the context tolerates case mismatch, the first
        // key equal to either form ignoring case wins; with several such keys, HashMap iteration
        // order decides.
        if (!literalIdentifierConverter.usesCaseSensitiveIdentifiers() || resolutionContext.supportsCaseMisMatch()) {
            String ref = fromTables.keySet().stream()
                                   .filter(fromTableRef -> fromTableRef.equalsIgnoreCase(tableReference) || fromTableRef.equalsIgnoreCase(convertedName))
                                   .findFirst().orElse(null);
            ret = fromTables.get(ref);
        }

        // Tries the reference wrapped in double quotes, so a reference orders matches a key stored
        // as "orders" with its quotes.
        if (ret == null) {
            String ref = fromTables.keySet().stream()
                                   .filter(fromTableRef -> fromTableRef.equals("\"" + tableReference + "\"")).findFirst()
                                   .orElse(null);
            ret = fromTables.get(ref);
        }

        // Last fallback compares each table's converted name with the converted reference; with
        // zero or several matches the warning is logged and null is returned.
        if (ret == null) {
            List<ParsedTable> matchingQualifiedTables =
                    fromTables.values().stream()
                              .filter(parsedTable -> literalIdentifierConverter.convertLiteralIdentifier(parsedTable.getName())
                                                                               .equals(convertedName))
                              .toList();
            if (matchingQualifiedTables.size() == 1) {
                ret = matchingQualifiedTables.get(0);
            } else {
                log.warn("Multiple qualified tables in the from clause match " + convertedName + ". Cannot resolve table reference.");
            }
        }

        return ret;
    }

    /**
     * Starts with an empty map of outer named sub-selects and reports the flag that resolveSelect
     * sets on success; a failure propagates as an exception.
     */
    public boolean resolve(SelectResolutionContext resolutionContext) throws Exception {
        resolve(resolutionContext, new HashMap<>());
        return resolved;
    }

    private void resolve(SelectResolutionContext resolutionContext,
                         Map<String,ParsedSelect> priorNamedSubSelects) throws Exception {
        log.debug("Resolving select statement: " + rawSql + " (" + namedSubSelects.size() + " named subselect query blocks and " + selectItems.size() + " select items)");

        // Keys are normalised by the converter so lookups by converted name succeed;
        // Collectors.toMap throws IllegalStateException if two names convert to the same key.
        Map<String, ParsedSelect> baseNamedSubSelects =
                namedSubSelects.entrySet()
                               .stream()
                               .collect(Collectors
                                                .toMap(e -> resolutionContext.getLiteralIdentifierConverter()
                                                                             .convertLiteralIdentifier(e.getKey()),
                                                       Map.Entry::getValue));
        // Snapshot of the outer named sub-selects, taken before the loop below adds to the
        // caller's map.
        Map<String, ParsedSelect> allNamedSubSelects =
                priorNamedSubSelects.entrySet()
                                    .stream()
                                    .collect(Collectors
                                                     .toMap(e -> resolutionContext.getLiteralIdentifierConverter()
                                                                                  .convertLiteralIdentifier(e.getKey()),
                                                            Map.Entry::getValue));
        // Declaration order matters: each named sub-select is resolved with the ones before it
        // already in priorNamedSubSelects, so a later one can refer to an earlier one. The map
        // belongs to the caller, so these entries stay visible after return.
        for (String subSelectName : namedSubSelectOrder) {
            log.debug("Processing named subselect " + subSelectName);
            ParsedSelect subParsedSelect = baseNamedSubSelects.get(
                    resolutionContext.getLiteralIdentifierConverter().convertLiteralIdentifier(subSelectName)
            );
            subParsedSelect.resolve(resolutionContext, priorNamedSubSelects);
            priorNamedSubSelects.put(resolutionContext.getLiteralIdentifierConverter()
                                                      .convertLiteralIdentifier(subSelectName),
                                     subParsedSelect);
        }
        // Applied last, so this block's own named sub-selects override outer ones with the same
        // converted name.
        allNamedSubSelects.putAll(baseNamedSubSelects);
        // Select items are resolved before the constraint clauses, which receive the same combined
        // map.
        resolveSelect(resolutionContext, this, allNamedSubSelects);
        resolveConstraintClauseExpressions(resolutionContext, allNamedSubSelects);
    }

    private void resolveConstraintClauseExpressions(SelectResolutionContext resolutionContext,
                                                    Map<String, ParsedSelect> namedSubSelects)
    throws Exception {
        for (ConstraintClauseExpression e : groupByExpressions) {
            e.resolve(resolutionContext, namedSubSelects);
        }
        for (ConstraintClauseExpression e : orderByExpressions) {
            e.resolve(resolutionContext, namedSubSelects);
        }
        if (havingExpression != null) {
            havingExpression.resolve(resolutionContext, namedSubSelects);
        }
        if (whereExpression != null) {
            whereExpression.resolve(resolutionContext, namedSubSelects);
        }
    }

    private void resolveSelect(SelectResolutionContext resolutionContext,
                               ParsedSelect parsedSelect,
                               Map<String, ParsedSelect> namedSubSelects)
    throws Exception {
        // Depth first: inner sub-selects first, then this block's items, then each set member, so
        // nested blocks are marked resolved before their parent.
        for (ParsedSelect subSelect : parsedSelect.getInnerSubSelects().values()) {
            resolveSelect(resolutionContext, subSelect, namedSubSelects);
        }
        for (AbstractSelectExpression selectItem : parsedSelect.getSelectItems()) {
            selectItem.resolve(resolutionContext, namedSubSelects);
        }
        for (ParsedSelect setMember : parsedSelect.getSetOperationList()) {
            resolveSelect(resolutionContext, setMember, namedSubSelects);
        }
        // Set before getResultColumns so that call does not log the unresolved warning.
        parsedSelect.resolved = true;
        List<SelectResultColumn> resultColumns = parsedSelect.getResultColumns();
        // i is one-based; for example, an unaliased third column becomes
        // convertToColumnName(formula, 3). Only columns with a null name are renamed, so aliases
        // are kept.
        for (int i = 1; i <= resultColumns.size(); i++) {
            SelectResultColumn resultColumn = resultColumns.get(i - 1);
            if (resultColumn.getName() == null) {
                // Set unaliased result column names.
                resultColumn.setName(resolutionContext.getUnaliasedExpressionNameConverter()
                                                      .convertToColumnName(resultColumn.getExpressionFormula(), i));
            }
        }
    }

    /**
     * Columns come from the select items in order, then from the first set member. Each later
     * member adds the source columns of its i-th column to column i, so in a three-way union
     * column 1 lists the sources of all three members. Every member must have at least as many
     * columns as ret.
     */
    public List<SelectResultColumn> getResultColumns() {
        if (!resolved) log.warn("Requesting result columns before the Select has been resolved. Returned column list will be empty.");

        List<SelectResultColumn> ret = new ArrayList<>();

        selectItems.forEach(item -> ret.addAll(item.getResultColumns()));
        if (!setOperationList.isEmpty()) {
            log.debug("Adding " + setOperationList.get(0).getResultColumns().size() + " result columns from set operation member");
            ret.addAll(setOperationList.get(0).getResultColumns());
            setOperationList.subList(1, setOperationList.size()).forEach(setMember -> {
                for (int i = 0; i < ret.size(); i++) {
                    ret.get(i).getSourceColumns().addAll(setMember.getResultColumns().get(i).getSourceColumns());
                }
            });
        }
        return ret;
    }

    /**
     * The builder sets only the four scalar values; the collections start empty and are filled
     * through the getters.
     */
    public static ParsedSelect.ParsedSelectBuilder builder() {
        return new ParsedSelect.ParsedSelectBuilder();
    }

    /**
     * Lombok setters are suppressed here, leaving the fluent methods below as the only way to set
     * values.
     */
    @Setter(AccessLevel.NONE)
    public static class ParsedSelectBuilder {
        private String rawSql;
        private ConstraintClauseExpression havingExpression;
        private ConstraintClauseExpression whereExpression;
        private boolean resolved;

        ParsedSelectBuilder() {
        }

        public ParsedSelect.ParsedSelectBuilder rawSql(String rawSql) {
            this.rawSql = rawSql;
            return this;
        }

        public ParsedSelect.ParsedSelectBuilder havingExpression(ConstraintClauseExpression havingExpression) {
            this.havingExpression = havingExpression;
            return this;
        }

        public ParsedSelect.ParsedSelectBuilder whereExpression(ConstraintClauseExpression whereExpression) {
            this.whereExpression = whereExpression;
            return this;
        }

        public ParsedSelect.ParsedSelectBuilder resolved(boolean resolved) {
            this.resolved = resolved;
            return this;
        }

        /**
         * Passes the four collected values to the private constructor; unset clauses stay null and
         * resolved stays false.
         */
        public ParsedSelect build() {
            return new ParsedSelect(rawSql, havingExpression, whereExpression, resolved);
        }

        @Override
        public String toString() {
            return "ParsedSelect.ParsedSelectBuilder(rawSql=" + rawSql + ", havingExpression=" + havingExpression + ", whereExpression=" + whereExpression + ", resolved=" + resolved + ")";
        }
    }
}

/*
 * Reads metadata from a ThoughtSpot instance through ThoughtspotApi and writes it into the catalog
 * model as RDF: answers, liveboards, tags, logical columns, logical tables or worksheets, their
 * authors, formula columns and lineage down to database tables and columns. collectDetail fetches
 * every list up front and builds an author-to-agent map. It then catalogs each kind in a fixed
 * order. Logical columns and tables both fill a shared columnSources map, which a final pass turns
 * into selectsDataFrom links between columns. Tables backed by a database connection resolve it
 * once per data source id and mint database, schema, table and column resources through the JDBC
 * and BigQuery IRI mints, while formula columns are turned back into text by walking their
 * expression trees recursively.
 */
package org.garvora.collectors.thoughtspot;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Streams;

import java.net.MalformedURLException;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import lombok.Builder;
import lombok.Data;
import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.BigQueryKosTerms;
import org.garvora.CatalogIriMint;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.collectors.bigquery.common.BigQueryIriMint;
import org.garvora.collectors.bigquery.common.BigQueryIriMintFactory;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.jdbc.DefaultJdbcIriMintFactory;
import org.garvora.collectors.jdbc.JdbcCollectorContext;
import org.garvora.collectors.jdbc.JdbcIriMint;
import org.garvora.collectors.jdbc.snowflake.SnowflakeUtil;
import org.garvora.collectors.thoughtspot.model.Answer;
import org.garvora.collectors.thoughtspot.model.Connection;
import org.garvora.collectors.thoughtspot.model.ConnectionConfiguration;
import org.garvora.collectors.thoughtspot.model.ConnectionDetails;
import org.garvora.collectors.thoughtspot.model.ContainedLogicalColumn;
import org.garvora.collectors.thoughtspot.model.DependentObjectByType;
import org.garvora.collectors.thoughtspot.model.Expression;
import org.garvora.collectors.thoughtspot.model.Liveboard;
import org.garvora.collectors.thoughtspot.model.LogicalColumn;
import org.garvora.collectors.thoughtspot.model.LogicalTable;
import org.garvora.collectors.thoughtspot.model.MetadataHeader;
import org.garvora.collectors.thoughtspot.model.Source;
import org.garvora.collectors.thoughtspot.model.SqlQuery;
import org.garvora.collectors.thoughtspot.model.TableMappingInfo;
import org.garvora.collectors.thoughtspot.model.ThoughtspotTag;
import org.garvora.collectors.thoughtspot.model.User;
import org.garvora.thoughtspot.ThoughtspotAnswer;
import org.garvora.thoughtspot.ThoughtspotFormula;
import org.garvora.thoughtspot.ThoughtspotLiveboard;
import org.garvora.thoughtspot.ThoughtspotLogicalColumn;
import org.garvora.thoughtspot.ThoughtspotLogicalTable;
import org.garvora.thoughtspot.ThoughtspotWorksheet;
import org.garvora.util.RdfUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Driven through the AbstractCoreKosCollector hooks: dryRun only checks connectivity, while
 * collectDetail does all the cataloging against the inherited catalogModel.
 */
public class ThoughtspotCollector extends AbstractCoreKosCollector<ThoughtspotCollectorConfig> {
    private static final Logger log = LoggerFactory.getLogger(ThoughtspotCollector.class);
    static final String COLLECTOR_NAME = "Thoughtspot";
    /**
     * Maps ThoughtSpot operator codes to the text used when a formula is rendered;
     * buildFormulaText writes codes found here as infix, prefix or postfix operators and writes
     * every other code as a function call.
     */
    private static final Map<String, String> operators;
    /**
     * Subset of the operator codes that are written after their single operand; each one is also a
     * key of operators, because buildFormulaText tests isOperator before it tests this set.
     */
    private static final Set<String> postfixOperators;

    static {
        operators = new HashMap<>();
        operators.put("OP_PLUS", "+");
        operators.put("OP_MINUS", "-");
        operators.put("OP_TIMES", "*");
        operators.put("OP_DIVIDE", "/");
        operators.put("OP_MOD", "MOD");
        operators.put("OP_EQUALS", "=");
        operators.put("OP_GREATER_THAN", ">");
        operators.put("OP_GREATER_THAN_EQUALS", ">=");
        operators.put("OP_LESS_THAN", "<");
        operators.put("OP_LESS_THAN_EQUALS", "<=");
        operators.put("OP_NOT", "NOT");
        operators.put("OP_AND", "AND");
        operators.put("OP_OR", "OR");
        operators.put("OP_IS_NULL", "IS NULL");
        operators.put("OP_IS_NOT_NULL", "IS NOT NULL");
        // With these entries, an OP_IS_NULL node with one child "Region" renders as "Region IS
        // NULL", while OP_NOT with one child renders as "NOT Region".
        postfixOperators = ImmutableSet.of("OP_IS_NULL", "OP_IS_NOT_NULL");
    }

    /**
     * Connectivity check only: it starts the API session and reads no metadata, failing the run
     * with CollectorException when startup did not succeed.
     */
    @Override
    protected void dryRun(ThoughtspotCollectorConfig config) {

        ThoughtspotApi api = new ThoughtspotApi(config.getHostname(),
                config.getUsername(),
                config.getPassword(),
                config.getMaxRetries(),
                config.getRetryDelay());
        api.startup();

        if (api.successfullyStarted()) {
            log.info(logMessageHandler.handleInfoMessage(String.format("Connection to Thoughtspot Instance %s was successfully established. ", config.getHostname())));
        } else {
            throw new CollectorException("Unable to connect to Thoughtspot.");
        }
    }

    /**
     * Steps run in a fixed order: fetch all lists, resolve authors, catalog answers, liveboards,
     * standalone logical columns, tables with their contained columns, then tags, and finally the
     * lineage pass that needs columnSources to be complete.
     */
    @Override
    protected void collectDetail(ThoughtspotCollectorConfig config, CatalogIriMint catalogIriMint) {

        try {
            ThoughtspotApi api = new ThoughtspotApi(config.getHostname(),
                    config.getUsername(),
                    config.getPassword(),
                    config.getMaxRetries(),
                    config.getRetryDelay());
            api.startup();
            // Keyed by logical column id, holding the upstream Source entries ThoughtSpot reports
            // for that column; collectLogicalColumn and collectLogicalTable register every column
            // they catalog here, even with an empty set, so key presence also means the column was
            // cataloged.
            Map<String, Set<Source>> columnSources = new HashMap<>();
            // Cache of connection lookups by data source id, shared across all tables;
            // computeIfAbsent stores nothing when the lookup returns null, so a failed lookup is
            // retried for the next table using that source.
            Map<String, Connection> connections = new HashMap<>();
            // Every collect method and the lineage pass refer to objects through this one
            // generator by their ThoughtSpot ids, which is how tags, columns, answers and
            // liveboards link to each other before or after they are cataloged themselves.
            ThoughtspotKosTerms.StatefulGenerator generator = ThoughtspotKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());
            List<Liveboard> liveboards = api.listLiveboards();
            List<LogicalColumn> logicalColumns = api.listLogicalColumns();
            List<Answer> answers = api.listAnswers();
            List<LogicalTable> logicalTables = api.listLogicalTables();
            List<ThoughtspotTag> tags = api.listTags();
            // Headers of all five object kinds are gathered so that every author id can be turned
            // into an agent in one pass before any object is cataloged.
            List<MetadataHeader> headers = Streams.concat(liveboards.stream().map(Liveboard::getMetadataHeader),
                    answers.stream().map(Answer::getMetadataHeader),
                    logicalColumns.stream().map(LogicalColumn::getMetadataHeader),
                    logicalTables.stream().map(LogicalTable::getMetadataHeader),
                    tags.stream().map(ThoughtspotTag::getMetadataHeader)).toList();
            Map<String, Resource> idToAuthorMap = buildIdToAgentMap(api, headers);

            // Lazily resolves ids the prefill did not cover, mostly modifiedBy ids: a null id
            // yields null, and otherwise the user is searched and an Agent node created. When no
            // user with an id is found the function returns null and computeIfAbsent records
            // nothing, so that id is searched again each time it appears.
            Function<String, Resource> userAgentFunction = (id) -> {
                Resource ret = null;
                if (id != null) {
                    ret = idToAuthorMap.computeIfAbsent(id, (k) -> {
                        Resource newResource = null;
                        User user = api.searchUser(id);
                        // A user without an id produces no agent, so createdBy or lastModifiedBy
                        // is simply left unset for that object.
                        if ((user != null) && (user.getId() != null)) {
                            Resource authorAgentResource = getCatalogModel().createResource();
                            getCatalogModel().add(authorAgentResource, RDF.type, KosTerms.Agent);
                            addNullableStringLiteralToModel(authorAgentResource, KosTerms.localId, user.getId());
                            addNullableStringLiteralToModel(authorAgentResource, KosTerms.title, user.getDisplayName());
                            newResource = authorAgentResource;
                        }
                        return newResource;
                    });
                }
                return ret;
            };

            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging answers"));

            // Answers and liveboards are cataloged before columns, whose dependent-object handling
            // adds usesDataFrom links pointing at answer and liveboard resources by id.
            for (Answer answer : answers) {
                collectAnswer(generator, config.getHostname(), answer, userAgentFunction);
            }

            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging liveboards"));

            for (Liveboard liveboard : liveboards) {
                collectLiveboard(generator, config.getHostname(), liveboard, userAgentFunction);
            }

            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging logical columns"));

            for (LogicalColumn logicalColumn : logicalColumns) {
                collectLogicalColumn(generator, logicalColumn, userAgentFunction, columnSources);
            }

            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging logical tables"));

            // Tables run after standalone columns and add their contained columns to the same
            // columnSources map, so by the lineage pass every column visible to these credentials
            // is a key there.
            for (LogicalTable logicalTable : logicalTables) {
                collectLogicalTable(config, generator, api, logicalTable, userAgentFunction, columnSources, connections);
            }

            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging tags"));

            for (ThoughtspotTag tag : tags) {
                collectTag(generator, tag, userAgentFunction);
            }

            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging logical column lineage"));

            // Lineage pass: each column's upstream sources are linked by IRI. A source column that
            // is not itself a key was never returned by ThoughtSpot, so a placeholder column and
            // table holding only their titles are cataloged first, letting the link point at a
            // described resource.
            columnSources.forEach((columnId, sourceColumns) -> {
                sourceColumns.forEach(sourceColumn -> {
                    if (!columnSources.containsKey(sourceColumn.getColumnId())) {
                        log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                                String.format("Source column %s (%s) " +
                                                "was not found in the column and table data returned by thoughtspot. "
                                                + "The current credentials may not have permissions for this column. "
                                                + "Some properties will be missing for this column.",
                                        sourceColumn.getColumnName(), sourceColumn.getColumnId())));

                        ThoughtspotLogicalTable tableGenerator = generator.generateThoughtspotLogicalTable(sourceColumn.getTableId());
                        tableGenerator.title(sourceColumn.getTableName());
                        ThoughtspotLogicalColumn columnGenerator = generator.generateThoughtspotLogicalColumn(sourceColumn.getColumnId());
                        columnGenerator.title(sourceColumn.getColumnName());

                        try {
                            // The containsResource checks stop a placeholder from being emitted
                            // again when several columns share the same unseen source column or
                            // the same unseen source table.
                            if (!catalogModel.containsResource(columnGenerator.getWrappedResource())) {
                                columnGenerator.validate().addToCatalog(getCatalogResource()).emit();
                            }

                            if (!catalogModel.containsResource(tableGenerator.getWrappedResource())) {
                                tableGenerator.validate().addToCatalog(getCatalogResource()).emit();
                            }

                            // Adding the hasColumn statement again for a shared placeholder is
                            // harmless because a Jena model holds statements as a set.
                            catalogModel.add(tableGenerator.getWrappedResource(), KosTerms.hasColumn, columnGenerator.getWrappedResource());
                        } catch (KosValidationException e1) {
                            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                                    "An error occurred cataloging a source column", "See the log for more information.", e1), e1);
                        }
                    }

                    // Both ends are looked up by IRIs coined from the ids, and getResource returns
                    // a resource for an IRI whether or not it already has statements, so the link
                    // is made even for sources cataloged elsewhere.
                    catalogModel.add(catalogModel.getResource(generator.coinThoughtspotLogicalColumnIri(columnId)), KosTerms.selectsDataFrom, catalogModel.getResource(generator.coinThoughtspotLogicalColumnIri(sourceColumn.getColumnId())));
                });
            });
        } catch (KosValidationException e) {
            // Any validation failure from the collect methods aborts the whole run, with all
            // reported errors joined by commas into the exception message.
            throw new CollectorException(Joiner.on(",").join(e.getErrors()));
        }
    }

    /**
     * For each distinct non-null author id, creates one Agent blank node carrying the id as
     * localId and a display name as title. The name comes from the first header naming that
     * author, or from a user search when the header has none. Unlike userAgentFunction, the agent
     * is created even when the search finds no user; it then simply gets no display name.
     */
    private Map<String, Resource> buildIdToAgentMap(ThoughtspotApi api, List<MetadataHeader> headers) {
        Map<String, Resource> out = new HashMap<>();

        for (MetadataHeader header : headers) {
            String authorId = header.getAuthor();

            // The first header seen for an author wins; later headers with a different display
            // name for the same id do not change the agent.
            if ((authorId != null) && !out.containsKey(authorId)) {
                Resource authorAgentResource = getCatalogModel().createResource();
                getCatalogModel().add(authorAgentResource, RDF.type, KosTerms.Agent);
                addNullableStringLiteralToModel(authorAgentResource, KosTerms.localId, authorId);
                String displayName = header.getAuthorDisplayName();

                if (displayName == null) {
                    // No display name for author, go to api to get user info.
                    User user = api.searchUser(authorId);

                    if (user != null) {
                        displayName = user.getDisplayName();
                    }
                }

                addNullableStringLiteralToModel(authorAgentResource, KosTerms.title, displayName);
                out.put(authorId, authorAgentResource);
            }
        }

        return out;
    }

    /**
     * Tags are linked only by coined IRI; the tag resources themselves are cataloged later in
     * collectTag. A created or modified time of 0 yields a null literal through
     * getNullableZonedDateTimeLiteral.
     */
    private void collectAnswer(ThoughtspotKosTerms.StatefulGenerator generator,
                               String hostname,
                               Answer answer,
                               Function<String, Resource> userAgentFunction) throws KosValidationException {
        // The answer's metadata id feeds both the resource IRI and the external URL, so
        // usesDataFrom links made later from column dependents resolve to this same resource.
        ThoughtspotAnswer resource = generator.generateThoughtspotAnswer(answer.getMetadataId());

        resource.hasThoughtspotTag(answer.getMetadataHeader().getTags().stream().map(tag -> generator.coinThoughtspotTagIri(tag.getMetadataId())).toList())
                .sqlQuery(answer.getSqlQueries().stream().map(SqlQuery::getSqlQuery).toList())
                .title(answer.getMetadataName())
                .createdBy(userAgentFunction.apply(answer.getMetadataHeader().getAuthor()))
                .description(answer.getMetadataHeader().getDescription())
                .lastModified(getNullableZonedDateTimeLiteral(answer.getMetadataHeader().getModified()))
                .lastModifiedBy(userAgentFunction.apply(answer.getMetadataHeader().getModifiedBy()))
                .created(getNullableZonedDateTimeLiteral(answer.getMetadataHeader().getCreated()))
                .externalUrl(getAnswerExternalUrl(hostname, answer.getMetadataId()));

        resource.validate().addToCatalog(getCatalogResource()).emit();
    }

    /**
     * Same shape as collectAnswer, but the external URL uses the "pinboard" path segment.
     */
    private void collectLiveboard(ThoughtspotKosTerms.StatefulGenerator generator,
                                  String hostname,
                                  Liveboard liveboard,
                                  Function<String, Resource> userAgentFunction) throws KosValidationException {
        ThoughtspotLiveboard resource = generator.generateThoughtspotLiveboard(liveboard.getMetadataId());

        resource.hasThoughtspotTag(liveboard.getMetadataHeader().getTags().stream().map(tag -> generator.coinThoughtspotTagIri(tag.getMetadataId())).toList())
                .sqlQuery(liveboard.getSqlQueries().stream().map(SqlQuery::getSqlQuery).toList())
                .title(liveboard.getMetadataName())
                .createdBy(userAgentFunction.apply(liveboard.getMetadataHeader().getAuthor()))
                .description(liveboard.getMetadataHeader().getDescription())
                .lastModifiedBy(userAgentFunction.apply(liveboard.getMetadataHeader().getModifiedBy()))
                .lastModified(getNullableZonedDateTimeLiteral(liveboard.getMetadataHeader().getModified()))
                .created(getNullableZonedDateTimeLiteral(liveboard.getMetadataHeader().getCreated()))
                .externalUrl(getLiveboardExternalUrl(hostname, liveboard.getMetadataId()));

        resource.validate().addToCatalog(getCatalogResource()).emit();
    }

    /**
     * Tags record their tagged count and last modifier, but no author, unlike the other object
     * kinds.
     */
    private void collectTag(ThoughtspotKosTerms.StatefulGenerator generator, ThoughtspotTag tag,
                            Function<String, Resource> userAgentFunction) throws KosValidationException {
        org.garvora.thoughtspot.ThoughtspotTag resource = generator.generateThoughtspotTag(tag.getMetadataId());

        resource.taggedCount(tag.getContent().getTaggedCount())
                .title(tag.getMetadataName())
                .description(tag.getMetadataHeader().getDescription())
                .lastModifiedBy(userAgentFunction.apply(tag.getMetadataHeader().getModifiedBy()))
                .lastModified(getNullableZonedDateTimeLiteral(tag.getMetadataHeader().getModified()))
                .created(getNullableZonedDateTimeLiteral(tag.getMetadataHeader().getCreated()));

        resource.validate().addToCatalog(getCatalogResource()).emit();
    }

    /**
     * Catalogs one standalone logical column, registers it in columnSources, and links any
     * dependent answers and liveboards to it with usesDataFrom.
     */
    private void collectLogicalColumn(ThoughtspotKosTerms.StatefulGenerator generator, LogicalColumn column,
                                      Function<String, Resource> userAgentFunction, Map<String, Set<Source>> columnSources)
            throws KosValidationException {
        ThoughtspotLogicalColumn resource = generator.generateThoughtspotLogicalColumn(column.getMetadataId());

        resource.hasThoughtspotTag(column.getMetadataHeader().getTags().stream().map(tag -> generator.coinThoughtspotTagIri(tag.getMetadataId())).toList())
                .isPrimaryKey(column.getLogicalColumnDetail().isPrimaryKey())
                .columnIndex(column.getLogicalColumnDetail().getPosition())
                .columnTypeName(column.getLogicalColumnDetail().getDatatype())
                .columnPrecision(column.getLogicalColumnDetail().getPrecision() == -1 ? null : column.getLogicalColumnDetail().getPrecision())
                .title(column.getMetadataName())
                .createdBy(userAgentFunction.apply(column.getMetadataHeader().getAuthor()))
                .description(column.getMetadataHeader().getDescription())
                .lastModifiedBy(userAgentFunction.apply(column.getMetadataHeader().getModifiedBy()))
                .lastModified(getNullableZonedDateTimeLiteral(column.getMetadataHeader().getModified()))
                .created(getNullableZonedDateTimeLiteral(column.getMetadataHeader().getCreated()));

        resource.validate().addToCatalog(getCatalogResource()).emit();

        // getOrDefault plus putIfAbsent reuses the set when the id is already registered and
        // stores a new one otherwise, so sources from several occurrences of one column accumulate
        // in a single set.
        Set<Source> sources = columnSources.getOrDefault(column.getMetadataId(), new HashSet<>());
        columnSources.putIfAbsent(column.getMetadataId(), sources);

        if (column.getLogicalColumnDetail().getSources() != null) {
            sources.addAll(column.getLogicalColumnDetail().getSources());
        }

        DependentObjectByType dependents = column.getDependentObjects();

        if (dependents != null) {
            if (dependents.getQuestionAnswerBooks() != null) {
                dependents.getQuestionAnswerBooks().forEach((answer) -> {
                    // The answer wrapper is generated only to reach its resource; the triple is
                    // added even if that answer was not in the listed answers, referencing it by
                    // IRI alone.
                    ThoughtspotAnswer answerGenerator = generator.generateThoughtspotAnswer(answer.getId());
                    catalogModel.add(answerGenerator.getWrappedResource(), KosTerms.usesDataFrom, resource.getWrappedResource());
                });
            }

            if (dependents.getPinboardAnswerBooks() != null) {
                dependents.getPinboardAnswerBooks().forEach((liveboard) -> {
                    ThoughtspotLiveboard liveboardGenerator = generator.generateThoughtspotLiveboard(liveboard.getId());
                    catalogModel.add(liveboardGenerator.getWrappedResource(), KosTerms.usesDataFrom, resource.getWrappedResource());
                });
            }
        }
    }

    /**
     * Recursively renders a derivation expression as formula text. The cases are tried in this
     * order: column references give the column name, constants give their value (VARCHAR quoted),
     * a null constant gives NULL, aggregates give "aggr(args)", known operators give infix,
     * postfix or prefix text, other operator codes give "name(args)", and a node with none of
     * these gives "...". For example OP_PLUS over column Sales and constant 10 yields "Sales +
     * 10". No parentheses are added around nested operands.
     */
    private String buildFormulaText(Expression expression) {
        if ("LOGICAL_COLUMN_REFERENCE".equals(expression.getExprType())) {
            return expression.getLogicalColumn().getHeader().getName();
        } else if ("CONSTANT".equals(expression.getExprType()) && (expression.getValue() != null)) {
            if ("VARCHAR".equals(expression.getDataType())) {
                // A VARCHAR constant is wrapped in double quotes, so the value East renders as
                // "East", while other data types render the raw value text.
                return '"' + expression.getValue() + '"';
            } else {
                return expression.getValue();
            }
        } else if ("CONSTANT".equals(expression.getExprType())) {
            return "NULL";
        } else if (expression.getAggr() != null) {
            return expression.getAggr().toLowerCase() + '(' + Joiner.on(", ").join(expression.getChildren()
                    .stream()
                    .map(this::buildFormulaText)
                    .toList()) + ')';
        } else {
            String oper = expression.getOper();

            if (oper != null) {
                // Arity picks the form: two children give infix, one child gives postfix for codes
                // in postfixOperators and prefix otherwise.
                if (isOperator(oper) && (expression.getChildren()).size() == 2) {
                    return buildFormulaText(expression.getChildren().get(0)) + " " + textForOperator(oper) + " " + buildFormulaText(expression.getChildren().get(1));
                } else if (isOperator(oper) && (expression.getChildren()).size() == 1 && isPostfixOperator(oper)) {
                    return buildFormulaText(expression.getChildren().get(0)) + " " + textForOperator(oper);
                } else if (isOperator(oper) && (expression.getChildren()).size() == 1) {
                    return textForOperator(oper) + " " + buildFormulaText(expression.getChildren().get(0));
                } else {
                    // Unknown codes, and known operators with another arity, fall back to function
                    // form: OP_AND with three children a, b, c gives "and(a, b, c)".
                    return buildFunctionName(oper).toLowerCase() + '(' + Joiner.on(", ").join(expression.getChildren()
                            .stream()
                            .map(this::buildFormulaText)
                            .toList()) + ')';
                }
            } else {
                return "...";
            }
        }
    }

    /**
     * Strips the first matching prefix and lowercases the rest. The category prefixes are checked
     * before plain "OP_", so OP_DATE_DIFF_DAYS gives "diff_days" rather than "date_diff_days". A
     * code without "OP_" is only lowercased.
     */
    private String buildFunctionName(String oper) {
        if (oper.startsWith("OP_DATE_")) {
            return oper.substring("OP_DATE_".length()).toLowerCase();
        } else if (oper.startsWith("OP_TEXT_")) {
            return oper.substring("OP_TEXT_".length()).toLowerCase();
        } else if (oper.startsWith("OP_NUMBER_")) {
            return oper.substring("OP_NUMBER_".length()).toLowerCase();
        } else if (oper.startsWith("OP_")) {
            return oper.substring("OP_".length()).toLowerCase();
        } else {
            return oper.toLowerCase();
        }
    }

    private boolean isPostfixOperator(String oper) {
        return postfixOperators.contains(oper);
    }

    private boolean isOperator(String oper) {
        return operators.containsKey(oper);
    }

    private String textForOperator(String oper) {
        return operators.get(oper);
    }

    /**
     * Catalogs a table as a worksheet when its header type is WORKSHEET and as a logical table
     * otherwise, listing its columns by IRI. When it has database source info it then resolves the
     * connection and catalogs the physical database objects. Finally it catalogs each contained
     * column, its optional formula and its physical source column, and registers it in
     * columnSources.
     */
    private void collectLogicalTable(ThoughtspotCollectorConfig config, ThoughtspotKosTerms.StatefulGenerator generator, ThoughtspotApi api, LogicalTable table,
                                     Function<String, Resource> userAgentFunction, Map<String, Set<Source>> columnSources, Map<String, Connection> connections) throws KosValidationException {
        List<ContainedLogicalColumn> columns = table.getContent().getColumns();

        // The header type is compared with equals on the type itself, so this assumes every table
        // header carries a non-null type.
        if (table.getMetadataHeader().getType().equals("WORKSHEET")) {
            ThoughtspotWorksheet resource = generator.generateThoughtspotWorksheet(table.getMetadataId());

            resource.hasThoughtspotTag(table.getMetadataHeader().getTags().stream().map(tag -> generator.coinThoughtspotTagIri(tag.getMetadataId())).toList())
                    .hasColumn(columns.stream().map((col) -> generator.coinThoughtspotLogicalColumnIri(col.getMetadataHeader().getId())).toList())
                    .title(table.getMetadataName())
                    .createdBy(userAgentFunction.apply(table.getMetadataHeader().getAuthor()))
                    .lastModifiedBy(userAgentFunction.apply(table.getMetadataHeader().getModifiedBy()))
                    .description(table.getMetadataHeader().getDescription())
                    .lastModified(getNullableZonedDateTimeLiteral(table.getMetadataHeader().getModified()))
                    .created(getNullableZonedDateTimeLiteral(table.getMetadataHeader().getCreated()));

            resource.validate().addToCatalog(getCatalogResource()).emit();
        } else {
            ThoughtspotLogicalTable resource = generator.generateThoughtspotLogicalTable(table.getMetadataId());

            resource.hasThoughtspotTag(table.getMetadataHeader().getTags().stream().map(tag -> generator.coinThoughtspotTagIri(tag.getMetadataId())).toList())
                    .hasColumn(columns.stream().map((col) -> generator.coinThoughtspotLogicalColumnIri(col.getMetadataHeader().getId())).toList())
                    .title(table.getMetadataName())
                    .createdBy(userAgentFunction.apply(table.getMetadataHeader().getAuthor()))
                    .description(table.getMetadataHeader().getDescription())
                    .lastModifiedBy(userAgentFunction.apply(table.getMetadataHeader().getModifiedBy()))
                    .lastModified(getNullableZonedDateTimeLiteral(table.getMetadataHeader().getModified()))
                    .created(getNullableZonedDateTimeLiteral(table.getMetadataHeader().getCreated()));

            resource.validate().addToCatalog(getCatalogResource()).emit();

        }

        // A fresh mint is created per table over the same catalog model and IRI base, so IRIs
        // minted here match those minted for other tables with the same identifiers.
        DefaultJdbcIriMintFactory jdbcMintFactory = new DefaultJdbcIriMintFactory();
        JdbcIriMint mint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());
        // These stay null when the table has no database source info or the connection lookup
        // fails. catalogColumnSource then returns null for every mapped column, and only a warning
        // is logged.
        DatabaseAsset databaseAsset = null;
        CanonicalizedDatabaseIdentifiers dbIdentifiers = null;
        JdbcCollectorContext jdbcCollectorContext = null;
        DatabaseTypeUtil.DatabaseTypeInfo dbType = null;

        if (table.hasDatabaseSourceInfo()) {
            TableMappingInfo tableInfo = table.getContent().getLogicalTableContent().getTableMappingInfo();
            // The lambda ignores its key and searches by the same data source id, so results are
            // cached per data source across tables.
            Connection connection = connections.computeIfAbsent(table.getContent().getDataSourceId(), (con) -> api.searchConnection(table.getContent().getDataSourceId()));

            if (connection != null) {
                dbType = connection.getDatabaseType(logMessageHandler);
                // A context exists only when the database type was recognised; with no context,
                // canonicalizeLiteral leaves the names as ThoughtSpot reported them.
                jdbcCollectorContext = dbType != null ? JdbcCollectorContext.Factory.INSTANCE.getContextFor(dbType.getDatabaseTypeResource()) : null;
                dbIdentifiers = canonicalizeDatabaseIdentifiers(jdbcCollectorContext, tableInfo);
                databaseAsset = collectDatabaseResources(config, connection, mint, dbType, dbIdentifiers);
            }
        }

        for (ContainedLogicalColumn column : columns) {
            ThoughtspotFormula formula = null;
            String id = column.getMetadataHeader().getId();

            // Only FORMULA columns get a formula resource, minted with the same id as the column;
            // other columns pass a null formula to implementedAs.
            if ("FORMULA".equals(column.getOptionalType())) {
                String formulaText = buildFormulaText(column.getDerivationExpr());
                formula = generator.generateThoughtspotFormula(id);
                formula.formulaText(formulaText)
                        .title(column.getMetadataHeader().getName())
                        .lastModifiedBy(userAgentFunction.apply(column.getMetadataHeader().getModifiedBy()))
                        .lastModified(getNullableZonedDateTimeLiteral(column.getMetadataHeader().getModified()))
                        .created(getNullableZonedDateTimeLiteral(column.getMetadataHeader().getCreated()));

                formula.validate().addToCatalog(getCatalogResource()).emit();
            }

            ThoughtspotLogicalColumn resource = generator.generateThoughtspotLogicalColumn(id);

            resource.implementedAs(formula)
                    .hasThoughtspotTag(column.getMetadataHeader().getTags().stream().map(tag -> generator.coinThoughtspotTagIri(tag.getMetadataId())).toList())
                    .isPrimaryKey(column.isPrimaryKey())
                    .columnIndex(column.getPosition())
                    .columnTypeName(column.getDataType())
                    .columnPrecision(column.getPrecision() == -1 ? null : column.getPrecision())
                    .title(column.getMetadataHeader().getName())
                    .createdBy(userAgentFunction.apply(column.getMetadataHeader().getAuthor()))
                    .description(column.getMetadataHeader().getDescription())
                    .lastModifiedBy(userAgentFunction.apply(column.getMetadataHeader().getModifiedBy()))
                    .lastModified(getNullableZonedDateTimeLiteral(column.getMetadataHeader().getModified()))
                    .created(getNullableZonedDateTimeLiteral(column.getMetadataHeader().getCreated()));
            resource.validate().addToCatalog(getCatalogResource()).emit();

            // A physical column link is attempted only when ThoughtSpot maps this column to a
            // named database column; calculated columns without a mapping get no selectsDataFrom
            // here.
            if ((column.getColumnMappingInfo() != null) && (column.getColumnMappingInfo().getColumnName() != null)) {
                Resource sourceResource = catalogColumnSource(config, databaseAsset, mint, jdbcCollectorContext, dbType, dbIdentifiers, column.getColumnMappingInfo().getColumnName());

                if (sourceResource == null) {
                    log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, String.format("Unable to catalog source information for column %s, some source details were missing or did not match the expected configuration key/value pairs", column.getMetadataHeader().getName())));
                } else {
                    catalogModel.add(resource.getWrappedResource(), KosTerms.selectsDataFrom, sourceResource);
                }
            }

            // Registers the column in columnSources exactly as collectLogicalColumn does, so ids
            // seen in either place count as known to the lineage pass.
            Set<Source> sources = columnSources.getOrDefault(id, new HashSet<>());
            columnSources.putIfAbsent(id, sources);

            if (column.getSources() != null) {
                sources.addAll(column.getSources());
            }
        }
    }

    /**
     * Runs the database, schema and table names through the database type's literal-identifier
     * conversion, so the minted IRIs use the same converted forms as the column names converted in
     * catalogColumnSource.
     */
    private CanonicalizedDatabaseIdentifiers canonicalizeDatabaseIdentifiers(JdbcCollectorContext jdbcCollectorContext,
                                                                             TableMappingInfo tableInfo) {
        String databaseName = canonicalizeLiteral(jdbcCollectorContext, tableInfo.getDatabaseName());
        String schema = canonicalizeLiteral(jdbcCollectorContext, tableInfo.getSchemaName());
        String tableName = canonicalizeLiteral(jdbcCollectorContext, tableInfo.getTableName());

        return CanonicalizedDatabaseIdentifiers
                .builder()
                .databaseName(databaseName)
                .schemaName(schema)
                .tableName(tableName)
                .build();
    }

    /**
     * A null context, meaning an unrecognised or missing database type, returns the name
     * unchanged.
     */
    private String canonicalizeLiteral(JdbcCollectorContext jdbcCollectorContext, String literal) {
        return jdbcCollectorContext != null ? jdbcCollectorContext.getLiteralIdentifierConverter().convertLiteralIdentifier(literal) : literal;
    }

    /**
     * Finds a location for the connection: Snowflake uses the account's host and the default
     * Snowflake port, BigQuery uses the project id, and other types use the configured host and
     * port with the type's default port as fallback. With a location, it mints the database, table
     * and optional schema, plus project and dataset resources for BigQuery. It returns the
     * DatabaseAsset, or null when there is no parsed configuration or no location.
     */
    public DatabaseAsset collectDatabaseResources(
            ThoughtspotCollectorConfig config,
            Connection connection,
            JdbcIriMint mint, DatabaseTypeUtil.DatabaseTypeInfo dbType,
            CanonicalizedDatabaseIdentifiers databaseIdentifiers) {
        // Missing connection details or an unparsable configuration leave connectionConfig null,
        // and the method then returns null without logging anything.
        ConnectionConfiguration connectionConfig = (connection.getDetails() != null) ? connection.getDetails().getParsedConfiguration() : null;
        DatabaseAsset databaseAsset = null;

        if (connectionConfig != null) {
            ConnectionDetails connectionDetails = connection.getDetails();
            boolean isBigQuery = false;
            String location = null;
            Integer databasePort = null;
            String databaseHost = null;

            if (dbType != null && KosTerms.DB_TYPE_SNOWFLAKE.equals(dbType.getDatabaseTypeResource())) {
                String snowflakeAccount = connectionConfig.getAccountName();

                if (snowflakeAccount != null) {
                    databaseHost = SnowflakeUtil.getFullyQualifiedHostName(snowflakeAccount) ;
                    databasePort = DatabaseTypeUtil.getDatabaseTypeDefaultPort("snowflake");
                    location = AbstractJdbcCollector.getDatabaseLocationForHostAndPort(databaseHost, databasePort);
                } else {
                    log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, "Unable to find snowflake account name from connection details, the related database columns and tables can't be cataloged."));
                    log.debug("Config " + connectionDetails.getConfiguration());
                }
            } else if (dbType != null && KosTerms.DB_TYPE_BIGQUERY.equals(dbType.getDatabaseTypeResource())) {
                isBigQuery = true;
                String projectId = connectionConfig.getProjectId();

                if (projectId != null) {
                    location = projectId;
                } else {
                    log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, "Unable to determine the project id for BigQuery, the related database columns and tables can't be cataloged"));
                    log.debug("Config " + connectionDetails.getConfiguration());
                }
            } else {
                databaseHost = connectionConfig.getHost();
                databasePort = connectionConfig.getPort();

                // An explicit port in the connection configuration wins; the type's default
                // applies only when none is configured and the type is known.
                if (databasePort == null && dbType != null) {
                    databasePort = dbType.getDefaultPort();
                }

                // Without a host the location stays null, and the warning below reports the
                // connection by name and type.
                if (databaseHost != null) {
                    location = AbstractJdbcCollector.getDatabaseLocationForHostAndPort(databaseHost, databasePort);
                }
            }

            // Every branch that could not find a host, account or project id ends here with
            // location null, so no database objects are minted for that connection.
            if (location == null) {
                log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection, "Unable to determine database connection information for connection " + connectionDetails.getName() + " with type " + connectionDetails.getType()));
            } else {
                // For BigQuery the ThoughtSpot schema name is the dataset, which plays the
                // database role, and no schema is minted. For example, schema sales with table
                // orders gives database and dataset sales holding table orders, located at the
                // connection's project id.
                String dbName = isBigQuery? databaseIdentifiers.getSchemaName() : databaseIdentifiers.getDatabaseName();
                String schemaName = isBigQuery? null : databaseIdentifiers.getSchemaName();
                String tableName =  databaseIdentifiers.getTableName();

                // The asset's id and name are both the database name, and context and subContext
                // come from the collector config. The mint uses them together with location to
                // form the database, table, schema and column IRIs.
                databaseAsset =
                        DatabaseAsset.builder()
                                .context(config.getContext())
                                .subContext(config.getSubContext())
                                .location(location)
                                .id(dbName)
                                .name(dbName)
                                .build();

                // Each minted database, table and BigQuery project or dataset also gets a catalog
                // record IRI under the configured catalog name, paired to it through
                // createCatalogRecord.
                Resource dbResource = mint.coinDatabaseIri(databaseAsset);
                Resource dbRec = mint.coinDatabaseRecordIri(config.getCatalogName(), databaseAsset);
                createCatalogRecord(dbRec, dbResource);
                catalogModel.add(dbResource, RDF.type, KosTerms.Database);
                catalogModel.add(dbResource, KosTerms.localId, dbName);

                if (dbType != null) {
                    catalogModel.add(dbResource, KosTerms.hasDatabaseType, dbType.getDatabaseTypeResource());
                }

                Resource tableResource = mint.coinTableUri(databaseAsset, schemaName, tableName);
                Resource tableRecResource = mint.coinTableRecordUri(config.getCatalogName(), databaseAsset, schemaName, tableName);
                createCatalogRecord(tableRecResource, tableResource);
                catalogModel.add(tableResource, KosTerms.localId, tableName);
                catalogModel.add(tableResource, RDF.type, KosTerms.DatabaseTable);
                catalogModel.add(dbResource, KosTerms.hasTable, tableResource);

                // BigQuery databases get no host or port connection info; they are tied to the
                // project and dataset resources instead.
                if (!isBigQuery) {
                    addDatabaseConnectionInfoStatements(dbResource, dbName, databaseHost, databasePort);
                } else {
                    // The dataset resource is linked derivedFrom the database resource and also
                    // holds the table, so lookups by either the JDBC or the BigQuery view reach
                    // the same table.
                    BigQueryIriMint bigQueryIriMint =
                            (new BigQueryIriMintFactory()).createMint(getCatalogModel(), config.getIriBase());
                    Resource project = bigQueryIriMint.coinProjectResourceIri(location);
                    Resource projectRec = bigQueryIriMint.coinProjectRecordIri(config.getCatalogName(), location);
                    createCatalogRecord(projectRec, project);
                    catalogModel.add(project, RDF.type, BigQueryKosTerms.BigqueryProject);
                    catalogModel.add(project, KosTerms.localId, location);
                    Resource datasetResource = bigQueryIriMint.coinDatasetResourceIri(location, dbName);
                    Resource datasetRecord = bigQueryIriMint.coinDatasetRecordIri(config.getCatalogName(), location, dbName);
                    createCatalogRecord(datasetRecord, datasetResource);
                    catalogModel.add(datasetResource, RDF.type, BigQueryKosTerms.BigqueryDataset);
                    catalogModel.add(datasetResource, KosTerms.localId, dbName);
                    catalogModel.add(project, BigQueryKosTerms.hasDataset, datasetResource);
                    catalogModel.add(datasetResource, BigQueryKosTerms.derivedFrom, dbResource);
                    catalogModel.add(datasetResource, KosTerms.hasTable, tableResource);
                }

                // The schema is only minted when non-null, which excludes BigQuery and any
                // connection whose mapping info has no schema name.
                if (schemaName != null) {
                    Resource schemaResource = mint.coinDbSchemaUri(databaseAsset, schemaName);
                    catalogModel.add(schemaResource, RDF.type, KosTerms.DatabaseSchema);
                    catalogModel.add(schemaResource, KosTerms.localId, schemaName);
                    catalogModel.add(schemaResource, KosTerms.hasTable, tableResource);
                    catalogModel.add(dbResource, KosTerms.hasSchema, schemaResource);
                }
            }
        }

        return databaseAsset;

    }

    /**
     * Connection info is attached only the first time a database resource is seen, so many tables
     * on one database share a single DatabaseConnectionInfo node instead of adding one each.
     */
    private void addDatabaseConnectionInfoStatements(Resource databaseResource, String dbName, String hostname, Integer port) {
        if (!catalogModel.contains(databaseResource, KosTerms.hasDatabaseConnectionInfo)) {
            Resource databaseConnectionResource = catalogModel.createResource();
            catalogModel.add(databaseResource, KosTerms.hasDatabaseConnectionInfo, databaseConnectionResource);
            catalogModel.add(databaseConnectionResource, RDF.type, KosTerms.DatabaseConnectionInfo);
            addNullableStringLiteralToModel(databaseConnectionResource, KosTerms.databaseName, dbName);
            addNullableStringLiteralToModel(databaseConnectionResource, KosTerms.databaseServer, hostname);
            addNullableIntLiteralToModel(databaseConnectionResource, KosTerms.databasePort, port);
        }
    }

    /**
     * Mints the physical column under the table collectDatabaseResources minted and returns it for
     * the selectsDataFrom link, or returns null when no database asset could be built. The column
     * name is canonicalized like the table identifiers, and the table IRI is coined with the same
     * arguments, so hasColumn attaches to that same table.
     */
    private Resource catalogColumnSource(ThoughtspotCollectorConfig config, DatabaseAsset databaseAsset, JdbcIriMint mint, JdbcCollectorContext collectorContext, DatabaseTypeUtil.DatabaseTypeInfo dbType, CanonicalizedDatabaseIdentifiers dbIdentifiers, String columnName) {
        Resource columnResource = null;

        if (databaseAsset != null) {
            boolean isBigquery = dbType != null && KosTerms.DB_TYPE_BIGQUERY.equals(dbType.getDatabaseTypeResource());
            // The schema is dropped for BigQuery for the same reason as in
            // collectDatabaseResources; otherwise the column's IRI would not sit under the minted
            // table.
            String schemaName = isBigquery? null : dbIdentifiers.schemaName;
            String tableName = dbIdentifiers.getTableName();
            columnName = canonicalizeLiteral(collectorContext, columnName);
            columnResource = mint.coinColumnUri(databaseAsset, schemaName, tableName, columnName);
            Resource columnRecResource = mint.coinColumnRecordUri(config.getCatalogName(), databaseAsset, schemaName, tableName, columnName);
            createCatalogRecord(columnRecResource, columnResource);
            catalogModel.add(columnResource, RDF.type, KosTerms.DatabaseColumn);
            catalogModel.add(columnResource, KosTerms.localId, columnName);
            Resource tableResource = mint.coinTableUri(databaseAsset, schemaName, tableName);
            catalogModel.add(tableResource, KosTerms.hasColumn, columnResource);
        }

        return columnResource;
    }

    private Literal getAnswerExternalUrl(String baseUrl, String answerId) {
        return getExternalUrl(baseUrl, "saved-answer", answerId);
    }

    private Literal getLiveboardExternalUrl(String baseUrl, String liveboardId) {
        return getExternalUrl(baseUrl, "pinboard", liveboardId);
    }

    private Literal getExternalUrl(String baseUrl, String type, String id) {
        Literal url = null;

        try {
            if (!baseUrl.startsWith("http")) {
                baseUrl = "https://" + baseUrl;
            }

            url = RdfUtil.makeAnyUriLiteral(getCatalogModel(), String.format("%s/#/%s/%s", baseUrl, type, id));
        } catch (MalformedURLException e) {
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "Unable to get external url", "See the log for more information.", e), e);
        }

        return url;
    }

    @Override
    protected String getCollectorName() {
        // Returns the same text as COLLECTOR_NAME; getCollectorCategory below returns it too.
        return "Thoughtspot";
    }

    @Override
    protected String getCollectorCategory() {
        return "Thoughtspot";
    }

    /**
     * A value of 0 means ThoughtSpot gave no timestamp and yields null. Any other
     * epoch-millisecond value becomes a typed literal from a GregorianCalendar in the default time
     * zone. The calendar is built before the check, but it is discarded when the value is 0.
     */
    private Literal getNullableZonedDateTimeLiteral(long value) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(value);
        return (value != 0L) ? ResourceFactory.createTypedLiteral(calendar) : null;
    }

    /**
     * Lombok generates the getters and builder used above; catalogColumnSource reads schemaName
     * directly, which the outer class may do because the class is nested.
     */
    @Data
    @Builder
    private static class CanonicalizedDatabaseIdentifiers {
        private String databaseName;
        private String schemaName;
        private String tableName;
    }
}

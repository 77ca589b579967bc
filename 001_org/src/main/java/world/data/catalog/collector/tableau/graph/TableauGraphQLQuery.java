package world.data.catalog.collector.tableau.graph;

import graphql.language.Argument;
import graphql.language.AstPrinter;
import graphql.language.AstTransformer;
import graphql.language.Document;
import graphql.language.Field;
import graphql.language.Node;
import graphql.language.NodeChildrenContainer;
import graphql.language.NodeVisitorStub;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.SelectionSet;
import graphql.language.SelectionSetContainer;
import graphql.language.StringValue;
import graphql.util.TraversalControl;
import graphql.util.TraverserContext;
import graphql.util.TreeTransformerUtil;

import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import world.data.catalog.collector.DwccLogMessageHandler;
import world.data.catalog.graph.GraphQLQuery;

/**
 * Just like a {@link GraphQLQuery} but with additional Tableau-specific functionality
 */
@Slf4j
public class TableauGraphQLQuery extends GraphQLQuery {

    /**
     * One transformer is shared by all queries; it is held statically and used for every parent
     * rename.
     */
    protected static final AstTransformer AST_TRANSFORMER = new AstTransformer();
    /**
     * Group 1 captures the name without the "Connection" suffix, so "workbooksConnection" becomes
     * "workbooks".
     */
    protected static final Pattern PAGINATED_FIELD_NAME_PATTERN = Pattern.compile("(.+)Connection");

    public TableauGraphQLQuery(String query) {
        super(query);
    }

    public TableauGraphQLQuery(Document query) {
        super(query);
    }

    /**
     * Search the Query AST definition for a paginated selection set matching the given string path
     * and return a new query
     * @param selectionNames the list of field names (including the final name) to traverse to return a subquery
     * @param immediateParentId if the parent selection is not paginated, this id must be non-null to restrict results
     *                          to the current parent; the provided ID will be used in a filter on the parent selection
     *                          to restrict the results to the current parent
     */
    public SingleCursorPaginatedGraphQLQuery getPaginatedSubquery(
        List<String> selectionNames,
        String immediateParentId,
        DwccLogMessageHandler logMessageHandler
    ) {

        SingleCursorPaginatedGraphQLQuery ret = null;

        List<OperationDefinition> opDefs = query.getDefinitionsOfType(OperationDefinition.class);

        if (opDefs.size() != 1) {
            log.warn(logMessageHandler.handleWarningMessage("Query does not contain exactly one Query Definition, cannot find subquery."));
        } else {

            OperationDefinition operationDefinition = opDefs.get(0);
            String name = operationDefinition.getName();

            // Traversal stack so we don't have to iterate the tree each time
            SelectionSetContainer<?> selectionSetContainer = operationDefinition;
            // Holds the path still to be walked; a paginated level pushes its name back so that
            // "nodes" is taken in between without the caller naming it.
            Stack<String> selectionNameStack = new Stack<>();
            selectionNameStack.addAll(selectionNames);
            // Reverse list so the first element of the selectionNames list will be popped off the stack first
            Collections.reverse(selectionNameStack);

            Field parentField = null;

            while (!selectionNameStack.isEmpty() && selectionSetContainer != null) {

                String selectionName = selectionNameStack.pop();

                SelectionSet selectionSet = selectionSetContainer.getSelectionSet();
                if (selectionSet == null) {
                    selectionSetContainer = null;
                    break;
                }

                // A paginated level hides its items under "nodes", so the walk steps into "nodes"
                // first and tries the same name again on the next pass.
                if (selectionSetIsPaginatedResult(selectionSet)) {
                    selectionNameStack.push(selectionName);
                    selectionName = "nodes";
                }

                // Use `final` variable since stream expression requires effectively final var
                String finalSelectionName = selectionName;
                // The last real field above the target is remembered; "nodes" wrappers are skipped
                // so the filter ends up on the named field.
                if (selectionSetContainer instanceof Field && (!((Field) selectionSetContainer).getName().equals("nodes"))) {
                    parentField = (Field) selectionSetContainer;
                }
                // Matching uses the alias when one is set, so paths must use aliases wherever the
                // query has them. A missing name ends the loop with null.
                selectionSetContainer = (SelectionSetContainer<?>) selectionSet.getSelectionsOfType(Field.class).stream()
                    .filter(
                        eachSelection -> finalSelectionName.equals(eachSelection.getAlias() != null ? eachSelection.getAlias() : eachSelection.getName())
                    )
                    .findAny()
                    .orElse(null);

            }

            if (selectionSetContainer instanceof Field) {

                SelectionSet ss = selectionSetContainer.getSelectionSet();
                Field childField = (Field) selectionSetContainer;

                if (ss != null && selectionSetIsPaginatedResult(ss)) {

                    List<String> paginatedFieldPath;

                    // When the target has a parent, the query keeps only that parent, filtered by
                    // id, so each page belongs to one parent.
                    if (parentField != null) {

                        // Limit subquery data to only items associated with the given id by using a filter statement
                        Argument filterArgument = Argument.newArgument().name("filter").value(ObjectValue.newObjectValue()
                            .objectField(
                                ObjectField.newObjectField().name("id")
                                    .value(StringValue.newStringValue().value(immediateParentId).build()).build()
                            ).build()
                        ).build();

                        // Rebuild the parent field with only the filter argument and the paginated child selection
                        parentField = parentField.withNewChildren(
                            NodeChildrenContainer.newNodeChildrenContainer()
                                .child("arguments", filterArgument)
                                .child("selectionSet", SelectionSet.newSelectionSet()
                                    .selection(childField).build())
                                .build()
                        );

                        Field finalParentField = parentField;
                        parentField = (Field) AST_TRANSFORMER.transform(parentField, new NodeVisitorStub() {
                            @Override
                            public TraversalControl visitField(Field node, TraverserContext<Node> context) {
                                TraversalControl ret = TraversalControl.CONTINUE;
                                // Only the rebuilt parent is renamed; the target field inside it
                                // keeps its Connection name and stays paginated.
                                if (node.equals(finalParentField)) {
                                    // Degrade the parent node so it is no longer paginated by stripping
                                    // the "Connection" suffix from its name
                                    String nodeName = node.getName();
                                    String newName = PAGINATED_FIELD_NAME_PATTERN.matcher(nodeName).replaceAll("$1");
                                    node = node.transform(builder -> builder.name(newName).build());

                                    // (Re)set the "current" node to this new one
                                    ret = TreeTransformerUtil.changeNode(context, node);
                                }

                                return ret;
                            }
                        });

                        // The path given to the paginated query uses output names, alias first,
                        // parent then child, for example ["workbooks", "sheetsConnection"].
                        paginatedFieldPath = List.of(
                            (parentField.getAlias() != null ? parentField.getAlias() : parentField.getName()),
                            (childField.getAlias() != null ? childField.getAlias() : childField.getName())
                        );
                    } else {
                        paginatedFieldPath = List.of((childField.getAlias() != null ? childField.getAlias() : childField.getName()));
                    }

                    // The subquery keeps the original operation name but always runs as a QUERY
                    // with this one selection.
                    SelectionSet newSelectionSet = SelectionSet.newSelectionSet().selection(parentField == null ? childField : parentField).build();
                    OperationDefinition def = OperationDefinition.newOperationDefinition()
                        .selectionSet(
                            newSelectionSet
                        )
                        .operation(OperationDefinition.Operation.QUERY)
                        .name(name)
                        .build();
                    ret = new SingleCursorPaginatedGraphQLQuery(Document.newDocument().definition(def).build(), paginatedFieldPath);

                }

            } else {
                // Something happened along the way, probably traversed into a scalar value before finding a paginated subquery
                log.info(logMessageHandler.handleInfoMessage("No selection set found for property path /" + String.join("/", selectionNames) + (immediateParentId != null ? " with parent " + immediateParentId : "")));
                // The whole operation is printed at debug level to help trace which path failed.
                log.debug(AstPrinter.printAst(operationDefinition));
            }
        }

        return ret;
    }

    /**
     * A selection set counts as paginated only when it selects both "nodes" and "pageInfo"
     * directly.
     */
    private boolean selectionSetIsPaginatedResult(SelectionSet selectionSet) {
        return (selectionSet.getSelectionsOfType(Field.class).stream().anyMatch(field -> "nodes".equals(field.getName()))
                && selectionSet.getSelectionsOfType(Field.class).stream().anyMatch(field -> "pageInfo".equals(field.getName())));
    }
}

/*
 * Wraps a parsed GraphQL document in which one field, named by a path of field names, is paged
 * with first and after arguments, and reads or rewrites those two arguments. The setters rebuild
 * the document through the inherited AST transformer, replacing the value of any argument with
 * that name at that path. The getters walk the document in preorder and keep the last match. Paths
 * list field names or aliases from the root and skip fields named 'nodes'. An argument that is
 * absent from the query is never added, so the query text must already declare first and after.
 */
package world.data.catalog.collector.tableau.graph;

import graphql.language.Argument;
import graphql.language.Document;
import graphql.language.IntValue;
import graphql.language.Node;
import graphql.language.NodeTraverser;
import graphql.language.NodeVisitorStub;
import graphql.language.NullValue;
import graphql.language.OperationDefinition;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.util.TraversalControl;
import graphql.util.TraverserContext;
import graphql.util.TreeTransformerUtil;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Getter
public class SingleCursorPaginatedGraphQLQuery extends TableauGraphQLQuery {
    /*
     * List of field names traversed in query to a field that is paginated by
     * first/last/after/before arguments For example: ['sheetDashboardAssociations']
     */
    private final List<String> paginatedFieldPath;

    /*
     * On creation, the field path to an object field paginated with
     * first/last/after/before arguments is specified so that we can easily set the
     * pagination cursor
     */
    public SingleCursorPaginatedGraphQLQuery(Document query, List<String> paginatedFieldPath) {
        super(query);
        // Stored as an unmodifiable view, so this class can't change the path, but changes to the
        // caller's list still show through.
        this.paginatedFieldPath = Collections.unmodifiableList(paginatedFieldPath);
    }

    public final void setCursor(String cursor) {
        // With no document there is nothing to edit, so the call does nothing.
        if (query != null) {
            editArgument(paginatedFieldPath, "after",
                    StringValue.newStringValue().value(cursor).build());
        }
    }

    public final void setPageSize(int pageSize) {
        if (query != null) {
            // The page size is wrapped as a BigInteger literal, so setPageSize(50) writes first:
            // 50.
            editArgument(paginatedFieldPath, "first", IntValue.newIntValue().value(BigInteger.valueOf(pageSize)).build());
        }
    }

    public final String getCursor() {
        Value<?> value = getArgumentValue(paginatedFieldPath, "after");
        // A missing argument and an explicit null literal both read as null; any other value is
        // cast to a string literal.
        return (value == null || value instanceof NullValue) ? null : ((StringValue) value).getValue();
    }

    public final Integer getPageSize() {
        Value<?> value = getArgumentValue(paginatedFieldPath, "first");
        // Only a missing argument gives null; any value is cast to an int literal, so first: 50
        // returns 50.
        return (value == null) ? null : ((IntValue) value).getValue().intValue();
    }

	public final OperationDefinition getOperationDefinition() {
		// Takes the first operation in the document and throws if there is none.
		return query.getDefinitionsOfType(OperationDefinition.class).get(0);
	}
    
    private Value<?> getArgumentValue(List<String> fieldPath, String argumentName) {
    	// A local class lets the traversal store the match in a field that the method reads once
    	// the walk ends.
    	class Visitor extends NodeVisitorStub {
			private Value<?> value = null;
			
			@Override
			public TraversalControl visitArgument(Argument argument, TraverserContext<Node> context) {
			    if (argument.getName().equals(argumentName)) {
			        List<String> argFieldPath = getFieldPathToArgument(context);
			        // Breadcrumbs run from the argument up to the root, so reversing them gives
			        // the root-first order that paginatedFieldPath uses.
			        Collections.reverse(argFieldPath);
			        if (argFieldPath.equals(fieldPath)) {
			            // Each match overwrites the earlier one, so the last matching argument in
			            // preorder wins.
			            value = argument.getValue();
			        }
			    }
			    return TraversalControl.CONTINUE;
			}
		};

		Visitor visitor = new Visitor();
		NodeTraverser nodeTraverser = new NodeTraverser();
		nodeTraverser.preOrder(visitor, query);
		return visitor.value;
    }

    /*
     * Iterates over each Argument in the query and modifies the specified
     * argument with the given value if the field path is equal to that given.
     */
    private void editArgument(List<String> fieldPath, String argumentName, Value<?> argumentValue) {	
	    // The transform returns a new document, which replaces query; the old tree is left as it
	    // was.
	    query = (Document) AST_TRANSFORMER.transform(query, new NodeVisitorStub() {
			@Override
			public TraversalControl visitArgument(Argument argument, TraverserContext<Node> context) {
			    TraversalControl ret = TraversalControl.CONTINUE;
			    if (argument.getName().equals(argumentName)) {
			        List<String> argFieldPath = getFieldPathToArgument(context);
			        Collections.reverse(argFieldPath);
			        if (argFieldPath.equals(fieldPath)) {
			            Argument changed = argument.transform(builder -> builder.value(argumentValue).build());
			            // Swaps the rebuilt argument into the new tree; arguments that don't match
			            // return CONTINUE and are kept unchanged.
			            ret = TreeTransformerUtil.changeNode(context, changed);
			        }
			    }
			    return ret;
			}
	    });
    }
    
    // do some processing here to get field path and take out any fields that are 'nodes'
    private List<String> getFieldPathToArgument(TraverserContext<Node> context) {
        // Keeps only the enclosing fields, innermost first, and uses the alias where one is set.
        // For example, first on an aliased field s inside workbooks, inside nodes, gives ['s',
        // 'workbooks'] here.
        return context.getBreadcrumbs().stream()
                .filter(bc -> bc.getNode() instanceof graphql.language.Field)
                .map(bc -> (graphql.language.Field) bc.getNode())
                .filter(f -> !"nodes".equals(f.getName()))
                .map(f -> (f.getAlias() != null) ? f.getAlias() : f.getName())
                .collect(Collectors.toList());
    }
}

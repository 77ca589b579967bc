/*
 * Wraps a parsed GraphQL document and rewrites it in place. setGlobalPageSize, setFilter and
 * setArrayFilter each run the shared AST transformer over the whole document and replace the held
 * Document with the result. asString prints the current document, and getId (an MD5 of that text)
 * and asJson are both built from it. So every rewrite changes the id and the JSON payload, and any
 * call after a rewrite sees the rewritten query.
 */
package world.data.catalog.graph;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import graphql.language.Argument;
import graphql.language.ArrayValue;
import graphql.language.AstPrinter;
import graphql.language.AstTransformer;
import graphql.language.Document;
import graphql.language.IntValue;
import graphql.language.Node;
import graphql.language.NodeVisitorStub;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.StringValue;
import graphql.parser.Parser;
import graphql.util.TraversalControl;
import graphql.util.TraverserContext;
import graphql.util.TreeTransformerUtil;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import world.data.catalog.util.Digests;

/**
 * This is a stub abstract class that abstract some methods in a GraphQL Query Document
 */
@Slf4j
public abstract class GraphQLQuery {

	/**
	 * Shared by all instances; each rewrite supplies its own visitor.
	 */
	protected static final AstTransformer AST_TRANSFORMER = new AstTransformer();
	
	@Getter
	protected Document query;

	public GraphQLQuery(String query) {
		this(Parser.parse(query));
	}
	
	public GraphQLQuery(Document query) {
		this.query = query;
	}
	
	/**
	 * Returns null with a warning when the document has zero or several operation definitions; a
	 * single anonymous operation also yields null.
	 */
	public String getQueryName() {
		String ret = null;
		var opDefs = query.getDefinitionsOfType(OperationDefinition.class);
		if (opDefs.size() != 1) {
			log.warn("Query does not contain exactly one Query Definition, unable to get query name");
		} else {
			ret = opDefs.get(0).getName();
		}
		return ret;
	}

	/**
	 * Because the id hashes the printed form, two queries that print identically share an id
	 * whatever their original whitespace.
	 */
	public String getId() {
		return Digests.md5(asString());
	}
	
	public String asString() {
		return AstPrinter.printAst(query).trim();
	}

	public JsonNode asJson() {
		ObjectNode ret = new ObjectMapper().createObjectNode();
		ret.set("query", new TextNode(asString()));
		return ret;
	}

	/**
	 * Replaces the value of every argument named first, at any depth, with pageSize, leaving other
	 * arguments alone; e.g. users(first: 10) becomes users(first: 50) after setGlobalPageSize(50).
	 */
	public void setGlobalPageSize(int pageSize) {
		query = (Document) AST_TRANSFORMER.transform(query, new NodeVisitorStub() {
			
			@Override
			public TraversalControl visitArgument(Argument argument, TraverserContext<Node> context) {
				TraversalControl ret = TraversalControl.CONTINUE;
				if (argument.getName().equals("first")) {
					Argument changed = argument.transform(builder -> builder.value(
							IntValue.newIntValue(BigInteger.valueOf((long) pageSize)).build()
						).build());
					// changeNode puts the rebuilt argument into the transformed tree; without it
					// the visitor would leave the original value in place.
					ret = TreeTransformerUtil.changeNode(context, changed);
				}
				
				return ret;
			}
		});
	}
	
	/**
	 * An empty map leaves the query untouched. Otherwise the whole value of each filter argument
	 * is replaced, not merged, with an object of string fields; e.g. a map of status to open
	 * yields filter: {status: "open"}.
	 */
	public void setFilter(Map<String, String> filters) {
		if (filters.size() > 0) {
			query = (Document) AST_TRANSFORMER.transform(query, new NodeVisitorStub() {
				
				@Override
				public TraversalControl visitArgument(Argument argument, TraverserContext<Node> context) {
					TraversalControl ret = TraversalControl.CONTINUE;
					if (argument.getName().equals("filter")) {
						List<ObjectField> objectFields = filters.entrySet().stream()
								.map(filter -> {
									return new ObjectField(filter.getKey(), new StringValue(filter.getValue()));
								}).collect(Collectors.toList());
						Argument changed = argument.transform(builder -> builder.value(
								new ObjectValue(objectFields)
							).build());
						ret = TreeTransformerUtil.changeNode(context, changed);
					}
					
					return ret;
				}
			});
		}
	}
	
	/**
	 * Works like setFilter, but each map value becomes a list of strings; e.g. tags mapped to a
	 * and b yields filter: {tags: ["a", "b"]}.
	 */
	public void setArrayFilter(Map<String, List<String>> filters) {
		if (filters.size() > 0) {
			query = (Document) AST_TRANSFORMER.transform(query, new NodeVisitorStub() {
				
				@Override
				public TraversalControl visitArgument(Argument argument, TraverserContext<Node> context) {
					TraversalControl ret = TraversalControl.CONTINUE;
					ArrayValue.newArrayValue().value(new StringValue(""));
					if (argument.getName().equals("filter")) {
						List<ObjectField> objectFields = filters.entrySet().stream()
								.map(filter -> {
									return new ObjectField(filter.getKey(), new ArrayValue(filter.getValue().stream().map(v -> new StringValue(v)).collect(Collectors.toList())));
								}).collect(Collectors.toList());
						Argument changed = argument.transform(builder -> builder.value(
								new ObjectValue(objectFields)
							).build());
						ret = TreeTransformerUtil.changeNode(context, changed);
					}
					
					return ret;
				}
			});
		}
	}
}

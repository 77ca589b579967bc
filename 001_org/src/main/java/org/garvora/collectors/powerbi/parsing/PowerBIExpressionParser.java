/*
 * Turns Power Query source text into results through three static entry points. Each one builds a
 * fresh lexer, token stream and parser over the string, starts at its own grammar rule, and
 * returns whatever a new visitor makes of the tree.
 */
package org.garvora.collectors.powerbi.parsing;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.tree.ParseTree;
import org.garvora.collectors.powerbi.antlr4.PowerQueryLexer;
import org.garvora.collectors.powerbi.antlr4.PowerQueryParser;
import org.garvora.collectors.powerbi.model.adminapi.DataSourceExpression;
import org.garvora.collectors.powerbi.model.dataflow.DataflowQueryExpressions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Parses Power Query Expressions Language code
 */
public class PowerBIExpressionParser {

	private static final Logger log = LoggerFactory.getLogger( PowerBIExpressionParser.class );
	
	public static DataSourceExpressionInfo parseSourceExpression(String expression) {
		log.debug("Parsing source expression: " + expression);
		
		PowerQueryParser parser = getParserFromExpression(expression);
		ParseTree tree = parser.let_expression();
		DataSourceVisitor visitor = new DataSourceVisitor();
		// A new visitor is made per call because the visitors gather their results in fields
		// during a traversal.
		return visitor.visit(tree);
	}

	/**
	 * Entries lacking a name or an expression are skipped. A parameter with no base expression
	 * maps to null, and a repeated name keeps the last value put.
	 */
	public static Map<String, String> parseDatasetParameters(DataSourceExpression[] parameterExpressions) {
		Map<String, String> parameters = new HashMap<>();

		Arrays.stream(parameterExpressions).forEach((expression) -> {
			if (expression.getName() != null && expression.getExpression() != null) {
				// A visitor is made per parameter because it keeps its first captured expression
				// and would otherwise return that same value for every entry.
				ParameterVisitor visitor = new ParameterVisitor();
				log.debug("Parsing dataset parameter from definition: " + expression.getExpression());
				PowerQueryParser parser = getParserFromExpression(expression.getExpression());
				
				// NOTE: If no source expression is found this will return null.
				ParseTree tree = parser.expression();
				String value = visitor.visit(tree);
				log.debug("Parsed dataset parameter: " + expression.getName() + " = " + value);
				parameters.put(expression.getName(), value);
			}
		});

		return parameters;
	}
	
	public static DataflowQueryExpressions parseDataflowQueryExpression(String expression) {
		log.debug("Parsing dataflow expression: " + expression);
		
		PowerQueryParser parser = getParserFromExpression(expression);
		ParseTree tree = parser.section();
		DataflowQueryVisitor visitor = new DataflowQueryVisitor();
		return visitor.visit(tree);
	}
	
	private static PowerQueryParser getParserFromExpression(String expression) {
		// The parser keeps ANTLR's default error handling, so syntax errors are reported to the
		// console listener and recovered from rather than thrown.
		PowerQueryLexer lexer = new PowerQueryLexer(CharStreams.fromString(expression));
		CommonTokenStream tokens = new CommonTokenStream(lexer);
		return new PowerQueryParser(tokens);
	}

}

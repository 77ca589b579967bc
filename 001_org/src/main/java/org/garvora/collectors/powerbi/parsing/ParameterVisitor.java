/*
 * Walks a parameter definition and returns the text of the first base expression reached, with
 * escaped quotes removed, or null when there is none.
 */
package org.garvora.collectors.powerbi.parsing;

import org.antlr.v4.runtime.tree.ParseTree;
import org.garvora.collectors.powerbi.antlr4.PowerQueryParser;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class ParameterVisitor extends AbstractPowerBIVisitor {
	
	private String primarySourceExpression;
	
	@Override
	public String visit(ParseTree tree) {
		super.visit(tree);
		return this.primarySourceExpression;
	}

	@Override
	public Object visitBase_expression(PowerQueryParser.Base_expressionContext ctx) {
		// the first base expression we find will be the source expression
		if(this.primarySourceExpression == null && ctx.getText() != null) {
			// The null check keeps only the first capture. Because it runs before the children are
			// visited, an enclosing base expression wins over any nested inside it.
			this.primarySourceExpression = removeEscapedQuotes(ctx.getText());
		}
		return super.visitBase_expression(ctx);
	}
}

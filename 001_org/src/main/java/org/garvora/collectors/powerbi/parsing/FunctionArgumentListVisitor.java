package org.garvora.collectors.powerbi.parsing;

import java.util.ArrayList;
import java.util.List;

import org.garvora.collectors.powerbi.antlr4.PowerQueryParser;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Retrieves a function's list arguments and identifiers in order of appearance.<br/>
 * This is also a useful base class to build further function visitors.
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FunctionArgumentListVisitor extends AbstractPowerBIVisitor {
	
	protected List<List<String>> columnLists = new ArrayList<>();
	protected List<String> identifiers = new ArrayList<>();
	protected List<String> remainingArguments = new ArrayList<>();
	
	/**
	 * Returning the raw text keeps an item as one string instead of descending into its parts.
	 */
	@Override
	public Object visitItem(PowerQueryParser.ItemContext ctx) {
		// do not visit children
		return ctx.getText();
	}
	
	@Override
	public Object visitIdentifier_reference(PowerQueryParser.Identifier_referenceContext ctx) {
		// collect identifiers
		this.identifiers.add(removeEscapedQuotes(ctx.getText()));
		return ctx.getText();
	}
	
	@Override
	public Object visitLiteral_expression(PowerQueryParser.Literal_expressionContext ctx) {
		Object literalValue = super.visitLiteral_expression(ctx);
		// Only string results are kept, so non-string literals do not shift the positions in
		// remainingArguments.
		if(literalValue instanceof String) {
			this.remainingArguments.add(removeEscapedQuotes((String)literalValue));
		}
		return literalValue;
	}

	// handle nested arrays or lists
	@Override
	public Object visitList_expression(PowerQueryParser.List_expressionContext ctx) {
		Object ret;
		if(ctx.item_list() != null) {
			Object itemList = ctx.item_list().accept(this);
			// only handle arrays of strings
			if(itemList instanceof List) {
				List<?> listObj = (List<?>)itemList;
				// A list is recorded only when it is non-empty and its first element is a String;
				// the other elements are not checked, and nested lists are never added.
				if (!listObj.isEmpty() && listObj.get(0) instanceof String) {
					this.columnLists.add((List<String>)itemList);
				}
			}
			ret = itemList;
		} else {
			ret = super.visitList_expression(ctx);
		}
		
		return ret;
	}

}

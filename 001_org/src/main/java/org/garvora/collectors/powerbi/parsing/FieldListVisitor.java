package org.garvora.collectors.powerbi.parsing;

import java.util.LinkedHashSet;
import java.util.Set;

import org.antlr.v4.runtime.tree.ParseTree;
import org.garvora.collectors.powerbi.antlr4.PowerQueryParser;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Parses field names from a Power Query function body
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FieldListVisitor extends AbstractPowerBIVisitor {
	
	private Set<String> fieldNames = new LinkedHashSet<>();
	private String functionBody;
	
	@Override
	public Set<String> visit(ParseTree tree) {
		super.visit(tree);
		return this.fieldNames;
	}


	@Override
	public Object visitField_name(PowerQueryParser.Field_nameContext ctx) {
		if(ctx.IDENTIFIER() != null) {
			// Bracketed names like [Quantity] arrive here; LinkedHashSet keeps first-seen order
			// and drops duplicates.
			this.fieldNames.add(removeEscapedQuotes(ctx.IDENTIFIER().getText()));
		}
		return super.visitField_name(ctx);
	}

	@Override
	public Object visitRequired_field_with_space_selector(PowerQueryParser.Required_field_with_space_selectorContext ctx) {
		// The length check leaves room for the surrounding quotes, so a bare "" never reaches the
		// substring call.
		if(ctx.IDENTIFIER_WITH_SPACE() != null &&
			ctx.IDENTIFIER_WITH_SPACE().getText().length() > 2) {
			String fullName = removeEscapedQuotes(ctx.IDENTIFIER_WITH_SPACE().getText());
			// remove the leading and trailing quotes
			fullName = fullName.substring(1, fullName.length() - 1);
			
			this.fieldNames.add(fullName);
			return fullName;
		}
		return ctx.getText();
	}


	@Override
	public Object visitFunction_body(PowerQueryParser.Function_bodyContext ctx) {
		
		/*
		 * For handling simple each expressions where the each is not present.
		 * This makes it easier to parse these expressions again by allowing them to be structured like other checked expressions.
		 * e.g. Table.AddColumn(#"Other Table", "Calculated Revenue", each [Quantity] * [Unit Price])
		 */
		this.functionBody = ctx.getText();
		// Only bodies under an each expression get the prefix, so the stored text reads like the
		// original each form.
		if(ctx.parent instanceof PowerQueryParser.Each_expression_bodyContext) {
			this.functionBody = "each " + this.functionBody;
		}
		
		return super.visitFunction_body(ctx);
	}

}

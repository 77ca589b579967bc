package org.garvora.collectors.powerbi.parsing;

import java.util.List;

import org.antlr.v4.runtime.tree.ParseTree;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Parses table columns from a call to Table.ExpandTableColumn<br/>
 * <br/>
 * e.g. <code>Table.ExpandTableColumn(CustomerTable, "Customers", {"City", "Country"}, {"Customer City", "Customer Country"})</code>
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class ExpandColumnVisitor extends FunctionArgumentListVisitor {
	
	private static final Logger log = LoggerFactory.getLogger( ExpandColumnVisitor.class );

	// joinTableName plus joinColumnName together describe the column added to the first source table
	private String joinTableName;
	private String joinColumnName;
	
	// columnNames and newColumnNames are the names of columns added to the main table from the joined table. They may be renamed in newColumnNames.
	private List<String> columnNames;
	private List<String> newColumnNames;

	
	@Override
	public Object visit(ParseTree tree) {
		// The base visit runs first so the argument lists are fully collected before they are
		// read.
		Object ret = super.visit(tree);
		
		this.validateAndSetColumnData(tree);
		
		return ret;
	}

	private void validateAndSetColumnData(ParseTree tree) {
		// columnLists, remainingArguments and identifiers are all checked, so the get(0) calls
		// below cannot throw.
		if(super.columnLists.isEmpty() || super.remainingArguments.isEmpty() || super.identifiers.isEmpty()) {
			// could not parse join details
			log.warn("Unable to parse ExpandTableColumn expression " + tree.getText());
			return;
		}
		
		// These should not be null, they should be parsed into empty collections
		this.joinTableName = super.identifiers.get(0);
		this.joinColumnName = super.remainingArguments.get(0);
		
		this.columnNames = super.columnLists.get(0);
		// The rename list is optional; without a second list newColumnNames keeps its previous
		// value, null on a fresh visitor.
		if(super.columnLists.size() > 1) {
			this.newColumnNames = super.columnLists.get(1);
		}
		
	}

}

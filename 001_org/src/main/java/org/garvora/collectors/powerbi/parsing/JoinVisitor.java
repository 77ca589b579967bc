/*
 * Runs the inherited argument collection over a join call, then reads the parts by position: the
 * first two string lists become the primary and joined key columns, the first two identifiers
 * become the primary and joined-from tables, and the first string literal becomes the joined
 * column name.
 */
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
 * Parses table columns from a join expression
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class JoinVisitor extends FunctionArgumentListVisitor {

	private static final Logger log = LoggerFactory.getLogger( JoinVisitor.class );
	
	private String primaryTableName;
	private List<String> primaryKeyColumns;
	private String joinedFromTableName;
	private List<String> joinKeyColumns;
	private String joinedColumnName;
	
	@Override
	public Object visit(ParseTree tree) {
		Object ret = super.visit(tree);
		
		this.validateAndSetJoinData(tree);
		
		return ret;
	}

	private void validateAndSetJoinData(ParseTree tree) {
		// A join needs at least two lists, two identifiers and one literal. Otherwise only a
		// warning is logged, and every join field stays null on a fresh visitor.
		if(super.columnLists.isEmpty() || super.columnLists.size() < 2
				|| super.identifiers.size() < 2 || super.remainingArguments.isEmpty()) {
			// could not parse join details
			log.warn("Unable to parse join expression " + tree.getText());
			return;
		}
		
		this.primaryKeyColumns = super.columnLists.get(0);
		this.joinKeyColumns = super.columnLists.get(1);
		this.primaryTableName = super.identifiers.get(0);
		this.joinedFromTableName = super.identifiers.get(1);
		this.joinedColumnName = super.remainingArguments.get(0);
	}

}

package org.garvora.collectors.powerbi.parsing;

import java.util.List;

import org.antlr.v4.runtime.tree.ParseTree;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Parses the split column and the new column names from a call to Table.SplitColumn<br/>
 * <br/>
 * e.g. <code>Table.SplitColumn(Source, "Name", Splitter.SplitTextByDelimiter(" "), {"First", "Last"})</code>
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class SplitColumnVisitor extends FunctionArgumentListVisitor {

	private String sourceColumnName;
	private List<String> splitColumnNames;

	@Override
	public Object visit(ParseTree tree) {
		// The base visitor must run first, since it fills remainingArguments and columnLists,
		// which are read below.
		Object ret = super.visit(tree);
		// The first string argument is the column that is split, the first list of strings the
		// names of the columns it is split into.
		if (!super.remainingArguments.isEmpty()) {
			// Only the first string is taken. With none, sourceColumnName keeps its previous
			// value, and the same holds for splitColumnNames below.
			this.sourceColumnName = super.remainingArguments.get(0);
		}
		if (!super.columnLists.isEmpty()) {
			this.splitColumnNames = super.columnLists.get(0);
		}
		return ret;
	}

}

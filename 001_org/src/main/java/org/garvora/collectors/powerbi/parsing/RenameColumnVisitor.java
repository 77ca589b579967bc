/*
 * Collects column renames from a rename call by turning list literals into nested Java lists, then
 * storing each two-string pair as new name mapped to old name. The map is a final field that is
 * never cleared, so repeated visit calls on one instance add to the same returned map.
 */
package org.garvora.collectors.powerbi.parsing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.antlr.v4.runtime.tree.ParseTree;
import org.garvora.collectors.powerbi.antlr4.PowerQueryParser;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Parses renamed columns from a Table.RenameColumns function call
 */
public class RenameColumnVisitor extends AbstractPowerBIVisitor {

	private static final Logger log = LoggerFactory.getLogger( RenameColumnVisitor.class );
	private final Map<String, String> renamedColumns = new HashMap<>();
	
	@Override
	public Map<String, String> visit(ParseTree tree) {
		Object argList = super.visit(tree);
		if(argList instanceof String) {
			// a single string result; split it into names on ';'
			List<Object> args = Arrays.stream(argList.toString().split(";")).map((str) -> (Object)removeEscapedQuotes(str)).toList();
			// Only a split giving exactly two parts is stored; for example "A;B" maps B to A. Any
			// other count is dropped, since the parts are strings rather than lists.
			this.addRenamedColumns(args);
		} else if(argList instanceof List) {
			// this will be several lists of strings in lists
			List<?> args = (List<?>)argList;
			args.forEach((argPair) -> {
				if(argPair instanceof List) {
					this.addRenamedColumns((List<Object>)argPair);
				} else {
					// unexpected code
					log.warn("A problem occurred while parsing renamed columns from a source expression. The column names cataloged may not be accurate.");
				}
			});
		}
		return this.renamedColumns;
	}

	@Override
	public Object visitList_expression(PowerQueryParser.List_expressionContext ctx) {
		// Every child is visited, tokens included, and only its non-null results are kept.
		if(ctx.children != null) {
			List<Object> ret = new ArrayList<>();
			for(int c=0; c<ctx.children.size(); c++) {
				Object result = ctx.getChild(c).accept(this);
				if(result != null) {
					ret.add(result);
				}
			}
			return ret;
		}
		return super.visitList_expression(ctx);
	}

	private void addRenamedColumns(List<Object> names) {
		
		if(names != null) {
			if (names.size() == 2 && names.get(0) instanceof String && names.get(1) instanceof String) {
				// The pair is stored reversed: {"Old","New"} puts key "New" with value "Old", and
				// a later pair with the same new name replaces it.
				this.renamedColumns.put(names.get(1).toString(), names.get(0).toString());
			} else {
				// Anything else is searched for nested lists, recursing down to two-string pairs
				// and skipping non-list items.
				names.forEach((namePair) -> {
					if(namePair instanceof List) {
						addRenamedColumns((List<Object>)namePair);
					}
				});
			}
		}
		
	}
	
}

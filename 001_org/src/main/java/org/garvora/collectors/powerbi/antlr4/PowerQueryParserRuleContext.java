package org.garvora.collectors.powerbi.antlr4;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * Base of every PowerQueryParser context (the grammar's contextSuperClass). The parser is generated without
 * visitor code, so that PowerQueryParserVisitor and PowerQueryParserBaseVisitor of this package stay the
 * ones compiled; this class gives the contexts the dispatch a generated parser would have: a
 * PowerQueryParserVisitor gets visitXxx(XxxContext), any other visitor visits the children.
 */
public class PowerQueryParserRuleContext extends ParserRuleContext {

	/**
	 * One Method per context class, looked up by reflection on the first accept and shared across
	 * threads.
	 */
	private static final Map<Class<?>, Method> VISIT_METHODS = new ConcurrentHashMap<>();

	public PowerQueryParserRuleContext() {
	}

	public PowerQueryParserRuleContext(ParserRuleContext parent, int invokingStateNumber) {
		super(parent, invokingStateNumber);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		// Other visitors get visitChildren, so their result comes from their own aggregation
		// rules.
		if (!(visitor instanceof PowerQueryParserVisitor)) {
			return visitor.visitChildren(this);
		}
		// Every context class name must end in "Context". For example, ExpressionContext maps to
		// visitExpression(ExpressionContext).
		Method method = VISIT_METHODS.computeIfAbsent(getClass(), type -> {
			String name = type.getSimpleName();
			try {
				return PowerQueryParserVisitor.class.getMethod("visit" + name.substring(0, name.length() - "Context".length()), type);
			} catch (NoSuchMethodException e) {
				// computeIfAbsent stores nothing when this throws, so every later accept on that
				// class fails the same way.
				throw new IllegalStateException("No visitor method for " + name, e);
			}
		});
		try {
			return (T) method.invoke(visitor, this);
		} catch (InvocationTargetException e) {
			// Runtime exceptions from the visitor are rethrown with their own type. Checked
			// exceptions and errors are wrapped.
			if (e.getCause() instanceof RuntimeException runtimeException) {
				throw runtimeException;
			}
			throw new IllegalStateException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}

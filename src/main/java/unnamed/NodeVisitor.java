package unnamed;

/**
 * Visitor for {@link Node}s.
 */
public interface NodeVisitor {
    void visit(TextNodeTest node) throws ParseException;
}
